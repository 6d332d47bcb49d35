/*
 * Shows a dialog for picking one of a partner's games, anchored to the bottom of the screen at
 * full width. It shows the partner user's nickname and a round-cropped avatar loaded with Glide,
 * and lists the partner's games in a three-column grid. A pick in ChooseGameAdapter calls
 * chooseGameListener, which dismisses the dialog, as the close view also does. All of this setup
 * happens in onCreate after the layout is bound.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.module.game.adapter.ChooseGameAdapter;

public class GameTypeDialog extends Dialog {
    @BindView(R.id.ic_head_portrait)
    ImageView ic_head_portrait;
    @BindView(R.id.tv_player_name)
    TextView tv_player_name;
    @BindView(R.id.rv_game_type)
    RecyclerView rv_game_type;
    private Context context;
    /**
     * Must be non-null by the time onCreate runs, since it is read there without a check.
     */
    private PartnerBean partnerBean;

    public GameTypeDialog(@NonNull Context context, PartnerBean partnerBean) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.partnerBean = partnerBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_dialog_choose_game_type);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Clearing the decor view padding together with a MATCH_PARENT width lets the content
        // reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rv_game_type.setLayoutManager(new GridLayoutManager(context, 3));
        // Without a user, the name, avatar, grid height and adapter are all skipped, so the grid
        // is left with no adapter and shows nothing.
        if (partnerBean.getUser() != null) {
            tv_player_name.setText(partnerBean.getUser().getNick_name());
            Glide.with(context).load(partnerBean.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ic_head_portrait);
            ViewGroup.LayoutParams params = rv_game_type.getLayoutParams();
            // Three columns at 128dp per row, capped at three rows. For example, 4 games make 2
            // rows and 256dp, while 7 games get 384dp and the rest scrolls. With 0 to 3 games the
            // grid is 128dp.
            if (partnerBean.getPartner_games().size() > 6) {
                params.height = SizeUtils.dp2px(384);
            } else if (partnerBean.getPartner_games().size() > 3) {
                params.height = SizeUtils.dp2px(256);
            } else {
                params.height = SizeUtils.dp2px(128);
            }
            rv_game_type.setLayoutParams(params);
            // The adapter gets the whole partner bean as well as its game list, plus the listener
            // so that a choice can close the dialog.
            ChooseGameAdapter adapter = new ChooseGameAdapter(context, partnerBean, partnerBean.getPartner_games(), chooseGameListener);
            rv_game_type.setAdapter(adapter);
        }
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Field initialisers run during construction, before onCreate, so this listener already exists
     * when the adapter is built.
     */
    private ChooseGameAdapter.ChooseGameListener chooseGameListener = new ChooseGameAdapter.ChooseGameListener() {
        @Override
        public void itemClick() {
            dismiss();
        }
    };
}

/*
 * Shows a bottom-anchored, full-width dialog that lists games in a RecyclerView and reports the
 * picked game. The list given to the constructor is handed to the adapter and changed in place.
 * When a game is tapped, the dialog unchecks the entry it last remembered, posts an event on the
 * default EventBus carrying the tapped game, and closes. The list's height is fixed at one, two or
 * three rows depending on how many games there are.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.event.competition.CompetitionRecordChooseGameEvent;
import com.xy.xesports.module.match.adapter.rand.CompetitionRecordGameAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompetitionRecordChooseGameDialog extends Dialog {

    @BindView(R.id.tv_games)
    RecyclerView tv_games;

    private List<MerchantGame> merchantGameList;

    private CompetitionRecordGameAdapter adapter;

    /**
     * Index of the entry to uncheck on the next tap; it starts at 0, so the first tap clears entry
     * 0.
     */
    private int oldPos = 0;

    public CompetitionRecordChooseGameDialog(Context context, List<MerchantGame> merchantGameList) {
        super(context, R.style.DialogTheme);
        this.merchantGameList = merchantGameList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competiton_dialog_record_choose_game);
        ButterKnife.bind(this);
        Window window = getWindow();
        // 居底并且横向铺满
        window.setGravity(Gravity.BOTTOM);
        // Clearing the decor view's padding lets the MATCH_PARENT width below reach both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_games.setLayoutManager(new LinearLayoutManager(getContext()));
        tv_games.setHasFixedSize(true);
        ViewGroup.LayoutParams layoutParams = tv_games.getLayoutParams();
        // Each row is 59dp, and the list shows at most three rows before it scrolls: three or more
        // games give 177dp, two give 118dp, and zero or one give 59dp.
        if (merchantGameList.size() >= 3) {
            layoutParams.height = SizeUtils.dp2px(177);
        } else if (merchantGameList.size() == 2) {
            layoutParams.height = SizeUtils.dp2px(118);
        } else {
            layoutParams.height = SizeUtils.dp2px(59);
        }
        tv_games.setLayoutParams(layoutParams);
        adapter = new CompetitionRecordGameAdapter(getContext(), merchantGameList, listener);
        tv_games.setAdapter(adapter);
    }

    private CompetitionRecordGameAdapter.CompetitionRecordGameListener listener = new CompetitionRecordGameAdapter.CompetitionRecordGameListener() {
        @Override
        public void itemClick(int position) {
            // Only the previously remembered row is unchecked and redrawn, and the new position is
            // stored before the event is built from it.
            merchantGameList.get(oldPos).setChecked(false);
            adapter.notifyItemChanged(oldPos);
            oldPos = position;
            // Subscribers receive the chosen MerchantGame object, and the dialog is dismissed only
            // after the event has been posted.
            EventBus.getDefault().post(new CompetitionRecordChooseGameEvent(merchantGameList.get(oldPos)));
            dismiss();
        }
    };
}

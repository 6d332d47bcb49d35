/*
 * Copies the intent's game list into partnerGameBeanList and shows it in a three-column grid whose
 * adapter flips each bean's deleted flag in place. On save, updatePartnerGames splits that same
 * list by the flag into two id lists and sends both in one PartnerService request. init must run
 * before a save, because it fills the list that the adapter and updatePartnerGames share. A
 * successful save shows a toast and closes the screen; a failed one leaves it open with the edits
 * still in memory.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.partner.PartnerGameBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.partner.EditGameAdapter;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the partner switch each of their games on or off (the "PARTNER_GAMES" list the profile
 * editor passes, deleted ones included) and saves all flags in one request. The profile editor
 * reloads its games when it resumes.
 */
@Route(path = "/user/partner/person/edit/game")
public class EditGameActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_game)
    RecyclerView rv_game;

    /**
     * The adapter receives this same instance in init, so grid toggles are exactly what
     * updatePartnerGames reads. The list stays empty when the intent carries no games.
     */
    private List<PartnerGameBean> partnerGameBeanList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_edit_game;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.edit_game);
        // A missing extra leaves the list empty; the grid then shows nothing and a save returns
        // before any request.
        ArrayList<PartnerGameBean> games = getIntent().getParcelableArrayListExtra("PARTNER_GAMES");
        if (games != null) {
            partnerGameBeanList.addAll(games);
        }
        rv_game.setLayoutManager(new GridLayoutManager(this, 3));
        // Edit mode: a tap flips the game's deleted flag in partnerGameBeanList itself.
        rv_game.setAdapter(new EditGameAdapter(this, true, partnerGameBeanList, null));
    }

    @OnClick({R.id.iv_reback, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_save:
                updatePartnerGames();
                break;
            default:
                break;
        }
    }

    /**
     * Every game goes in exactly one list, by its deleted flag.
     */
    private void updatePartnerGames() {
        List<Integer> is_deleted_ids = new ArrayList<>();
        List<Integer> un_deleted_ids = new ArrayList<>();
        // Example: ids 4 (deleted), 7 and 9 give is_deleted_ids [4] and un_deleted_ids [7, 9].
        for (PartnerGameBean bean : partnerGameBeanList) {
            if (bean.isIs_deleted()) {
                is_deleted_ids.add(bean.getId());
            } else {
                un_deleted_ids.add(bean.getId());
            }
        }
        // Both lists are empty only when the game list itself is empty, so a screen with no games
        // sends nothing.
        if (is_deleted_ids.size() == 0 && un_deleted_ids.size() == 0) return;
        PartnerService.updatePartnerGames(is_deleted_ids, un_deleted_ids, UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<Boolean>>() {
            @Override
            public void onSuccess(RespBean<Boolean> respBean) {
                ToastApp.showToast(R.string.tips_save_success);
                // Inside the anonymous subscriber, a bare this would be the subscriber, so the
                // activity is named explicitly.
                EditGameActivity.this.finish();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}

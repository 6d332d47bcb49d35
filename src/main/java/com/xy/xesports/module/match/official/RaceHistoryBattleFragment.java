/*
 * Shows both sides of a match with their recent results, filled in when a sticky
 * HistoryBattleEvent arrives. initData first shows the no-data text and then registers. The
 * handler switches to the record group once either side has results, and fills the top row from
 * team a and the bottom row from team b through showTeam. Each showTeam call gives its row a new
 * horizontal layout manager and adapter, so a later event rebuilds both rows.
 */
package com.xy.xesports.module.match.official;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.AgainstDetailBean;
import com.xy.xesports.event.official.HistoryBattleEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.official.adapter.HistoryBattleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史战绩 page of a match: both sides' recent results (win, loss, draw) in one row each. The
 * match arrives with HistoryBattleEvent when the match screen has loaded it. Single-player races
 * show the players' avatars, team races a letter badge like the match header.
 */
@Route(path = "/match/frag/history/battle")
public class RaceHistoryBattleFragment extends BaseFragment {

    @BindView(R.id.iv_team_top)
    ImageView iv_team_top;
    @BindView(R.id.tv_team_top_name)
    TextView tv_team_top_name;
    @BindView(R.id.rv_team_top_record)
    RecyclerView rv_team_top_record;
    @BindView(R.id.tv_team_top)
    TextView tv_team_top;
    @BindView(R.id.iv_team_bottom)
    ImageView iv_team_bottom;
    @BindView(R.id.tv_team_bottom_name)
    TextView tv_team_bottom_name;
    @BindView(R.id.rv_team_bottom_record)
    RecyclerView rv_team_bottom_record;
    @BindView(R.id.tv_team_bottom)
    TextView tv_team_bottom;
    @BindView(R.id.group_battle_record)
    Group group_battle_record;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_race_history_battle;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Nothing is known until the match arrives (at once if the match screen has it already).
        tv_no_data.setVisibility(View.VISIBLE);
        // The record group is hidden first, so an empty page shows only the no-data text.
        group_battle_record.setVisibility(View.GONE);
        // Registering last lets a sticky event delivered during this call overwrite the
        // placeholder state instead of being overwritten by it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(HistoryBattleEvent event) {
        AgainstDetailBean bean = event.getBean();
        // tv_no_data is null after the views are unbound. An event without a match changes nothing
        // on screen.
        if (tv_no_data == null || bean == null) {
            return;
        }
        // No data is shown only when both lists are null or empty. If just one side has results,
        // both rows are shown and the other side's record row is empty.
        if (isEmpty(bean.getTeam_a_recent()) && isEmpty(bean.getTeam_b_recent())) {
            tv_no_data.setVisibility(View.VISIBLE);
            group_battle_record.setVisibility(View.GONE);
            return;
        }
        tv_no_data.setVisibility(View.GONE);
        group_battle_record.setVisibility(View.VISIBLE);

        // Only a player count of exactly 1 uses avatars. Any other value, including 0, uses letter
        // badges.
        boolean isSingle = bean.getCompetition_player_num() == 1;
        showTeam(isSingle, bean.getTeam_a_avatar(), bean.getTeam_a_name(), bean.getTeam_a_id(),
                iv_team_top, tv_team_top, tv_team_top_name, rv_team_top_record, bean.getTeam_a_recent());
        showTeam(isSingle, bean.getTeam_b_avatar(), bean.getTeam_b_name(), bean.getTeam_b_id(),
                iv_team_bottom, tv_team_bottom, tv_team_bottom_name, rv_team_bottom_record, bean.getTeam_b_recent());
    }

    /**
     * A null list counts as empty.
     */
    private boolean isEmpty(List<Integer> list) {
        return list == null || list.size() == 0;
    }

    /**
     * A team id of 0 is an empty slot and shows dashes, as in the match header.
     */
    private void showTeam(boolean isSingle, String avatar, String name, long teamId, ImageView ivAvatar,
                          TextView tvBadge, TextView tvName, RecyclerView rvRecord, List<Integer> recent) {
        tvName.setText(teamId == 0 ? "— —" : name);
        if (isSingle) {
            // INVISIBLE rather than GONE, so the hidden badge still takes up its space in the
            // layout.
            tvBadge.setVisibility(View.INVISIBLE);
            ivAvatar.setVisibility(View.VISIBLE);
            // The image is center-cropped and then cut to a circle. The default head image is
            // shown when the avatar cannot be loaded.
            Glide.with(this).load(avatar).transform(new CenterCrop(), new CircleCrop())
                    .error(R.mipmap.icon_user_head_portrait).into(ivAvatar);
        } else {
            tvBadge.setVisibility(View.VISIBLE);
            ivAvatar.setVisibility(View.INVISIBLE);
            // First letter of the trimmed name, or the team id when the name is blank.
            if (TextUtils.isEmpty(name) || name.trim().length() == 0) {
                // For example, a blank name with team id 12 shows "12".
                tvBadge.setText(String.valueOf(teamId));
            } else {
                // For example, "  Dragons " is trimmed to "Dragons" and the badge shows "D".
                tvBadge.setText(name.trim().substring(0, 1));
            }
        }
        // Each call makes a new manager, and the row scrolls sideways through the results.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecord.setLayoutManager(manager);
        // A null list is replaced with an empty one, so the adapter always gets a list.
        rvRecord.setAdapter(new HistoryBattleAdapter(mActivity, recent == null ? new ArrayList<>() : recent));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the recent results of the two teams in a QuizItemBean. Each team gets a round-cropped
 * logo, a name and a horizontal list of its recent records. When both teams' lists are empty, only
 * a no-data message appears. initData reads quizItemBean and the bound views without null checks,
 * so both must be set before it runs.
 */
package com.xy.xesports.module.match.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.adapter.quiz.QuizHistoryBattleAdapter;

public class QuizBattleRecordFragment extends BaseFragment {
    @BindView(R.id.iv_team_top)
    ImageView iv_team_top;
    @BindView(R.id.tv_team_top_name)
    TextView tv_team_top_name;
    @BindView(R.id.rv_team_top_record)
    RecyclerView rv_team_top_record;
    @BindView(R.id.iv_team_bottom)
    ImageView iv_team_bottom;
    @BindView(R.id.tv_team_bottom_name)
    TextView tv_team_bottom_name;
    @BindView(R.id.rv_team_bottom_record)
    RecyclerView rv_team_bottom_record;
    @BindView(R.id.group_battle_record)
    Group group_battle_record;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * This is the only data source. Team A fills the top row and team B fills the bottom row, and
     * nothing here changes it after injection.
     */
    QuizItemBean quizItemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.quiz_fragment_battle_record;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The empty state needs both lists to be empty. For example, if team A has 3 recent
        // records and team B has 0, the record group is shown and the bottom list is simply empty.
        // A null list would throw here.
        if (quizItemBean.getA_recent().size() <= 0 && quizItemBean.getB_recent().size() <= 0) {
            tv_no_data.setVisibility(View.VISIBLE);
            group_battle_record.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.GONE);
            group_battle_record.setVisibility(View.VISIBLE);

            // CircleCrop trims each logo to a circle. Glide.with(this) ties each load to this
            // fragment's lifecycle.
            Glide.with(this).load(quizItemBean.getTeam_a_logo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_team_top);
            Glide.with(this).load(quizItemBean.getTeam_b_logo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_team_bottom);
            tv_team_top_name.setText(quizItemBean.getTeam_a_name());
            tv_team_bottom_name.setText(quizItemBean.getTeam_b_name());

            // Each RecyclerView needs its own LayoutManager, because one instance cannot be
            // attached to two lists. That is why manager and manager1 are separate.
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_team_top_record.setLayoutManager(manager);
            // The adapter receives the bean's list directly, so any later change to that list only
            // shows after the adapter is notified.
            QuizHistoryBattleAdapter adapter = new QuizHistoryBattleAdapter(mActivity, quizItemBean.getA_recent());
            rv_team_top_record.setAdapter(adapter);

            LinearLayoutManager manager1 = new LinearLayoutManager(mActivity);
            manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_team_bottom_record.setLayoutManager(manager1);
            QuizHistoryBattleAdapter adapter1 = new QuizHistoryBattleAdapter(mActivity, quizItemBean.getB_recent());
            rv_team_bottom_record.setAdapter(adapter1);
        }
    }
}

/*
 * Lists a race's rewards: ranks one to three each get their own label and every other rank goes
 * into a scrolling list. init takes raceBean, injected from the launching intent, and routes each
 * reward by its rank. showReward turns a reward's currency type into display text. The back button
 * only finishes the screen.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.domain.bean.official.RewardBean;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.official.adapter.RewardAdapter;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class AllRewardActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_champion_reward)
    TextView tv_champion_reward;
    @BindView(R.id.tv_second_reward)
    TextView tv_second_reward;
    @BindView(R.id.tv_third_reward)
    TextView tv_third_reward;
    @BindView(R.id.rv_reward)
    RecyclerView rv_reward;

    @Autowired(name = "RaceBean")
    RaceBean raceBean;

    /**
     * Rewards whose rank is not 1, 2 or 3, kept in arrival order and handed to the adapter.
     */
    private List<RewardBean> rewardList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.match_activity_reward_all;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.all_reward);
        rv_reward.setLayoutManager(new LinearLayoutManager(this));
        rv_reward.setHasFixedSize(true);
        // With no race or no rewards, the three labels keep their layout text and the list gets no
        // adapter.
        if (raceBean != null && raceBean.getRewards() != null) {
            for (int i = 0; i < raceBean.getRewards().size(); i++) {
                RewardBean rewardBean = raceBean.getRewards().get(i);
                // Two rewards with the same top rank write the same label, so the later one wins.
                switch (rewardBean.getRank()) {
                    case 1:
                        showReward(rewardBean, tv_champion_reward);
                        break;
                    case 2:
                        showReward(rewardBean, tv_second_reward);
                        break;
                    case 3:
                        showReward(rewardBean, tv_third_reward);
                        break;
                    // Any other rank, including 0 or a negative value, goes into the list.
                    default:
                        rewardList.add(rewardBean);
                }
            }
            RewardAdapter rewardAdapter = new RewardAdapter(this, rewardList);
            rv_reward.setAdapter(rewardAdapter);
        }
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        finish();
    }

    /**
     * Currency types 1 to 3 give the formatted amount followed directly by the unit text, with no
     * space between them. Type 4 shows the reward's name, and any other type shows the no-reward
     * text.
     */
    private void showReward(RewardBean rewardBean, TextView textView) {
        switch (rewardBean.getCurrency_type()) {
            case 1:
                textView.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(rewardBean.getReward_price()), StringUtils.getString(R.string.x_coin)));
                break;
            case 2:
                textView.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(rewardBean.getReward_price()), StringUtils.getString(R.string.integral)));
                break;
            case 3:
                textView.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(rewardBean.getReward_price()), StringUtils.getString(R.string.RMB)));
                break;
            case 4:
                textView.setText(rewardBean.getReward_name());
                break;
            default:
                textView.setText(R.string.have_no_reward);
        }
    }
}

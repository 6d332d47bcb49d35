/*
 * Shows a race's match batches as swipeable pages under a sliding tab strip. initData uses the
 * injected RaceBean if present, or otherwise fetches it by competitionId through getRace. Either
 * path then calls getRaceBatchs, which builds one child fragment per batch through the router. It
 * then installs a pager adapter over the shared fragments and raceBatchList and selects the page
 * whose batch id equals the race's current batch id. Both lists must keep the same length and
 * order, because the adapter reads page titles from one and pages from the other by index. An
 * empty or missing batch list shows the no-data text instead.
 */
package com.xy.xesports.module.match.official;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.official.RaceBatchBean;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.service.RaceService;

import java.util.ArrayList;
import java.util.List;

public class RaceAgainstFragment extends BaseFragment {
    @BindView(R.id.tab_title)
    SlidingTabLayout tab_title;
    @BindView(R.id.vp_main)
    ViewPager vp_main;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @Autowired(name = "RaceBean")
    RaceBean raceBean;
    @Autowired(name = "CompetitionId")
    int competitionId;
    /**
     * fragments and raceBatchList are index-aligned: entry i of each belongs to the same batch.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<RaceBatchBean> raceBatchList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.match_frag_official_against;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        if (raceBean != null) {
            // The race's own competition id replaces the injected CompetitionId, so both the batch
            // request and the child pages use the race's value.
            competitionId = raceBean.getCompetition_id();
            getRaceBatchs(competitionId, raceBean.getCurrent_batch_id());
        } else {
            getRace();
        }
    }

    /**
     * 获取赛场信息
     */
    private void getRace() {
        RaceService.getRace(competitionId, new OnNetSubscriber<RespBean<RaceBean>>() {
            @Override
            public void onSuccess(RespBean<RaceBean> bean) {
                // A null response or null data ends here without requesting batches.
                if (bean != null && bean.getData() != null) {
                    raceBean = bean.getData();
                    getRaceBatchs(competitionId, raceBean.getCurrent_batch_id());
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getRaceBatchs(int competitionId, int currentBatchId) {
        RaceService.getRaceBatchs(competitionId, new OnNetSubscriber<RespBean<List<RaceBatchBean>>>() {
            @Override
            public void onSuccess(RespBean<List<RaceBatchBean>> bean) {
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    //有数据
                    tv_no_data.setVisibility(View.GONE);
                    raceBatchList.addAll(bean.getData());
                    int size = raceBatchList.size();
                    // position stays 0 when no batch id matches, so the first tab is shown. If
                    // several ids match, the last one wins. For example, batch ids 11, 12 and 13
                    // with current batch 12 give position 1.
                    int position = 0;

                    for (int i = 0; i < size; i++) {
                        //遍历所有批次
                        RaceBatchBean b = raceBatchList.get(i);
                        // The batch id is a long, and currentBatchId is widened to long for the
                        // comparison.
                        long id = b.getBatch_id();
                        if (currentBatchId == id) {
                            position = i;
                        }
                        // Each page is a new instance from the "/match/frag/race/against" route,
                        // given its batch id and the outer competition id. The cast assumes that
                        // the route resolves to a Fragment.
                        Fragment fragment = (Fragment) ARouter.getInstance().build("/match/frag/race/against")
                                .withLong("BatchId", id)
                                .withInt("CompetitionId", RaceAgainstFragment.this.competitionId)
                                .navigation();
                        fragments.add(fragment);
                    }
                    // The child fragment manager ties the pages to this fragment's lifecycle.
                    // setViewPager comes after setAdapter so the tab strip can read the page
                    // titles from the adapter.
                    MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
                    vp_main.setAdapter(pagerAdapter);
                    tab_title.setViewPager(vp_main);
                    // 默认显示当前批次赛程
                    vp_main.setCurrentItem(position, false);
                } else {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from raceBatchList at the same index that getItem uses for the page,
            // which depends on the two lists staying aligned.
            return raceBatchList.get(position).getBatch_name();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}

/*
 * Lists the user's prize orders in a RecyclerView with pull-to-refresh and load-more paging. from
 * holds the offset of the last requested page and limit the page size of 15. Resume and refresh
 * reload from offset 0 with from+limit items, so everything shown is fetched again in one request.
 * Load-more advances from and appends the next page. Results go into quizPrizeList, which the
 * adapter shares once it is created on the first successful response.
 */
package com.xy.xesports.module.match.quiz;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.quiz.QuizPrizeBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.adapter.QuizPrizeOrderAdapter;
import com.xy.xesports.service.QuizService;

import java.util.ArrayList;
import java.util.List;

//奖品订单
public class PrizeOrderFragment extends BaseFragment {
    @BindView(R.id.rv_guess_fragment)
    RecyclerView rv_guess_fragment;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    /**
     * Offset of the last requested page; after two load-mores it is 30, so a refresh asks for 45
     * items from 0.
     */
    private int from = 0;
    private int limit = 15;
    private List<QuizPrizeBean> quizPrizeList = new ArrayList<>();
    private QuizPrizeOrderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.guess_fragment;
    }

    @Override
    protected void initData() {
        rv_guess_fragment.setLayoutManager(new LinearLayoutManager(mActivity));
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        rv_guess_fragment.setHasFixedSize(true);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches everything loaded so far, picking up order changes made elsewhere.
        getQuizPrizes(0,from+limit);
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // from is advanced before the request; onFail rolls it back if the request fails.
            from += limit;
            getQuizPrizes(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getQuizPrizes(0, from + limit);
        }
    };

    /**
     * The from parameter shadows the field; the callbacks compare the two to tell a full reload
     * from a page.
     */
    private void getQuizPrizes(final int from, int limit) {
        //获取奖品订单列表
        QuizService.getQuizPrizes(from, limit, UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<ListDataBean<QuizPrizeBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<QuizPrizeBean>> bean) {
                refreshFinished(true);
                if (rv_guess_fragment == null){
                    return;
                }
                if (bean != null && bean.getData() != null) {
                    // An offset 0 response replaces the list, and any other offset appends to it.
                    if (from == 0) {
                        quizPrizeList.clear();
                    }
                    // A null list clears everything, even on a load-more page.
                    if (bean.getData().getList() == null) {
                        quizPrizeList.clear();
                    } else {
                        quizPrizeList.addAll(bean.getData().getList());
                    }
                    // The adapter holds this same list instance, so later changes only need
                    // notifyDataSetChanged.
                    if (adapter==null) {
                        adapter = new QuizPrizeOrderAdapter(mActivity, quizPrizeList);
                        rv_guess_fragment.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                }
            }
            @Override
            public void onFail(int code, String message) {
                // Rolls back only a failed load-more whose offset is still current, e.g. from 30
                // goes back to 15; a full reload (offset 0) is never rolled back.
                if (from != 0 && PrizeOrderFragment.this.from == from) {
                    PrizeOrderFragment.this.from = from - limit;
                }
                refreshFinished(false);
            }
        });
    }

    /**
     * Ends both refresh and load-more states, because the same request path serves both gestures;
     * it does nothing once the views are unbound.
     */
    private void refreshFinished(boolean success) {
        if (srl_smart == null){
            return;
        }
        srl_smart.finishRefresh(success);
        srl_smart.finishLoadMore(success);
    }
}

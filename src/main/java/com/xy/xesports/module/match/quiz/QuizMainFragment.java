/*
 * Shows a paged, pull-to-refresh list of quiz items grouped by the day their battle starts. Each
 * successful response is merged into a map keyed by day, and the map's lists are copied into
 * quizItemList for QuizParentAdapter; the sticky header reads that list by position. Loading more
 * advances the offset from by limit, while refreshing reloads everything from zero up to the
 * current page's end.
 */
package com.xy.xesports.module.match.quiz;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.adapter.quiz.QuizParentAdapter;
import com.xy.xesports.service.QuizService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuizMainFragment extends BaseFragment {

    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    @BindView(R.id.rv_quiz)
    RecyclerView rv_quiz;

    private QuizParentAdapter adapter;
    /**
     * from is the offset of the last requested page and limit is its size; with limit 15, two
     * load-mores make from 30.
     */
    private int from = 0, limit = 15;
    /**
     * Never cleared, so refreshed and paged results build up here. LinkedHashMap keeps days in the
     * order they were first seen, not sorted by date.
     */
    private Map<String, List<QuizItemBean>> quizListMap = new LinkedHashMap<>();
    /**
     * Passed to the adapter once; later successes clear and refill it in place, then call
     * notifyDataSetChanged.
     */
    private List<List<QuizItemBean>> quizItemList = new ArrayList<>();
    private boolean isAddDecoration = false;
    @Override
    protected int getLayoutId() {
        return R.layout.match_fragment_quiz_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        rv_quiz.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_quiz.setHasFixedSize(true);
        //设置上拉加载和下拉刷新监听
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        getQuizItems(from, limit);
    }

    //设置日期装饰条
    private void setDecoration() {
        //设置吸顶装饰
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // The header text is the month and day of the first item's battle start in
                        // this position's list, with the localized month and day strings as
                        // separators. The position must be valid in quizItemList.
                        String bizData = TimeUtils.millis2String(quizItemList.get(position).get(0).getBattle_start(), "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day));
                        return bizData;
                    }
                })
                .setGroupBackground(getResources().getColor(R.color.FFF5F5F8))
                .setGroupTextColor(getResources().getColor(R.color.FF646464))
                .setGroupTextSize(SizeUtils.sp2px(14))
                .setGroupHeight(SizeUtils.dp2px(25))
                .setTextSideMargin(SizeUtils.dp2px(8))
                .build();
        rv_quiz.addItemDecoration(decoration);
        isAddDecoration = true;
    }

    //获取竞猜列表数据
    private void getQuizItems(int from, int limit) {
        QuizService.getQuizItems(from, limit, new OnNetSubscriber<RespBean<ListDataBean<QuizItemBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<QuizItemBean>> data) {
                // The indicators are stopped before the null checks, so they end even when the
                // response is unusable.
                finishRefresh(true);
                // rv_quiz is null once the views are unbound, so a response that arrives after
                // that is ignored.
                if (rv_quiz == null) return;
                if (data == null || data.getData() == null) return;
                quizItemList.clear();
                if (data.getData().getList() != null) {
                    for (int i = 0; i < data.getData().getList().size(); i++) {
                        QuizItemBean bean = data.getData().getList().get(i);
                        //先将列表保存在Map中
                        String time = TimeUtils.millis2String(bean.getBattle_start(), "yyyyMMdd");
                        if (quizListMap.get(time) == null) {
                            quizListMap.put(time, new ArrayList<>());
                        }
                        // Any earlier copy with the same id in this day's bucket is removed before
                        // the new one is appended, so a refresh updates items instead of
                        // duplicating them.
                        Iterator<QuizItemBean> iterator = quizListMap.get(time).iterator();
                        while (iterator.hasNext()) {
                            QuizItemBean itemBean = iterator.next();
                            if (itemBean.getId() == bean.getId()) {
                                iterator.remove();
                            }
                        }
                        quizListMap.get(time).add(bean);
                    }
                    //将Map中的数据按照list分离，用于绘制日期条
                    Set<Map.Entry<String, List<QuizItemBean>>> entrySet = quizListMap.entrySet();
                    Iterator<Map.Entry<String, List<QuizItemBean>>> it = entrySet.iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, List<QuizItemBean>> entry = it.next();
                        List<QuizItemBean> itemBeanList = entry.getValue();
                        quizItemList.add(itemBeanList);

                    }
                    // Checks only this response's size, so a response with 0 or 1 items adds no
                    // header.
                    if (!isAddDecoration && data.getData().getList().size() > 1) {
                        setDecoration();
                    }
                }

                if (adapter == null) {
                    adapter = new QuizParentAdapter(mActivity, quizItemList);
                    rv_quiz.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int type, String msg) {

                // On failure, the indicators stop and a failed load-more page's offset is moved
                // back. The shown data stays as it was.
                if (from > 0 && from == QuizMainFragment.this.from) {
                    QuizMainFragment.this.from -= limit;
                }
                finishRefresh(false);
            }
        });
    }

    private void finishRefresh(boolean isSuccess) {
        // srl_smart is null after unbind. Both indicators are finished because this one call ends
        // refreshes and load-mores alike.
        if (srl_smart == null) return;
        srl_smart.finishRefresh(isSuccess);
        srl_smart.finishLoadMore(isSuccess);
    }

    //上下拉刷新监听
    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The field is advanced before the request, and onFail moves it back if this page
            // fails.
            from = from + limit;
            getQuizItems(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Reloads from offset 0 with a size of from + limit, to cover every page loaded so
            // far. With from 15 and limit 15 it asks for 30 items, and from itself is left
            // unchanged.
            getQuizItems(0, from + limit);
        }

    };
}

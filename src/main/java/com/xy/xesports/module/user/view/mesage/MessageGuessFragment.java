/*
 * Shows one type of quiz record for the current user in a paged list with pull-to-refresh and
 * load-more. The type comes from the fragment arguments. Every request goes through
 * getQuizRecords, which calls QuizService with the user id and that type and merges the result
 * into quizRecordList. The field from tracks the offset of the last page requested. Refresh and
 * onResume reload from offset 0 with a limit that covers every page seen so far. The adapter is
 * built on the first successful response and is only notified after that.
 */
package com.xy.xesports.module.user.view.mesage;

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
import com.xy.xesports.domain.bean.quiz.QuizRecordBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.user.adapter.message.MessageGuessAdapter;
import com.xy.xesports.service.QuizService;

import java.util.ArrayList;
import java.util.List;

public class MessageGuessFragment extends BaseFragment {

    @BindView(R.id.rv_guess_fragment)
    RecyclerView rv_guess_fragment;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    private int type;
    /**
     * from is the offset of the last page requested and limit is the page size; from starts at 0
     * and moves in steps of limit.
     */
    private int from = 0, limit = 15;
    private List<QuizRecordBean> quizRecordList = new ArrayList<>();
    private MessageGuessAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.guess_fragment;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when the TYPE key is absent; the arguments bundle itself must be
        // set.
        type = arguments.getInt("TYPE");

        rv_guess_fragment.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_guess_fragment.setHasFixedSize(true);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all pages seen so far in one request. With from at 30 and limit 15, this asks
        // for offset 0 and 45 records, so coming back to the screen keeps the list length.
        getQuizRecords(0,from + limit);
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The offset moves forward before the request; onFail moves it back if the page fails.
            from += limit;
            getQuizRecords(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getQuizRecords(0, from + limit);
        }
    };

    /**
     * The parameters shadow the fields, so from and limit inside the callbacks are this request's
     * values, not the current fields.
     */
    private void getQuizRecords(int from, int limit) {
        QuizService.getQuizRecords(from, limit, UserProvider.getInstance().getUserId(), type, new OnNetSubscriber<RespBean<ListDataBean<QuizRecordBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<QuizRecordBean>> bean) {
                // The binding sets the views to null once the view is destroyed, so a late
                // response is dropped here.
                if (rv_guess_fragment == null){
                    return;
                }
                // Runs before the data check, so the spinner stops even when the response is
                // empty.
                refreshFinished(true);
                if (bean == null || bean.getData() == null){
                    return;
                }
                // Only an offset-0 request replaces the list; every other page appends to it.
                if (from == 0){
                    quizRecordList.clear();
                }
                // A null page list adds nothing; the records already loaded stay.
                if (bean.getData().getList() != null){
                    quizRecordList.addAll(bean.getData().getList());
                }
                if (adapter == null){
                    adapter = new MessageGuessAdapter(getActivity(),type,quizRecordList);
                    rv_guess_fragment.setAdapter(adapter);
                }else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Rolls the offset back one page. A load-more that moved from 15 to 30 and then
                // failed leaves it at 15. A failed offset-0 request changes nothing.
                if (from > 0){
                    MessageGuessFragment.this.from = from - limit;
                }
                refreshFinished(false);
            }
        });
    }

    /**
     * Finishes both refresh and load-more with the same flag, because a response does not know
     * which gesture started it. The null check covers a destroyed view.
     */
    private void refreshFinished(boolean isFinish){
        if (srl_smart == null){
            return;
        }
        srl_smart.finishRefresh(isFinish);
        srl_smart.finishLoadMore(isFinish);
    }
}

/*
 * Shows a paged information feed with pull-to-refresh and load-more, keeping every loaded item in
 * one list that the adapter reads directly. Paging state lives in from, the offset of the last
 * page requested: load-more advances it, a failed load-more rolls it back, and refresh reloads
 * everything up to the current end. When enableTop is set, scrolling posts TabTopEvent 3 as the
 * list leaves or returns to the top.
 */
package com.xy.xesports.module.game.view.information;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.information.InfoBean;
import com.xy.xesports.event.homepage.ScrollFragTopEvent;
import com.xy.xesports.event.homepage.TabTopEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.game.view.information.adapter.InformationAdapter;
import com.xy.xesports.service.InformationService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏咨询模块
 */
@Route(path = "/game/information")
public class InformationFragment extends BaseFragment {
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    @BindView(R.id.rv_information)
    RecyclerView rv_information;

    @Autowired(name = "IsTop")
    boolean enableTop;
    /**
     * True while the list is at or near the top; it gates the leave-top event so it is posted once
     * per descent, not on every scroll step.
     */
    private boolean isTop = true;

    private InformationAdapter informationAdapter;
    private int from = 0;
    private int limit = 15;
    /**
     * The same list instance is given to the adapter, so clearing or appending here and then
     * notifying is how the view updates.
     */
    private List<InfoBean> infoBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_information;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rv_information.setLayoutManager(manager);
        rv_information.setHasFixedSize(true);

        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        getInfos(from, limit);

        rv_information.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    if (!enableTop){
                        return;
                    }
                    // canScrollVertically(-1) is false only when the list cannot scroll further
                    // up, that is, it is at the top.
                    if (!recyclerView.canScrollVertically(-1)) {
                        // 滑到顶部
                        isTop = true;
                        EventBus.getDefault().post(new TabTopEvent(3,true));
                    } else if (dy > 0) {
                        // 判断移动一次的距离
                        int index = manager.findFirstVisibleItemPosition();
                        View view = manager.findViewByPosition(index);
                        // Estimates scrolled distance as first visible index times that item's
                        // height minus its top, which assumes equal item heights; e.g. index 2,
                        // height 100 and top -30 give 230, which is at least 200, so the event
                        // fires.
                        if ((view.getHeight() * index - view.getTop()) >= 200 && isTop) {
                            isTop = false;
                            // 触发显示置顶
                            EventBus.getDefault().post(new TabTopEvent(3,false));
                        }
                    }
                }catch (Exception e){
                    // Any exception, such as a null view when findViewByPosition finds nothing, is
                    // printed and that scroll step is ignored.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 获取资讯列表
     * @param from
     * @param limit
     */
    private void getInfos(int from, int limit){
        InformationService.getInfos(from, limit, new OnNetSubscriber<RespBean<ListDataBean<InfoBean>>>() {

            @Override
            public void onSuccess(RespBean<ListDataBean<InfoBean>> data) {
                finishRefresh(true);
                if (rv_information==null){
                    return;
                }
                if (data!=null && data.getData()!=null && data.getData().getList()!=null){
                    // This from is the request's parameter, not the field: 0 means a refresh,
                    // whose result replaces the list rather than extending it.
                    if (from==0){
                        infoBeans.clear();
                    }
                    infoBeans.addAll(data.getData().getList());
                    if (informationAdapter==null){
                        informationAdapter = new InformationAdapter(mActivity, infoBeans);
                        rv_information.setAdapter(informationAdapter);
                    }else {
                        informationAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                finishRefresh(false);
                // A failed load-more hands its page back, so the next load-more asks for it again.
                if (from!=0){
                    // Uses the request's parameters: a failed request for offset 30 sets the field
                    // back to 15, while a failed refresh leaves the field alone.
                    InformationFragment.this.from = from - limit;
                }
            }
        });
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Advances before requesting, e.g. from 0 to 15 for the second page.
            from +=limit;
            getInfos(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Reloads every item loaded so far in one request without moving from: with from at 30
            // it asks for offset 0 and 45 items, and the next load-more asks for offset 45.
            getInfos(0, from+limit);
        }
    };

    /**
     * 关闭刷新加载
     */
    private void finishRefresh(boolean bSuccess){
        if (srl_smart==null){
            return;
        }
        // Both are finished because the same callback serves refresh and load-more and does not
        // know which one started it.
        srl_smart.finishRefresh(bSuccess);
        srl_smart.finishLoadMore(bSuccess);
    }

    @Override
    protected void initView(View rootView,Bundle savedInstanceState) {

    }

    /**
     * 滑动置顶
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollFragTopEvent event){
        if (event.getPos()==3){
            rv_information.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

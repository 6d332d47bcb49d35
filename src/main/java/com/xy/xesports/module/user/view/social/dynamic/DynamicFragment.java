/*
 * Shows one user's moments (dynamicType 1) or liked moments in a two-column staggered grid with
 * load-more paging. Each load goes through getDynamics or getLikedDynamics, which fill strList and
 * the moment-id index map, then getDynamicsPraiseStatus marks praised items before notifyRv
 * redraws the adapter. onResume and a login event reload from offset 0 with enough rows to cover
 * every page already paged in. Praise and cancel calls post a DynamicPraiseEvent with the opposite
 * flag only when the server call fails, and the subscriber here applies it to the matching item
 * and its vote count. EventBus registration starts in initData and ends in onDestroyView.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.social.DynamicBean;
import com.xy.xesports.domain.bean.social.DynamicPraiseRelationsBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.social.DynamicPraiseEvent;
import com.xy.xesports.event.social.ReleaseNewDynamicEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.user.view.social.adapter.DynamicAdapter;
import com.xy.xesports.service.SocialService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragment {

    /**
     * Passed to DynamicAdapter, and also decides whether a failed load hides the list.
     */
    @Autowired(name = "ReleaseEnable")
    boolean releaseEnable;
    /**
     * Selects which service call every load and reload uses.
     */
    @Autowired(name = "DynamicType")
    int dynamicType; //1动态 其他为喜欢
    /**
     * Whose moments are listed; compared with the logged-in user's id to pick the empty-state
     * views.
     */
    @Autowired(name = "UserId")
    long user_id;

    @BindView(R.id.group_no_data)
    Group group_no_data;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    @BindView(R.id.rv_dynamic)
    RecyclerView rv_dynamic;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private DynamicAdapter dynamicAdapter;

    /**
     * Offset of the last page requested: advanced by load-more, rolled back when that page fails,
     * reset to 0 only on login.
     */
    private int from = 0;
    private int limit = 10;
    /**
     * Handed to DynamicAdapter at creation and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<DynamicBean> strList = new ArrayList<>();
    /**
     * Moment id to index in strList, rebuilt over the whole list after each non-empty load; if an
     * id repeats, the later index wins.
     */
    private Map<Integer, Integer> dynamicIdPosMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.social_fragment_dynamic;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        // Pull-to-refresh stays off; load-more stays off until a response shows that more items
        // remain.
        srl_smart.setEnableRefresh(false);
        srl_smart.setEnableLoadMore(false);
        srl_smart.setOnLoadMoreListener(loadMoreListener);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE, items are not moved between columns on their own, which is why
        // the scroll listener below re-assigns spans.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv_dynamic.setLayoutManager(manager);
        rv_dynamic.setHasFixedSize(true);
        // No item animator, so notifyItemChanged on a praise redraws the cell without a change
        // animation.
        rv_dynamic.setItemAnimator(null);
        rv_dynamic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int[] into = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(into);
                // Only when scrolling stops with position 1 fully visible at the top of either
                // column. Re-assigning spans there closes column gaps left by GAP_HANDLING_NONE.
                // Position 1 rather than 0 matches the one-slot offset of the release cell.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (into[0] == 1 || into[1] == 1)) {
                    manager.invalidateSpanAssignments();
                }
            }
        });
        dynamicAdapter = new DynamicAdapter(mActivity, releaseEnable, strList, dynamicListener);
        rv_dynamic.setAdapter(dynamicAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from 0 with from + limit rows so the pages already shown are fetched in one
        // call, e.g. from 20 gives (0, 30); start 0 clears the list first.
        if (dynamicType == 1)
            getDynamics(0, from + limit);
        else
            getLikedDynamics(0, from + limit);
    }

    @OnClick({R.id.tv_release_dynamic})
    public void onClick(View view) {
        switch (view.getId()) {
            // Posts the same event as the adapter's release cell.
            case R.id.tv_release_dynamic:
                EventBus.getDefault().post(new ReleaseNewDynamicEvent());
                break;
        }
    }

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // from is advanced before the request, so the request asks for the next page, e.g.
            // from 10 gives (10, 10).
            from += limit;
            if (dynamicType == 1) {
                getDynamics(from, limit);
            } else {
                getLikedDynamics(from, limit);
            }
        }
    };

    private DynamicAdapter.DynamicListener dynamicListener = new DynamicAdapter.DynamicListener() {
        @Override
        public void releaseNewDynamic() {
            EventBus.getDefault().post(new ReleaseNewDynamicEvent());
        }

        @Override
        public void dynamicClick(DynamicBean dynamicDetail) {
            // Moment type 1 opens the detail route and any other type opens the video detail
            // route; both pass the moment id as MomentId.
            if (dynamicDetail.getMoment_type() == 1) {
                ARouter.getInstance()
                        .build("/user/social/dynamic/detail")
                        .withInt("MomentId", dynamicDetail.getMoment_id()).navigation();
            } else {
                ARouter.getInstance()
                        .build("/user/social/dynamic/detail/video")
                        .withInt("MomentId", dynamicDetail.getMoment_id()).navigation();
            }

        }

        @Override
        public void praise(int position, DynamicBean dynamicDetail) {
            praiseDynamic(dynamicDetail);
        }

        @Override
        public void cancelPraise(int position, DynamicBean dynamicDetail) {
            cancelPraiseDynamic(dynamicDetail);
        }
    };

    /**
     * Loads the user's own moments; start 0 replaces the list and any other start appends a page.
     */
    private void getDynamics(int start, int limit) {
        SocialService.getDynamics(start, limit, user_id, 0, new OnNetSubscriber<RespBean<ListDataBean<DynamicBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<DynamicBean>> resp) {
                // These view fields are set to null when the ButterKnife binding is cleared, so a
                // response arriving after that is dropped.
                if (null == srl_smart || tv_no_data == null || rv_dynamic == null)
                    return;
                srl_smart.finishLoadMore(true);
                // A start of 0 means a full reload, so old rows and their index entries are
                // discarded before the new ones are added.
                if (start == 0) {
                    strList.clear();
                    dynamicIdPosMap.clear();
                }
                int curSize = 0;
                // An empty or missing page adds nothing and leaves the load-more switch as it was.
                if (resp != null && resp.getData() != null
                        && resp.getData().getList() != null && resp.getData().getList().size() > 0) {
                    curSize = resp.getData().getList().size();
                    strList.addAll(resp.getData().getList());
                    // Load-more stays on while fewer than total are held, e.g. total 25: on after
                    // 20 rows, off after 25.
                    srl_smart.setEnableLoadMore(strList.size() < resp.getData().getTotal());
                }
                if (strList.size() == 0) {
                    if (dynamicType == 1) {
                        // Viewing one's own empty list shows group_no_data; anyone else's shows
                        // the plain tv_no_data text.
                        if (user_id == UserProvider.getInstance().getUserId()) {
                            group_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                        } else {
                            group_no_data.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                        rv_dynamic.setVisibility(View.GONE);
                    } else {
                        rv_dynamic.setVisibility(View.GONE);
                        group_no_data.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                    notifyRv(start, curSize);
                } else {
                    rv_dynamic.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                    group_no_data.setVisibility(View.GONE);
                    // Joins the ids of the whole list, not just the new page, e.g. "3,7,9", and
                    // re-indexes every item at the same time.
                    StringBuilder momentIds = new StringBuilder();
                    for (int i = 0; i < strList.size(); i++) {
                        if (!TextUtils.isEmpty(momentIds)) {
                            momentIds.append(",");
                        }
                        momentIds.append(strList.get(i).getMoment_id());
                        dynamicIdPosMap.put(strList.get(i).getMoment_id(), i);
                    }
                    // The list is redrawn only after the praise status call returns or is skipped.
                    getDynamicsPraiseStatus(momentIds.toString(), curSize);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (null == srl_smart || tv_no_data == null || rv_dynamic == null)
                    return;
                srl_smart.finishLoadMore(false);
                // Rolls back the offset so the next load-more retries the same page, e.g. from 20
                // goes back to 10; a reload from 0 never changed from, so it is left alone.
                if (start > 0) {
                    from -= limit;
                }
                // With the release cell enabled the list stays visible after a failure.
                if (!releaseEnable) {
                    rv_dynamic.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Same flow as getDynamics against the liked-moments call; its empty state toggles only
     * rv_dynamic and tv_no_data and leaves group_no_data as it was.
     */
    private void getLikedDynamics(int start, int limit) {
        SocialService.getLikedDynamics(start, limit, user_id, 0, new OnNetSubscriber<RespBean<ListDataBean<DynamicBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<DynamicBean>> resp) {
                if (null == srl_smart || tv_no_data == null || rv_dynamic == null)
                    return;
                srl_smart.finishLoadMore(true);
                if (start == 0) {
                    strList.clear();
                    dynamicIdPosMap.clear();
                }
                int curSize = 0;
                if (resp != null && resp.getData() != null
                        && resp.getData().getList() != null && resp.getData().getList().size() > 0) {
                    curSize = resp.getData().getList().size();
                    strList.addAll(resp.getData().getList());
                    srl_smart.setEnableLoadMore(strList.size() < resp.getData().getTotal());
                }
                if (strList.size() == 0) {
                    if (dynamicType == 1) {
                        rv_dynamic.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    } else {
                        rv_dynamic.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                    notifyRv(start, curSize);
                } else {
                    rv_dynamic.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                    StringBuilder momentIds = new StringBuilder();
                    for (int i = 0; i < strList.size(); i++) {
                        if (!TextUtils.isEmpty(momentIds)) {
                            momentIds.append(",");
                        }
                        momentIds.append(strList.get(i).getMoment_id());
                        dynamicIdPosMap.put(strList.get(i).getMoment_id(), i);
                    }
                    getDynamicsPraiseStatus(momentIds.toString(), curSize);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (null == srl_smart || tv_no_data == null || rv_dynamic == null)
                    return;
                srl_smart.finishLoadMore(false);
                if (start > 0) {
                    from -= limit;
                }
                if (!releaseEnable) {
                    rv_dynamic.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only queried when a user is logged in (id above 0).
     */
    private void getDynamicsPraiseStatus(String momentIds, int curSize) {
        if (UserProvider.getInstance().getUserId() > 0) {
            SocialService.getDynamicsPraiseStatus(UserProvider.getInstance().getUserId(), momentIds, new OnNetSubscriber<RespBean<DynamicPraiseRelationsBean>>() {
                @Override
                public void onSuccess(RespBean<DynamicPraiseRelationsBean> resp) {
                    if (rv_dynamic == null) {
                        return;
                    }
                    if (resp != null && resp.getData() != null && resp.getData().getMoment_ids() != null) {
                        for (int i = 0; i < resp.getData().getMoment_ids().size(); i++) {
                            // Reply ids are mapped back to list indices through dynamicIdPosMap,
                            // and only the praised flag is set to true; items not named in the
                            // reply keep the value from the list response.
                            Integer i_data = dynamicIdPosMap.get(resp.getData().getMoment_ids().get(i));
                            strList.get(i_data).setPraise(true);
                        }
                    }
                    notifyRv(from, curSize);
                }

                @Override
                public void onFail(int code, String msg) {
                    if (rv_dynamic == null) {
                        return;
                    }
                    // On failure the list is still shown, just without praise marks.
                    notifyRv(from, curSize);
                }
            });
        } else {
            // not logged in: no praise status to query, just show the loaded list
            notifyRv(from, curSize);
        }
    }

    //点赞
    private void praiseDynamic(DynamicBean dynamicDetail) {
        // Failure posts an event with praise false, which clears the flag and takes one vote off
        // the item.
        SocialService.praiseDynamic(dynamicDetail.getMoment_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> resp) {

            }

            @Override
            public void onFail(int code, String msg) {
                EventBus.getDefault().post(new DynamicPraiseEvent(dynamicDetail.getMoment_id(), false));
            }
        });
    }

    //取消点赞
    private void cancelPraiseDynamic(DynamicBean dynamicDetail) {
        // Failure posts an event with praise true, which sets the flag again and adds the vote
        // back.
        SocialService.cancelPraiseDynamic(dynamicDetail.getMoment_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> resp) {

            }

            @Override
            public void onFail(int code, String msg) {
                EventBus.getDefault().post(new DynamicPraiseEvent(dynamicDetail.getMoment_id(), true));
            }
        });
    }

    /**
     * Every load path ends here, and the whole adapter is redrawn.
     */
    private void notifyRv(int start, int size) {
        dynamicAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        // Only a login triggers a reload of the first page, (0, 10), because from is reset first;
        // a logout changes nothing here.
        if (event.isLogin()) {
            from = 0;
            if (dynamicType == 1) {
                getDynamics(0, from + limit);
            } else {
                getLikedDynamics(0, from + limit);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DynamicPraiseEvent event) {
        // Events for moments not held in this list are ignored.
        Integer pos = dynamicIdPosMap.get(event.getDynamicId());
        if (null != pos) {
            strList.get(pos).setPraise(event.isPraise());
            // The vote count moves by one in the event's direction, e.g. 5 becomes 6 on praise and
            // 4 on cancel.
            int votes = strList.get(pos).getVotes();
            if (event.isPraise()) {
                votes += 1;
            } else {
                votes -= 1;
            }
            strList.get(pos).setVotes(votes);
            // With the release cell, adapter positions are list indices shifted by one.
            dynamicAdapter.notifyItemChanged(releaseEnable ? pos + 1 : pos);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so this fragment stops receiving events once
        // its view is gone.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a two-column staggered feed of square dynamics in pages of limit items, with
 * pull-to-refresh, load-more and per-item liking. getSquareDynamics fetches a page and appends it
 * to strList. For a logged-in user it then maps ids to positions and calls getDynamicsPraiseStatus
 * to mark liked items; notifyRv updates the adapter last. The field from holds the offset of the
 * last requested page, and every refresh re-requests everything loaded so far from offset 0.
 * EventBus events drive reloads, like-state changes, the release panel toggle and scroll-to-top;
 * handlers receive them only between register in initData and unregister in onDestroyView.
 */
package com.xy.xesports.module.game.view.square;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.social.DynamicBean;
import com.xy.xesports.domain.bean.social.DynamicPraiseRelationsBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.homepage.ScrollFragTopEvent;
import com.xy.xesports.event.homepage.TabTopEvent;
import com.xy.xesports.event.social.DynamicPraiseEvent;
import com.xy.xesports.event.social.RefreshSquareDynamicEvent;
import com.xy.xesports.event.social.RequestSquarePermissionEvent;
import com.xy.xesports.event.social.ShowSquareDialogEvent;
import com.xy.xesports.event.social.SquareDynamicReleaseEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.user.view.social.adapter.DynamicAdapter;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareFragment extends BaseFragment {

    /**
     * Sent as the type argument of every square-dynamics request this fragment makes.
     */
    @Autowired(name = "Type")
    int type;
    @Autowired(name = "RefreshEnable")
    boolean refreshEnable;//是否支持下拉刷新
    /**
     * A value of 1 shows the release icon and enables the release panel toggle;
     * RefreshSquareDynamicEvent reloads only fragments whose pageFlag matches the event's.
     */
    @Autowired(name = "PageFlag")
    int pageFlag;
    /**
     * When false, onScrolled returns at once and posts no TabTopEvent.
     */
    @Autowired(name = "IsTop")
    boolean enableTop;//设置RecyclerView是否可回顶;

    @BindView(R.id.rv_dynamic) RecyclerView rv_dynamic;
    @BindView(R.id.srl_smart) SmartRefreshLayout srl_smart;
    @BindView(R.id.tab_bar) CommonTabLayout tab_bar;
    @BindView(R.id.cl_bg) ConstraintLayout cl_bg;
    @BindView(R.id.tv_no_data) TextView tv_no_data;
    @BindView(R.id.iv_dynamic_release) ImageView iv_dynamic_release;//动态发布图标
    @BindView(R.id.view_square_cover) View view_square_cover;
    @BindView(R.id.cl_release) ConstraintLayout cl_release;

    /**
     * True while the list sits at its top, so onScrolled posts the leaving-top event only once per
     * departure.
     */
    private boolean isTop = true;
    /**
     * Offset of the most recently requested page: load more advances it by limit, a failed load
     * more rolls it back, and notifyRv uses it as the insert position.
     */
    private int from = 0;
    /**
     * Page size; it is never changed, so a refresh after two load-mores (from = 20) requests 30
     * items.
     */
    private int limit = 10;
    /**
     * Every loaded item in server order; it is handed to the adapter and emptied only when a
     * request starting at offset 0 succeeds.
     */
    private List<DynamicBean> strList = new ArrayList<>();//数据源
    private DynamicAdapter dynamicAdapter;
    /**
     * Moment id to index in strList; filled only for a logged-in user, and used to apply praise
     * statuses and DynamicPraiseEvent updates to the right row.
     */
    private Map<Integer, Integer> dynamicIdPosMap = new HashMap<>();
    /**
     * Reused as the output array in onScrolled instead of allocating a new one on each scroll
     * callback.
     */
    private int[] rvInt = new int[2];//存放各列第一个完全可见项的位置

    private DynamicAdapter.DynamicListener dynamicListener = new DynamicAdapter.DynamicListener() {
        @Override
        public void dynamicClick(DynamicBean itemData) {
            // Moment type 1 opens the detail route; any other type opens the video detail route.
            // Both routes receive the moment id.
            if(itemData.getMoment_type() == 1){
                ARouter.getInstance().build("/user/social/dynamic/detail")
                        .withInt("MomentId", itemData.getMoment_id())
                        .navigation();
            }else{
                ARouter.getInstance().build("/user/social/dynamic/detail/video")
                        .withInt("MomentId", itemData.getMoment_id())
                        .navigation();
            }
        }

        @Override
        public void praise(int position, DynamicBean itemData) {
            praiseDynamic(itemData);
        }

        @Override
        public void cancelPraise(int position, DynamicBean itemData) {
            cancelPraiseDynamic(itemData);
        }

        @Override
        public void releaseNewDynamic() {
        }
    };
    /**
     * Both gestures go through getSquareDynamics, whose callbacks call refreshFinished to close
     * whichever indicator is running.
     */
    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The offset advances before the request; if it fails, onFail subtracts limit again,
            // so from = 10 becomes 20 and then returns to 10 for a retry.
            from += limit;
            getSquareDynamics(from, limit, false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Reloads from offset 0 everything loaded so far in one request, so the list keeps its
            // depth.
            getSquareDynamics(0, from + limit, true);
        }
    };

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        if(refreshEnable) {
            cl_bg.setVisibility(View.GONE);
        }else {
            cl_bg.setVisibility( View.GONE);
        }
        iv_dynamic_release.setVisibility(pageFlag == 1 ? View.VISIBLE : View.GONE);
        iv_dynamic_release.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_square_dynamic_release_national : R.mipmap.icon_dynamic_release);//设置动态发布图标是国服版或非国服版图标
        srl_smart.setEnableRefresh(refreshEnable);
        // Load more stays off until a successful, non-empty page shows that fewer items are held
        // than the server total.
        srl_smart.setEnableLoadMore(false);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//支持错落有序
        rv_dynamic.setLayoutManager(manager);
        rv_dynamic.setHasFixedSize(true);
        rv_dynamic.setItemAnimator(null);//禁止在刷新时播放动画
        rv_dynamic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // With null, the layout manager allocates an array with one slot per span, here 2;
                // a column with no completely visible item reports -1.
                int[] firstVisibleItems = null;
                firstVisibleItems = manager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                // Both checks act only once scrolling has settled; invalidateSpanAssignments drops
                // the cached column choices and requests a fresh layout.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisibleItems[0] == 1 || (firstVisibleItems[1] == 1))) {
                    manager.invalidateSpanAssignments();//不加瀑布流会出现空白
                }
                // For example, [-1, 0] means the left column has no completely visible item while
                // item 0 sits fully in the right column.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItems[0] == -1 && firstVisibleItems[1] == 0) {//滚到顶部时 左右权重发生交换  重刷数据
                    manager.invalidateSpanAssignments();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    if(!enableTop) return;
                    // canScrollVertically(-1) is false at the top, and every scroll callback there
                    // posts again, not just the first on arrival.
                    if (!recyclerView.canScrollVertically(-1)) {
                        isTop = true;
                        EventBus.getDefault().post(new TabTopEvent(2, true));
                    }else if(dy > 0 && (manager.findFirstCompletelyVisibleItemPositions(rvInt)[0] >= 4) && isTop){
                        isTop = false;
                        EventBus.getDefault().post(new TabTopEvent(2, false));
                    }
                } catch (Exception hx) {
                    hx.printStackTrace();
                }
            }
        });

        getSquareDynamics(0, from + limit, false);
    }

    /**
     * The parameters shadow the fields from and limit. Inside the callbacks, from is this
     * request's offset, while SquareFragment.this.from is the paging state.
     */
    private void getSquareDynamics(int from, int limit, boolean isRefresh){
        SocialService.getSquareDynamics(from, limit, type, new OnNetSubscriber<RespBean<ListDataBean<DynamicBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<DynamicBean>> bean) {
                // unbind sets these views to null, so a response that arrives after the view is
                // gone is dropped.
                if(srl_smart == null || tv_no_data == null || rv_dynamic == null) return;
                // Closes the refresh or load-more indicator before the data changes.
                refreshFinished(true);
                // Only a request starting at 0, either the first load or a refresh, replaces the
                // list; every other page is appended.
                if (from == 0) { strList.clear(); dynamicIdPosMap.clear(); }
                int size = 0;
                // An empty or missing page leaves strList and the load-more setting unchanged, and
                // size stays 0.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    size = bean.getData().getList().size();
                    strList.addAll(bean.getData().getList());
                    // For example, 20 held of 25 in total keeps load more on; 25 of 25 turns it
                    // off.
                    srl_smart.setEnableLoadMore(strList.size() < bean.getData().getTotal());
                }
                if (strList.size() == 0) {
                    rv_dynamic.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                    // Still called, so an empty first response also creates and attaches the
                    // adapter.
                    notifyRv(isRefresh, size);
                } else {
                    rv_dynamic.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                    // For a logged-in user, like statuses are fetched before the list is redrawn;
                    // a guest goes straight to notifyRv.
                    if(UserProvider.getInstance().getUserId() > 0){
                        StringBuilder momentIds = new StringBuilder();
                        // Walks all of strList, not just the new page, to build both the
                        // comma-joined id string, e.g. "7,9,12", and the position map; the isEmpty
                        // check puts a comma before every id but the first.
                        for (int i = 0; i < strList.size(); i++) {
                            if (!TextUtils.isEmpty(momentIds)) momentIds.append(",");
                            int momentId = strList.get(i).getMoment_id();
                            momentIds.append(momentId);
                            dynamicIdPosMap.put(momentId, i);
                        }
                        getDynamicsPraiseStatus(momentIds.toString(), size, isRefresh);
                    }else{
                        notifyRv(isRefresh, size);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if(srl_smart == null || tv_no_data == null || rv_dynamic == null) return;
                // Here from is the parameter, so only a failed load more (offset above 0, not a
                // refresh) moves the paging offset back one page.
                if(!isRefresh && from > 0) SquareFragment.this.from -= SquareFragment.this.limit;
                refreshFinished(false);
                rv_dynamic.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Marks the items the server reports as liked, then calls notifyRv on success and on failure
     * alike, so the new page is always shown.
     */
    private void getDynamicsPraiseStatus(String momentIds, int size, boolean isRefresh) {
        SocialService.getDynamicsPraiseStatus(UserProvider.getInstance().getUserId(), momentIds, new OnNetSubscriber<RespBean<DynamicPraiseRelationsBean>>() {
            @Override
            public void onSuccess(RespBean<DynamicPraiseRelationsBean> bean) {
                if(rv_dynamic == null) return;
                if (bean != null && bean.getData() != null && bean.getData().getMoment_ids() != null) {
                    for (int i = 0; i < bean.getData().getMoment_ids().size(); i++) {
                        // Each returned id is turned into its strList index through
                        // dynamicIdPosMap.
                        int index = dynamicIdPosMap.get(bean.getData().getMoment_ids().get(i));
                        strList.get(index).setPraise(true);
                    }
                }
                notifyRv(isRefresh, size);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if(rv_dynamic == null) return;
                notifyRv(isRefresh, size);
            }
        });
    }

    /**
     * The first call creates the adapter over strList and attaches it. Later calls redraw
     * everything on refresh, or announce size rows inserted at the field from; for example, from
     * 10 and size 10 inserts rows 10 to 19.
     */
    private void notifyRv(boolean isRefresh, int size){
        if(dynamicAdapter == null){
            dynamicAdapter = new DynamicAdapter(mActivity, false, strList, dynamicListener);
            rv_dynamic.setAdapter(dynamicAdapter);
        }else{
            if(isRefresh ){
                dynamicAdapter.notifyDataSetChanged();
            }else{
                dynamicAdapter.notifyItemRangeInserted(from, size);
            }
        }
    }

    /**
     * Only failure does anything: it posts DynamicPraiseEvent(id, false), which this fragment's
     * own handler receives to mark the item unliked and take one vote away.
     */
    private void praiseDynamic(DynamicBean itemData) {
        SocialService.praiseDynamic(itemData.getMoment_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                //点赞成功
            }

            @Override
            public void onFail(int errorCode, String msg) {
                //点赞失败
                EventBus.getDefault().post(new DynamicPraiseEvent(itemData.getMoment_id(), false));
            }
        });
    }

    /**
     * The mirror of praiseDynamic: failure posts DynamicPraiseEvent(id, true), which marks the
     * item liked again and adds one vote.
     */
    private void cancelPraiseDynamic(DynamicBean itemData) {
        SocialService.cancelPraiseDynamic(itemData.getMoment_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                //取消点赞成功
            }

            @Override
            public void onFail(int errorCode, String msg) {
                //取消点赞失败
                EventBus.getDefault().post(new DynamicPraiseEvent(itemData.getMoment_id(), true));
            }
        });
    }

    /**
     * One request path serves both gestures, so both indicators are finished with the same success
     * flag.
     */
    private void refreshFinished(boolean isSuccess) {
        srl_smart.finishRefresh(isSuccess);
        srl_smart.finishLoadMore(isSuccess);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshSquareDynamicEvent event){
        // Several square fragments may be registered at once; only the one whose pageFlag matches
        // reloads.
        if(event.getPageFlag() == pageFlag){
            getSquareDynamics(0, from + limit, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event){
        if(event.isLogin()){
            getSquareDynamics(0, from + limit, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DynamicPraiseEvent event){
        // An id not in the map is ignored, for example an item from another list, or any id when
        // the map is empty for a guest.
        Integer pos = dynamicIdPosMap.get(event.getDynamicId());
        if(pos != null){
            strList.get(pos).setPraise(event.isPraise());
            // Votes move by one in the event's direction: 5 becomes 6 on praise and 4 on unpraise.
            int votes = strList.get(pos).getVotes();
            if(event.isPraise()){
                votes += 1;
            }else{
                votes -= 1;
            }
            strList.get(pos).setVotes(votes);
            dynamicAdapter.notifyItemChanged(pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowSquareDialogEvent event){
        if(pageFlag == 1){ //不判断pageFlag时所有SquareFragment都会显示出来
            // Each event flips the cover and the release panel together.
            if(view_square_cover.getVisibility() == View.VISIBLE){
                view_square_cover.setVisibility(View.GONE);
                cl_release.setVisibility(View.GONE);
            }else {
                view_square_cover.setVisibility(View.VISIBLE);
                cl_release.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollFragTopEvent event){
        // Jumps to the first item without animation, and only for events whose pos is 2.
        if(event.getPos() == 2){
            rv_dynamic.scrollToPosition(0);
        }
    }

    @OnClick({R.id.cl_take_a_photo, R.id.cl_take_a_video, R.id.cl_select_from_album, R.id.iv_dynamic_release,
              R.id.view_square_cover})
    @LoginTrace
    public void onClick(View view){
        // The network and login checks come before any button acts; if either fails, nothing
        // changes on screen.
        if(!NetworkUtils.isConnected()){
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if(UserProvider.getInstance().getUserBean() == null){
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        switch (view.getId()){
            case R.id.cl_take_a_photo://拍照
                EventBus.getDefault().post(new SquareDynamicReleaseEvent(1));
                dismissRelease();
                break;
            case R.id.cl_take_a_video://拍摄
                EventBus.getDefault().post(new SquareDynamicReleaseEvent(2));
                dismissRelease();
                break;
            case R.id.cl_select_from_album://从相册选择
                EventBus.getDefault().post(new SquareDynamicReleaseEvent(3));
                dismissRelease();
                break;
            case R.id.iv_dynamic_release://发布动态
                // While the cover is showing, the release icon works as a close button.
                if(view_square_cover.getVisibility() == View.VISIBLE){
                    dismissRelease();
                    return;
                }
                // Rotates the icon forward when opening; the same RequestSquarePermissionEvent is
                // posted here and in dismissRelease, so the event alone does not say which way the
                // panel goes.
                Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_rotate_45);
                animation.setInterpolator(new LinearInterpolator());
                iv_dynamic_release.startAnimation(animation);
                EventBus.getDefault().post(new RequestSquarePermissionEvent());
                break;
            case R.id.view_square_cover:
                dismissRelease();
                break;
        }
    }

    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_rotate_back_45);
            animation.setInterpolator(new LinearInterpolator());
            iv_dynamic_release.startAnimation(animation);
        }
    };

    /**
     * Plays the rotate-back animation and posts RequestSquarePermissionEvent; it does not itself
     * hide the cover or the panel.
     */
    private void dismissRelease(){
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_rotate_back_45);
        animation.setInterpolator(new LinearInterpolator());
        iv_dynamic_release.startAnimation(animation);
        EventBus.getDefault().post(new RequestSquarePermissionEvent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_square;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initData, so no event handler runs against this fragment's views
        // after they are destroyed.
        EventBus.getDefault().unregister(this);
    }

}

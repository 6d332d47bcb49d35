/*
 * Shows a paged list of partners fetched through PartnerService, filtered by area (shopId), game
 * (gameId) and sex (sexId). Dialogs opened from the three chips report back through EventBus
 * events, and each filter handler stores its value, restyles the chip via switchTv and reloads
 * from offset 0. Pull-to-refresh and load-more share the from/limit paging state with getPartners,
 * whose success callback clears the list at offset 0 and otherwise appends. When enableTop is set,
 * a scroll listener posts TabTopEvent to report whether the list is at its top.
 */
package com.xy.xesports.module.game.view.player;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ColorUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.MerchantCityBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.ChangeCityEvent;
import com.xy.xesports.event.JumpBarEvent;
import com.xy.xesports.event.homepage.ScrollFragTopEvent;
import com.xy.xesports.event.homepage.TabTopEvent;
import com.xy.xesports.event.location.MerchantChooseSuccessEvent;
import com.xy.xesports.event.partner.ChooseGameEvent;
import com.xy.xesports.event.partner.ChoosePartnerSexEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.game.adapter.PlayerAdapter;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.ui.dialog.GameOptionsDialog;
import com.xy.xesports.ui.dialog.MerchantCityDialog;
import com.xy.xesports.ui.dialog.SexOptionsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerFragment extends BaseFragment {

    /**
     * Set from the "IsTop" argument by the ARouter injector; when false, the scroll listener posts
     * no TabTopEvent.
     */
    @Autowired(name = "IsTop")
    boolean enableTop;
    @Autowired(name = "IsShowTitle")
    boolean isShowTitle;

    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_games)
    TextView tv_games;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.rv_player)
    RecyclerView rv_player;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Last at-top state reported through TabTopEvent; starting at true means the first scroll past
     * the threshold posts false once.
     */
    private boolean isTop = true;
    /**
     * Offset of the newest page requested; load-more adds limit (0, 10, 20, ...) and a failed page
     * rolls it back in onFail.
     */
    private int from = 0;
    private int limit = 10;
    /**
     * A value of 0 is shown with the default label and grey chip; both ids are sent to
     * PartnerService as they are.
     */
    private int gameId = 0;
    private int sexId = 0;
    /**
     * Merchant ids of the chosen city, passed to PartnerService; an empty value from
     * ChangeCityEvent restores the default region label.
     */
    private String shopId = "";
    private PlayerAdapter playerAdapter = null;
    /**
     * Handed to the adapter on the first success and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<PartnerBean> partnerBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_player;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroyView, so filter and tab events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this);

        tv_title.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rv_player.setLayoutManager(linearLayoutManager);
        rv_player.setHasFixedSize(true);
        // 下拉刷新以及加载更多功能
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        // 获取陪玩信息
        getDefaultPartners();

        rv_player.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    if (!enableTop) return;
                    // canScrollVertically(-1) is false at the very top; this branch posts on every
                    // callback there, not only on a change.
                    if (!recyclerView.canScrollVertically(-1)) {
                        isTop = true;
                        EventBus.getDefault().post(new TabTopEvent(1, true));
                    } else if (dy > 0) {
                        // Approximates the scrolled distance assuming equal item heights: pos 2,
                        // height 120, top -50 gives 2*120+50 = 290, past the 200 threshold. An
                        // exception from a missing child lands in the catch below.
                        int pos = linearLayoutManager.findFirstVisibleItemPosition();
                        View firstVisiableChildView = linearLayoutManager.findViewByPosition(pos);
                        int itemHeight = firstVisiableChildView.getHeight();
                        // pos是隐藏的条目数，那么隐藏的高度就是条目数量乘以每个条目的高度，再减去条目顶部到recyclerview顶部之间的距离
                        if ((pos) * itemHeight - firstVisiableChildView.getTop() >= 200) {
                            // isTop makes the false event fire once per departure from the top
                            // instead of on every downward scroll.
                            if (isTop) {
                                isTop = false;
                                EventBus.getDefault().post(new TabTopEvent(1, false));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.tv_area, R.id.tv_games, R.id.tv_sex})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_area:
                // The 4 is the type that the ChangeCityEvent handler accepts; the current label is
                // passed along.
                MerchantCityDialog merchantCityDialog = new MerchantCityDialog(mActivity, tv_area.getText().toString(), 4);
                merchantCityDialog.show();
                break;
            case R.id.tv_games:
                // Only the dialog is opened here; gameId and sexId change in the event handlers
                // below.
                GameOptionsDialog gameOptionsDialog = new GameOptionsDialog(mActivity, false);
                gameOptionsDialog.show();
                break;
            case R.id.tv_sex:
                SexOptionsDialog sexOptionsDialog = new SexOptionsDialog(mActivity, false);
                sexOptionsDialog.show();
                break;
        }
    }

    /**
     * Requests limit rows starting at from with the current filters, the real location (0, 0 when
     * unknown) and the user id (0 when there is no user). The from parameter shadows the field,
     * and onFail compares the two.
     */
    private void getPartners(final int from, int limit) {
        // 地址，获取当前定位的经纬度
        double lat = 0;
        double lng = 0;
        LocationBean curRealLocation = LocationProvider.getInstance().getCurRealLocation();
        if (curRealLocation != null) {
            lat = curRealLocation.getLat();
            lng = curRealLocation.getLng();
        }
        // 获取陪玩信息
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PartnerService.getPartners(from, limit, userBean == null ? 0L : userBean.getUser_id(), sexId, gameId,
                shopId, lat, lng, new OnNetSubscriber<RespBean<ListDataBean<PartnerBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<PartnerBean>> partnerBeans) {
                        // After ButterKnife unbind these fields are null, so a response arriving
                        // after the view is destroyed is dropped.
                        if (rv_player == null || srl_smart == null) return;
                        srl_smart.finishLoadMore();
                        srl_smart.finishRefresh();

                        // The spinners are already stopped above, so a response without a list
                        // ends the loading state but leaves the rows untouched.
                        if (partnerBeans == null || partnerBeans.getData() == null || partnerBeans.getData().getList() == null)
                            return;
                        // Offset 0 means a refresh or a filter change, so old rows are replaced
                        // rather than appended.
                        if (from == 0) partnerBeanList.clear();
                        partnerBeanList.addAll(partnerBeans.getData().getList());
                        if (playerAdapter == null) {
                            playerAdapter = new PlayerAdapter(mActivity, partnerBeanList);
                            rv_player.setAdapter(playerAdapter);
                        } else {
                            playerAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Rolls back a failed load-more only if no newer request has moved the
                        // offset: field 20 and failed request 20 give 10, so the next load-more
                        // asks for 20 again.
                        if (from != 0 && PlayerFragment.this.from == from) {
                            PlayerFragment.this.from = from - PlayerFragment.this.limit;
                        }
                        if (srl_smart == null) return;
                        srl_smart.finishLoadMore(false);
                        srl_smart.finishRefresh(false);
                    }
                });
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            from = from + limit;
            getPartners(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Reloads every row loaded so far in one request without moving the offset: from 20
            // gives getPartners(0, 30), which clears the list and refills 30 rows.
            getPartners(0, from + limit);
        }
    };

    /**
     * Looks up the current merchant city in MerchantProvider's list by province and city ids; the
     * first match sets the area label, highlighted chip and shopId, then reloads from 0 while
     * keeping the game and sex filters.
     */
    private void getDefaultPartners() {
        LocationBean curMerchantCity = LocationProvider.getInstance().getCurMerchantCity();
        if (curMerchantCity == null) return;
        for (int i = 0; i < MerchantProvider.getInstance().getMerchantCityList().size(); i++) {
            MerchantCityBean merchantCityBean = MerchantProvider.getInstance().getMerchantCityList().get(i);
            if (merchantCityBean.getProvince_id().equals(curMerchantCity.getProvince())
                    && merchantCityBean.getCity_id().equals(curMerchantCity.getCity())){
                tv_area.setText(merchantCityBean.getCity());
                switchTv(tv_area, false);
                shopId = merchantCityBean.getMerchantIds();
                from = 0;
                getPartners(from, limit);
                break;
            }
        }
    }

    /**
     * eq true gives the default grey look; false gives the selected look, whose colors and arrow
     * depend on GlobalParam.ChangeTheme.
     */
    private void switchTv(TextView tv, boolean eq) {
        Drawable drawable;
        if (eq) {
            tv.setBackgroundResource(R.drawable.shape_circle_corner_grey_light_two_bg);
            tv.setTextColor(ColorUtils.getColor(R.color.FF8C8C8C));
            drawable = getResources().getDrawable(R.mipmap.icon_player_arrow_down);
            // setCompoundDrawables uses the drawable's bounds as they are, so they must be set or
            // the arrow is drawn with zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv.setBackgroundResource(GlobalParam.ChangeTheme ? R.drawable.shape_circle_corner_red_light_bg : R.drawable.shape_circle_corner_pink_light_bg);
            tv.setTextColor(ColorUtils.getColor(GlobalParam.ChangeTheme ? R.color.theme_txt_color : R.color.FF584EB5));
            drawable = GlobalParam.ChangeTheme ? getResources().getDrawable(R.mipmap.icon_arrow_down_national) : getResources().getDrawable(R.mipmap.icon_player_arrow_down_on);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeCityEvent event) {
        // Only type 4, the value this fragment passes to MerchantCityDialog, is handled here.
        if (event.getType() != 4) return;
        shopId = event.getMerchantCityBean().getMerchantIds();
        if (TextUtils.isEmpty(shopId)) {
            tv_area.setText(R.string.region);
            switchTv(tv_area, true);
        } else{
            tv_area.setText(event.getMerchantCityBean().getCity());
            switchTv(tv_area, false);
        }
        // Each filter change restarts paging at 0, so the success callback clears the list before
        // adding the new rows.
        from = 0;
        getPartners(from, limit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseGameEvent event) {
        // Events flagged as home-page selections do not change this list.
        if (event.isHomePage()) return;
        gameId = event.getGameBean().getGame_id();
        if (gameId == 0) {
            tv_games.setText(R.string.game);
            switchTv(tv_games, true);
        } else {
            tv_games.setText(event.getGameBean().getName());
            switchTv(tv_games, false);
        }
        from = 0;
        getPartners(from, limit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChoosePartnerSexEvent event) {
        if (event.isHomePage()) return;
        sexId = event.getSex();
        // A sex value other than 0, 1 or 2 keeps the old label but is still sent as the filter.
        switch (sexId) {
            case 0:
                tv_sex.setText(R.string.partner);
                switchTv(tv_sex, true);
                break;
            case 1:
                tv_sex.setText(R.string.man_partner);
                switchTv(tv_sex, false);
                break;
            case 2:
                tv_sex.setText(R.string.woman_partner);
                switchTv(tv_sex, false);
                break;
        }
        from = 0;
        getPartners(from, limit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JumpBarEvent event) {
        // Switching to bar 1 (partners) reapplies the current merchant city.
        if (event.getBarIndex() == 1) getDefaultPartners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MerchantChooseSuccessEvent event) {
        // Reapplies the chosen merchant city if it matches a list entry, replacing any area picked
        // through the dialog.
        getDefaultPartners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollFragTopEvent event) {
        // Position 1 is the same tab index this fragment uses in TabTopEvent.
        if (event.getPos() == 1) {
            rv_player.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }
}

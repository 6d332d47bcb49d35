/*
 * Shows one merchant's dish categories as tabs over a ViewPager2 of ExchangeCateFragment pages,
 * and keeps a shopping-cart bar in step with a cart stored as JSON in the "XSPORT" preferences.
 * init registers for EventBus and calls getMerchant, which chains to queryDoubleMeal and then
 * queryDishType to build the tabs, with a set-meal tab placed first or last. The merchant's status
 * and opening hours set isOpen, which gates checkout and is passed to the SKU dialogs. SkuEvent
 * statuses drive the flow: status 1 goes detail, then stock, then the single-SKU dialog; status 9
 * goes to the set-meal SKU dialog; the others reload the cart, the bar and the tab badges.
 */
package com.xy.xesports.module.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.SelectedGoodsDialogAdapter;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.exchange.bean.DoubleMeal;
import com.xy.xesports.module.exchange.bean.DoubleMealSku;
import com.xy.xesports.module.exchange.bean.FoodQuery;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.bean.MenuStock;
import com.xy.xesports.module.exchange.bean.SkuEvent;
import com.xy.xesports.module.exchange.multiplesku.CateDoubleSkuDialog;
import com.xy.xesports.module.exchange.multiplesku.CateSkuDialog;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.service.MerchantService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeCateMainActivity extends BaseActivity {

    /**
     * Category to open on. The intent injector fills it, and tab or page selection updates it;
     * queryDishType matches it against dish_type_id to pick jumpTabPos.
     */
    int dishTypeId;

    @BindView(R.id.hsv_title)
    HorizontalScrollView hsv_title;
    @BindView(R.id.tab_status)
    CommonTabLayout tab_status;
    @BindView(R.id.vp_order)
    ViewPager2 vp_order;
    @BindView(R.id.rv_selected_goods)
    RecyclerView rv_selected_goods;
    @BindView(R.id.rl_bottom_dialog)
    RelativeLayout rl_bottom_dialog;
    @BindView(R.id.iv_chooosed_status_icon)
    ImageView iv_chooosed_status_icon;
    @BindView(R.id.view_dialog_bg)
    View view_dialog_bg;
    @BindView(R.id.tv_chooosed_status_icon)
    TextView tv_chooosed_status_icon;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_receive_type)
    TextView tv_receive_type;

    @BindView(R.id.tv_merchant_business_status)
    TextView tv_merchant_business_status;
    @BindView(R.id.tv_red_remid)
    TextView tv_red_remid;
    /**
     * Holds the fragment built last in queryDishType's loop, which is the last tab's page; joinCar
     * shows the single-SKU dialog through its fragment manager.
     */
    private ExchangeCateFragment fragment;
    private int merchant_id;
    /**
     * Index of the tab whose dish_type_id equals dishTypeId, with the last match winning; it keeps
     * its previous value (0 at first) when nothing matches.
     */
    private int jumpTabPos = 0;
    private ArrayList<CustomTabEntity> tabPlayerTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private SelectedGoodsDialogAdapter adapter;
    /**
     * In-memory cart, replaced with a new list each time it is reloaded from preferences; its size
     * drives the badge and the checkout state.
     */
    private List<AttributesResponse> selectedGoods = new ArrayList<>();
    /**
     * The category response list plus one empty placeholder entry for the set-meal tab, so its
     * indices line up with the tabs and fragments.
     */
    private List<FoodQuery.DataBean> tabDatas;
    private List<MenuDetailQuery> data = new ArrayList<>();
    /**
     * Latest detail response; queryMenuStocks reads it once when called.
     */
    private MenuDetailQuery menuDetail = new MenuDetailQuery();
    /**
     * Stays null until the merchant request succeeds; onResume skips the status refresh until
     * then.
     */
    private MerchantBean curMerchant = null;
    /**
     * True when the set-meal tab sits at index 0, false when it is the last tab; getRedNum uses it
     * to find that tab.
     */
    private boolean hasMealSize = false;
    private boolean isOpen = false;
    /**
     * Millisecond timestamps derived by AppUtils.calcBusinessTimeStamp from the merchant's open
     * and close times; the shop counts as open only when now lies between them.
     */
    private long openTime = 0, closeTime = 0;
    /**
     * Page index last reported by onPageSelected; that tab's badge is always hidden.
     */
    private int currentShowPosition;
    /**
     * Tab clicks move the pager without animation, and onPageSelected then syncs the scroll
     * position and badges.
     */
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            dishTypeId = tabDatas.get(position).getDish_type_id();
            vp_order.setCurrentItem(position, false);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            currentShowPosition = position;
            setRedNum(position);
            // Scrolls the title strip by one dp_135 width per position past 2. Positions 0–2
            // scroll to 0, and position 4 scrolls by two widths.
            int offset = (int) (getResources().getDimension(R.dimen.dp_135) * (position > 2 ? position - 2 : 0));
            hsv_title.scrollTo(offset, 0);
            dishTypeId = tabDatas.get(position).getDish_type_id();
            tab_status.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
    /**
     * Comma-separated offline merchant ids, such as "3,7", built by getMerchantIds.
     */
    private StringBuilder merchantIds = new StringBuilder();

    @Override
    protected Object getLayout() {
        return R.layout.activity_cate_main;
    }

    @Override
    protected void init() {
        // Registration is undone in onStop when finishing, or otherwise in onDestroy.
        EventBus.getDefault().register(this);
        getMerchant();
    }

    /**
     * Recomputes the open state on each return, since the clock may have crossed open or close
     * time, and re-reads the stored cart for the bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (curMerchant != null) {
            // Status 2 is treated as closed for the whole day, whatever the hours.
            if (curMerchant.getStatus() == 2) {
                isOpen = false;
                tv_merchant_business_status.setVisibility(View.VISIBLE);
                tv_merchant_business_status.setText(R.string.today_not_business);
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                // Outside the window, the message shows both times. For example, open 09:00 and
                // close 21:00 with now at 22:00 gives closed with "09:00" and "21:00".
                if (currentTimeMillis < openTime || currentTimeMillis > closeTime) {
                    isOpen = false;
                    tv_merchant_business_status.setVisibility(View.VISIBLE);
                    tv_merchant_business_status.setText(String.format(StringUtils.getString(R.string.the_merchant_is_relax), TimeUtils.millis2String(openTime, "HH:mm"), TimeUtils.millis2String(closeTime, "HH:mm")));
                } else {
                    isOpen = true;
                    tv_merchant_business_status.setVisibility(View.GONE);
                }
            }
            getSelectedGoodsFromSp();
            notifyRefresh();
        }
    }

    /**
     * 获取商户数据
     */
    private void getMerchant() {
        // Starts from the merchant held by ExchangeProvider and refreshes only its status and
        // hours from the server.
        MerchantBean merchant = ExchangeProvider.getInst().getCurMerchant();
        merchant_id = merchant.getMerchant_id();
        // onFail does nothing, so no tabs are built and listeners are not registered when this
        // request fails.
        MerchantService.getMerchant(String.valueOf(merchant_id), new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(RespBean<List<MerchantBean>> merchantBeanRespBean) {
                if (merchantBeanRespBean == null || merchantBeanRespBean.getData() == null) {
                    return;
                }
                // Copies status, open and close time from the first entry whose id matches;
                // without a match the provider's values stand.
                for (int i = 0; i < merchantBeanRespBean.getData().size(); i++) {
                    if (merchantBeanRespBean.getData().get(i).getMerchant_id() == merchant.getMerchant_id()) {
                        merchant.setStatus(merchantBeanRespBean.getData().get(i).getStatus());
                        merchant.setOpen_time(merchantBeanRespBean.getData().get(i).getOpen_time());
                        merchant.setClose_time(merchantBeanRespBean.getData().get(i).getClose_time());
                        break;
                    }
                }
                curMerchant = merchant;
                // The stored cart belongs to the merchant id saved under MERCHANT_ID, so switching
                // merchants empties the cart before the new id is saved.
                if (SPUtils.getInstance("XSPORT").getInt("MERCHANT_ID") != merchant_id) {
                    clearSelectedGoods();
                    SPUtils.getInstance("XSPORT").put("MERCHANT_ID", merchant_id);
                }
                tv_store_name.setText(curMerchant.getAlias());
                getMerchantIds();
                // Leads to queryDishType, which builds the tabs and pages.
                queryDoubleMeal();
                // Listeners are attached only here, after a successful response; they index
                // tabDatas, which queryDishType fills later.
                tab_status.setOnTabSelectListener(tabSelectListener);
                vp_order.registerOnPageChangeCallback(onPageChangeCallback);
                openTime = AppUtils.calcBusinessTimeStamp(curMerchant.getOpen_time());
                closeTime = AppUtils.calcBusinessTimeStamp(curMerchant.getClose_time());

                if (curMerchant.getStatus() == 2) {
                    isOpen = false;
                    tv_merchant_business_status.setVisibility(View.VISIBLE);
                    tv_merchant_business_status.setText(R.string.today_not_business);
                } else {

                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis < openTime || currentTimeMillis > closeTime) {
                        isOpen = false;
                        tv_merchant_business_status.setVisibility(View.VISIBLE);
                        tv_merchant_business_status.setText(String.format(StringUtils.getString(R.string.the_merchant_is_relax), TimeUtils.millis2String(openTime, "HH:mm"), TimeUtils.millis2String(closeTime, "HH:mm")));
                    } else {
                        isOpen = true;
                        tv_merchant_business_status.setVisibility(View.GONE);
                    }
                }
                // Loads the cart and refreshes the bar; badges are refreshed later by page
                // selection or SkuEvent 5 and 6.
                getSelectedGoodsFromSp();
                notifyRefresh();
            }
        });
    }

    /**
     * 查询菜品分类并生成页面-主页面
     *
     * @param hasMeal 是否有套餐
     */
    public void queryDishType(boolean hasMeal) {
        hasMealSize = hasMeal;
        ExchangeService.queryFood(new OnNetSubscriber<FoodQuery>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(FoodQuery foodQuery) {
                // Returns without change if the views are no longer bound when the response
                // arrives.
                if (tabPlayerTitle == null || tab_status == null || vp_order == null)
                    return;
                if (foodQuery == null || foodQuery.getData() == null)
                    return;
                fragments.clear();
                tabPlayerTitle.clear();
                // tabDatas is the response's own list, so the placeholder added next also appears
                // in foodQuery.getData(). That keeps getData().get(i) aligned with index i below.
                tabDatas = foodQuery.getData();
                // A placeholder for the set-meal tab goes first when set meals exist and last
                // otherwise. For example, categories A(5) and B(8) give tabs [meal, A, B] or [A,
                // B, meal].
                if (hasMeal) {
                    tabDatas.add(0, new FoodQuery.DataBean());
                } else {
                    tabDatas.add(new FoodQuery.DataBean());
                }
                for (int i = 0; i < tabDatas.size(); i++) {
                    // Each match overwrites jumpTabPos, so the last match wins.
                    if (dishTypeId == tabDatas.get(i).getDish_type_id()) {
                        jumpTabPos = i;
                    }
                    fragment = new ExchangeCateFragment();
                    if (hasMeal) {
                        // The set-meal page gets EXCHANGE_CATE_TYPE -1 and the other pages get
                        // their dish_type_id; getRedNum uses the same -1 to count set-meal cart
                        // entries.
                        if (i == 0) {
                            tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.dish_meal), 0, 0));
                            Bundle bundle = new Bundle();
                            bundle.putInt("EXCHANGE_CATE_TYPE", -1);
                            bundle.putInt("merchant_id", merchant_id);
                            bundle.putString("merchant_name", curMerchant.getAlias());
                            fragment.setArguments(bundle);
                        } else {
                            tabPlayerTitle.add(new TabBean(foodQuery.getData().get(i).getName(), 0, 0));
                            Bundle bundle = new Bundle();
                            bundle.putInt("EXCHANGE_CATE_TYPE", tabDatas.get(i).getDish_type_id());
                            bundle.putString("merchant_name", curMerchant.getAlias());
                            bundle.putInt("merchant_id", merchant_id);
                            fragment.setArguments(bundle);
                        }
                    } else {
                        if (i == tabDatas.size() - 1) {
                            tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.dish_meal), 0, 0));
                            Bundle bundle = new Bundle();
                            bundle.putInt("EXCHANGE_CATE_TYPE", -1);
                            bundle.putInt("merchant_id", merchant_id);
                            bundle.putString("merchant_name", curMerchant.getAlias());
                            fragment.setArguments(bundle);
                        } else {
                            tabPlayerTitle.add(new TabBean(foodQuery.getData().get(i).getName(), 0, 0));
                            Bundle bundle = new Bundle();
                            bundle.putInt("EXCHANGE_CATE_TYPE", tabDatas.get(i).getDish_type_id());
                            bundle.putString("merchant_name", curMerchant.getAlias());
                            bundle.putInt("merchant_id", merchant_id);
                            fragment.setArguments(bundle);
                        }
                    }
                    fragments.add(fragment);
                }
                tab_status.setTabData(tabPlayerTitle);
                //ViewPage和Fragment联动
                ViewPageFragmentAdapter viewPageFragmentAdapter = new ViewPageFragmentAdapter(ExchangeCateMainActivity.this, fragments);
                // The offscreen limit equals the tab count, so every page stays created while the
                // user swipes.
                vp_order.setOffscreenPageLimit(tabDatas.size());
                vp_order.setAdapter(viewPageFragmentAdapter);
                // Jumps to jumpTabPos, both tab and page without animation, 200 ms after the
                // adapter is set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tab_status.setCurrentTab(jumpTabPos);
                        vp_order.setCurrentItem(jumpTabPos, false);
                    }
                }, 200);
            }
        });
    }

    /**
     * 获取双菜品
     */
    public void queryDoubleMeal() {
        // Only total_cnt decides the layout. Any non-zero count puts the set-meal tab first, while
        // failure, null data or 0 puts it last.
        ExchangeService.queryDoubleMeal(merchant_id, 0, 1, new OnNetSubscriber<DoubleMeal>() {
            @Override
            public void onFail(int code, String msg) {
                queryDishType(false);
            }

            @Override
            public void onSuccess(DoubleMeal o) {
                if (o.getData() != null && o.getData().getTotal_cnt() != 0) {
                    queryDishType(true);
                } else {
                    queryDishType(false);
                }
            }
        });
    }

    /**
     * 根据菜品ID获取SKU
     */
    public void queryMenuDetail(final int merchant_id, int dish_id, final int whichType) {
        // First step of the status-1 flow: detail, then stock for its standards, then the
        // single-SKU dialog.
        ExchangeService.queryMenuDetail(merchant_id, dish_id, new OnNetSubscriber<MenuDetailQuery>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(MenuDetailQuery menuDetailQuery) {
                // Stops when there is no detail or it has no standards, so no stock query or
                // dialog follows.
                if (menuDetailQuery == null || menuDetailQuery.getData() == null || menuDetailQuery.getData().getDish_standards().size() <= 0)
                    return;
                // The field keeps the latest detail response, and queryMenuStocks merges stock
                // into the detail the field holds when it is called. The data list collects every
                // response.
                menuDetail = menuDetailQuery;
                data.add(menuDetailQuery);
                List<MenuDetailQuery.DataBean.DishStandardsBean> dish_standards = menuDetailQuery.getData().getDish_standards();
                // Joins the standard ids with commas. For example, ids 11 and 12 give "11,12"
                // after the trailing comma is removed.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < dish_standards.size(); i++) {
                    sb.append(dish_standards.get(i).getDish_standard_id()).append(",");
                }
                if (sb.toString().length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                // whichType is passed through unchanged to the dialog's show call.
                queryMenuStocks(merchant_id, sb.toString(), dish_id, whichType);
            }
        });
    }


    /**
     * Status-9 flow: fetches set-meal SKU groups and opens the double-SKU dialog with them.
     */
    public void getMealSku(final int dishId, final int type) {
        ExchangeService.queryDoubleSku(dishId, new OnNetSubscriber<DoubleMealSku>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(DoubleMealSku sku) {
                // Returns on a null response, null data, or null or empty groups, so the dialog
                // never opens without groups.
                if (sku == null || (sku != null && sku.getData() == null)
                        || (sku != null && sku.getData() != null && sku.getData().getGroups() == null)
                        || (sku != null && sku.getData() != null && sku.getData().getGroups() != null && sku.getData().getGroups().size() == 0)) {
                    return;
                }
                // The response is reshaped by changeDoubleMealSku, then indexed by setIndex,
                // before it reaches the dialog.
                DoubleMealSku doubleMealSku = GoodsCommonOperation.changeDoubleMealSku(sku);
                DoubleMealSku doubleMealSku1 = GoodsCommonOperation.setIndex(doubleMealSku);
                joinCarDoubleMeal(doubleMealSku1, type);
            }
        });
    }

    /**
     * 根据商品规格ID 获取库存列表
     *
     * @param standardIds standardIds
     */
    public void queryMenuStocks(final int merchant_id, String standardIds, final int dishId, final int whichType) {
        // Captures the detail now, so the stock response is merged into this detail even if
        // another detail response replaces the field meanwhile.
        final MenuDetailQuery detail = menuDetail;
        ExchangeService.getMenuStocks(merchant_id, standardIds, new OnNetSubscriber<MenuStock>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(MenuStock menuStock) {
                // Each stock entry updates the standard with the same id. A positive num makes it
                // selectable and copies its prices and currency; 0 or less makes it unselectable;
                // standards with no entry keep their values.
                if (menuStock.getData() != null) {
                    List<MenuStock.DataBean> data = menuStock.getData();
                    List<MenuDetailQuery.DataBean.DishStandardsBean> dish_standards = detail.getData().getDish_standards();
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < dish_standards.size(); j++) {
                            if (data.get(i).getStandard_id() == dish_standards.get(j).getDish_standard_id()) {
                                if (data.get(i).getNum() > 0) {
                                    detail.getData().getDish_standards().get(j).setOptional(true);
                                    detail.getData().getDish_standards().get(j).setBase_price(data.get(i).getBase_price());
                                    detail.getData().getDish_standards().get(j).setCurrency_type(data.get(i).getCurrency_type());
                                    detail.getData().getDish_standards().get(j).setTrans_price(data.get(i).getTrans_price());
                                } else {
                                    detail.getData().getDish_standards().get(j).setOptional(false);
                                }
                            }
                        }
                    }
                }
                // Opens the dialog with the detail whether or not stock data came back.
                joinCar(detail, whichType, merchant_id);
            }
        });
    }

    /**
     * 获取本地存储的商品
     */
    public void getSelectedGoodsFromSp() {
        String selectedGoodsFromSp = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        // Resets first, so a missing or empty stored value leaves an empty cart rather than the
        // previous list.
        selectedGoods = new ArrayList<>();
        if (TextUtils.isEmpty(selectedGoodsFromSp)) {
            return;
        }
        ExchangeCateMainActivity.this.selectedGoods = GsonUtils.jsonToList(selectedGoodsFromSp, AttributesResponse.class);
    }

    /**
     * 添加商品或者修改菜品数量的时候刷新Adapter使用
     */
    private void notifyRV(List<AttributesResponse> selectedGoods) {
        // The adapter exists only after the bottom sheet has been opened once through initRv.
        if (adapter != null) {
            adapter.setResponseData(selectedGoods);
        }
    }

    /**
     * 展示购物车
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showShoppingCar(SkuEvent skuEvent) {
        // Statuses 2, 3, 7 and 8 reload the cart and bar. Statuses 4–6 also refresh the open
        // sheet's list, and 5 and 6 recount the tab badges. Statuses 1 and 9 open SKU dialogs, and
        // any other status is ignored.
        switch (skuEvent.getStatus()) {
            case 1:
                queryMenuDetail(merchant_id, skuEvent.getDish_id(), skuEvent.getType());
                break;
            case 2:
            case 3:
                getSelectedGoodsFromSp();
                notifyRefresh();
                break;
            case 4:
            case 5:
            case 6:
                getSelectedGoodsFromSp();
                notifyRefresh();
                notifyRV(selectedGoods);
                if (skuEvent.getStatus() == 6 || skuEvent.getStatus() == 5) {
                    setRedNumOfType();
                }
                break;
            case 7:
            case 8:
                getSelectedGoodsFromSp();
                notifyRefresh();
                break;
            case 9:
                getMealSku(skuEvent.getDish_id(), skuEvent.getType());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_chooosed_status_icon, R.id.view_dialog_bg, R.id.tv_clear, R.id.tv_store_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_store_name:
                ARouter.getInstance().build("/exchange/activity/merchant/info").navigation();
                break;
            case R.id.iv_close:
                finish();
                break;
            // Opening the sheet builds a new adapter from a fresh read of the stored cart each
            // time.
            case R.id.iv_chooosed_status_icon:
                rl_bottom_dialog.setVisibility(View.VISIBLE);
                view_dialog_bg.setVisibility(View.VISIBLE);
                getSelectedGoodsFromSp();
                initRv(selectedGoods);
                notifyRV(selectedGoods);
                break;
            case R.id.view_dialog_bg:
                view_dialog_bg.setVisibility(View.GONE);
                rl_bottom_dialog.setVisibility(View.GONE);
                break;
            // Clearing empties the stored cart, hides the sheet and badges, and notifies the other
            // subscribers.
            case R.id.tv_clear:
                rl_bottom_dialog.setVisibility(View.GONE);
                view_dialog_bg.setVisibility(View.GONE);
                clearSelectedGoods();
                // Status 7 is also received by this activity's own showShoppingCar, which reloads
                // the now-empty cart.
                EventBus.getDefault().post(new SkuEvent(0, 0, 0, 7));
                hideRed();
                break;
        }
    }

    /**
     * 获取所有商家的ID
     */
    private void getMerchantIds() {
        for (int i = 0; i < ExchangeProvider.getInst().getOfflineMerchants().size(); i++) {
            // A comma is added only once the builder already holds an id, so ids 3 and 7 give
            // "3,7".
            if (!TextUtils.isEmpty(merchantIds.toString())) {
                merchantIds.append(",");
            }
            merchantIds.append(ExchangeProvider.getInst().getOfflineMerchants().get(i).getMerchant_id());
        }
    }

    /**
     * 隐藏所有小红点
     */
    private void hideRed() {
        // Hides the badge on every tab index in tabDatas; does nothing before the tabs are built.
        if (tabDatas != null && tabDatas.size() > 0) {
            for (int i = 0; i < tabDatas.size(); i++) {
                tab_status.hideMsg(i);
            }
        }
    }


    /**
     * 清空SP里的购物车
     */
    private void clearSelectedGoods() {
        // Writes an empty string and reads it back, so the in-memory cart becomes empty and the
        // bar shows the empty state; callers hide the badges themselves.
        SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", "");
        String selectedGoodsFromSp = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> selectedGoods = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedGoodsFromSp)) {
            selectedGoods = GsonUtils.jsonToList(selectedGoodsFromSp, AttributesResponse.class);
        }
        this.selectedGoods = selectedGoods;
        notifyRefresh();
    }


    /**
     * 初始化已选商品列表
     *
     * @param selectedGoods 购物车数据
     */
    private void initRv(List<AttributesResponse> selectedGoods) {
        //recyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_selected_goods.setLayoutManager(manager);
        // The adapter receives isOpen and the hours as they are when the sheet opens.
        adapter = new SelectedGoodsDialogAdapter(ExchangeCateMainActivity.this, isOpen, openTime, closeTime);
        rv_selected_goods.setAdapter(adapter);
        adapter.setResponseData(selectedGoods);
    }

    /**
     * 点击菜品加入购物车并且弹出对话框
     *
     * @param menuDetail 该菜品的详细信息
     */
    private void joinCar(MenuDetailQuery menuDetail, int whichType, int merchant_id) {
        // The dialog is shown only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            if (menuDetail == null) {
                return;
            }
            CateSkuDialog dialog = new CateSkuDialog(ExchangeCateMainActivity.this, menuDetail, isOpen, openTime, closeTime);
            dialog.setMerchantId(merchant_id);
            dialog.setMenulist(menuDetail);
            // Uses the last tab's fragment manager; before any tabs exist nothing is shown.
            if (fragment != null) {
                dialog.show(fragment.getFragmentManager(), "dialog", whichType);
            }
        }
    }

    private void joinCarDoubleMeal(DoubleMealSku doubleMealSku, int whichType) {
        // Same gate as joinCar, but the dialog is shown through the activity's own fragment
        // manager.
        if (ClickUtils.isFastClick()) {
            if (doubleMealSku == null) {
                return;
            }
            CateDoubleSkuDialog dialog = new CateDoubleSkuDialog(ExchangeCateMainActivity.this, doubleMealSku);
            dialog.setMenulist(doubleMealSku);
            dialog.show(getSupportFragmentManager(), "dialog", whichType);
        }
    }

    /**
     * 根据购物车中的商品数量刷新view
     */
    private void notifyRefresh() {
        try {
            // The badge shows the number of cart entries, and the price text comes from
            // AmountChangeUtils.changeAmount over the whole cart.
            if (selectedGoods.size() > 0) {
                tv_red_remid.setVisibility(View.VISIBLE);
                tv_red_remid.setText(selectedGoods.size() + "");
                iv_chooosed_status_icon.setImageResource(R.mipmap.choosed_commodity);
                tv_receive_type.setText("去结算");
                String countPrice = AmountChangeUtils.changeAmount(selectedGoods);
                tv_chooosed_status_icon.setText(countPrice);
                tv_receive_type.setTextColor(getResources().getColor(R.color.FFFFFF));
                tv_receive_type.setBackgroundColor(getResources().getColor(R.color.B8BDE8));
            } else {
                tv_red_remid.setVisibility(View.GONE);
                tv_red_remid.setText("");
                tv_chooosed_status_icon.setText("未选购商品");
                iv_chooosed_status_icon.setImageResource(R.mipmap.unchoosed_commodity);
                tv_receive_type.setText("现场自取");
                tv_receive_type.setTextColor(getResources().getColor(R.color.DCDDE4));
                tv_receive_type.setBackgroundColor(getResources().getColor(R.color.CA5A6AA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginStatusEvent event) {
        // After a successful login, the stored cart is re-read 600 ms later through the window's
        // decor view handler.
        if (event.isLogin()) {
            //登录成功  处理之前选择的商品
            getWindow().getDecorView().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSelectedGoodsFromSp();
                    notifyRefresh();
                }
            }, 600);
        }
    }

    @OnClick({R.id.tv_receive_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_receive_type:
                //跳转到结算列表页面
                if (isOpen) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis < openTime || currentTimeMillis > closeTime) {
                        ToastApp.showToast(R.string.the_merchant_has_relax);
                    } else {
                        rl_bottom_dialog.setVisibility(View.GONE);
                        view_dialog_bg.setVisibility(View.GONE);
                        // With an empty cart, checkout only makes the label unfocusable and does
                        // not navigate.
                        if (selectedGoods.size() > 0) {
                            checkLogin();
                        } else {
                            tv_receive_type.setFocusable(false);
                        }
                    }
                } else {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                }

                break;
        }
    }

    @LoginPayTrace
    private void checkLogin() {
        // Checks network first, then login. A logged-in user with isOpenPacket true goes to the
        // dish order page with the merchant alias; otherwise they go to trade-password setup. With
        // no user, a NeedLoginEvent is posted.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            if (UserProvider.getInstance().isOpenPacket()) {
                ARouter.getInstance().build("/exchange/jump/dishorder").withString("merchant_name", curMerchant.getAlias()).navigation();
            } else {
                ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            }
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * 设置小红点的个数
     */
    private void setRedNumOfType() {
        // Shows each tab's count of cart entries except on the current tab, and falls back to
        // hiding every badge before the tabs exist.
        if (tabDatas != null && tabDatas.size() > 0) {
            int[] redNum = getRedNum();
            for (int i = 0; i < tabDatas.size(); i++) {
                if (currentShowPosition == i) {
                    tab_status.hideMsg(i);
                } else {
                    if (redNum[i] > 0) {
                        tab_status.showMsg(i, redNum[i]);
                    } else {
                        tab_status.hideMsg(i);
                    }
                }
                tab_status.setMsgMargin(i, -5, 5);
            }
        } else {
            hideRed();
        }
    }

    /**
     * Like setRedNumOfType, but treats cIndex as the current tab and walks the tab layout's count,
     * which equals tabDatas' size once setTabData has run.
     */
    private void setRedNum(int cIndex) {
        if (tab_status != null && tab_status.getTabCount() > 0) {
            int[] redNum = getRedNum();
            for (int i = 0; i < tab_status.getTabCount(); i++) {
                if (i == cIndex) {
                    tab_status.hideMsg(i);
                } else {
                    if (redNum[i] == 0) {
                        tab_status.hideMsg(i);
                    } else {
                        tab_status.showMsg(i, redNum[i]);
                    }
                }
                tab_status.setMsgMargin(i, -5, 5);
            }
        } else {
            hideRed();
        }
    }

    /**
     * Maps each tab to its type id, with -1 for the set-meal tab, then counts cart entries per id.
     * For example, with tabs [meal, A(5), B(8)] and cart types [5, 5, -1], the result is [1, 2,
     * 0].
     */
    private int[] getRedNum() {
        int[] tabIds = new int[tabDatas.size()];
        //获取tab对应的type_ID
        for (int i = 0; i < tabDatas.size(); i++) {
            if (hasMealSize) {
                if (i == 0) {
                    tabIds[i] = -1;
                } else {
                    tabIds[i] = tabDatas.get(i).getDish_type_id();
                }
            } else {
                if (i == tabDatas.size() - 1) {
                    tabIds[i] = -1;
                } else {
                    tabIds[i] = tabDatas.get(i).getDish_type_id();
                }
            }
        }
        int[] redNum = new int[tabDatas.size()];
        for (int i = 0; i < tabDatas.size(); i++) {
            for (int j = 0; j < selectedGoods.size(); j++) {
                if (selectedGoods.get(j).getDish_type() == tabIds[i]) {
                    redNum[i]++;
                }
            }
        }
        return redNum;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters early only when finishing. onDestroy checks isRegistered because this step
        // may already have unregistered.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
            if (vp_order != null)
                vp_order.unregisterOnPageChangeCallback(onPageChangeCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 999 with non-null data is handled. isOpen is recomputed from the new
        // hours by onResume, which runs after this callback.
        if (resultCode == 999) {
            if (data != null) {
                curMerchant = data.getParcelableExtra("MerchantBean");
                openTime = AppUtils.calcBusinessTimeStamp(curMerchant.getOpen_time());
                closeTime = AppUtils.calcBusinessTimeStamp(curMerchant.getClose_time());
                // Title is the address text before "市" (the whole address when it has none), then
                // "-", then the alias. For example, "A市B路" with alias "S" gives "A-S".
                int cityEnd = curMerchant.getAddress().indexOf("市");
                String city = cityEnd >= 0 ? curMerchant.getAddress().substring(0, cityEnd) : curMerchant.getAddress();
                String name = city + "-" + curMerchant.getAlias();
                tv_store_name.setText(name);
                // Only a different merchant id clears the cart and badges. The current page
                // refreshes at once, and the other pages just receive the new id.
                if (merchant_id != curMerchant.getMerchant_id()) {
                    merchant_id = curMerchant.getMerchant_id();
                    clearSelectedGoods();
                    hideRed();
                    for (int i = 0; i < fragments.size(); i++) {
                        ExchangeCateFragment fragment = (ExchangeCateFragment) fragments.get(i);
                        if (currentShowPosition == i) {
                            fragment.refreshWhenCurrentFragmentIsResumed(merchant_id);
                        } else {
                            fragment.setMerchant_id(merchant_id);
                        }
                    }
                }
            }
        }
    }
}

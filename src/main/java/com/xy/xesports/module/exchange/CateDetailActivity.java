/*
 * Shows one dish or one set meal of the current merchant with a picture banner, a price and VIP
 * widget, and controls to add or remove units in a cart. The cart is kept as a JSON list under
 * SELECTED_CATE_GOODS in the XSPORT SPUtils store. init and onResume pick the set-meal path when
 * dishType is below 1, while click handlers branch on whether foodDetail is null. Each cart change
 * rewrites the stored list, reloads selectedGoods and redraws the bottom bar. SkuEvent over
 * EventBus tells other screens about changes and brings theirs in.
 */
package com.xy.xesports.module.exchange;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.domain.bean.information.BannerBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.SelectedGoodsDialogAdapter;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.exchange.bean.DoubleMeal;
import com.xy.xesports.module.exchange.bean.DoubleMealDetail;
import com.xy.xesports.module.exchange.bean.DoubleMealSku;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.bean.MenuStock;
import com.xy.xesports.module.exchange.bean.QueryAllFood;
import com.xy.xesports.module.exchange.bean.QueryFoodDetail;
import com.xy.xesports.module.exchange.bean.SkuEvent;
import com.xy.xesports.module.exchange.multiplesku.CateDoubleSkuDialog;
import com.xy.xesports.module.exchange.multiplesku.CateSkuDialog;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.dialog.VipLevelDialog;
import com.xy.xesports.ui.listener.AppBarStateChangedListener;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.GsonUtils;
import com.xy.xesports.utils.PayUtils;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//商品详情
public class CateDetailActivity extends BaseActivity {

    @BindView(R.id.abl_bar)
    AppBarLayout abl_bar;
    @BindView(R.id.cl_info)
    CoordinatorLayout cl_info;
    @BindView(R.id.tb_main)
    Toolbar tb_main;
    @BindView(R.id.banner_exchange)
    XBanner banner_exchange;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.cl_vip)
    ConstraintLayout cl_vip;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_x_coin)
    TextView tv_x_coin;
    @BindView(R.id.tv_ori_price)
    TextView tv_ori_price;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_recharge_amount)
    TextView tv_recharge_amount;
    @BindView(R.id.rl_choosed_type)
    RelativeLayout rl_choosed_type;
    @BindView(R.id.rl_choosed_num)
    RelativeLayout rl_choosed_num;
    @BindView(R.id.tv_red_type)
    TextView tv_red_type;
    @BindView(R.id.tv_goods_model)
    TextView tv_goods_model;
    @BindView(R.id.tv_red_remid)
    TextView tv_red_remid;
    @BindView(R.id.tv_shopcart_sub)
    TextView tv_shopcart_sub;
    @BindView(R.id.tv_shopcart_count)
    TextView tv_shopcart_count;
    @BindView(R.id.tv_shopcart_plus)
    TextView tv_shopcart_plus;
    @BindView(R.id.tv_merchant_business_status)
    TextView tv_merchant_business_status;
    @BindView(R.id.rl_bottom_dialog)
    RelativeLayout rl_bottom_dialog;
    @BindView(R.id.rl_choosed_status)
    RelativeLayout rl_choosed_status;
    @BindView(R.id.iv_chooosed_status_icon)
    ImageView iv_chooosed_status_icon;
    @BindView(R.id.tv_chooosed_status_icon)
    TextView tv_chooosed_status_icon;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.rv_selected_goods)
    RecyclerView rv_selected_goods;
    @BindView(R.id.tv_receive_type)
    TextView tv_receive_type;
    @BindView(R.id.view_dialog_bg)
    View view_dialog_bg;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    /**
     * Last AppBar state the listener recorded, either 0 or 1. State 2 restores the translucent
     * status bar only when this is 1.
     */
    private int oldStatus = 0;
    /**
     * Filled together with urlList from the same response, in the same order, so a banner position
     * also indexes the plain URL list given to the picture browser.
     */
    private List<SimpleBannerInfo> urls = new ArrayList<>();

    /**
     * In-memory copy of the stored cart. Each added unit is its own entry, so every count on this
     * screen is a count of matching entries. The list is replaced wholesale on each reload.
     */
    private List<AttributesResponse> selectedGoods = new ArrayList<>();
    /**
     * Set by the router injector. foodDetail is used for a single dish and doublegoods for a set
     * meal, and click handlers treat a non-null foodDetail as the dish case.
     */
    QueryAllFood.DataBean.DetailsBean foodDetail;
    DoubleMeal.DataBean.DetailsBean doublegoods;
    /**
     * Below 1 selects the set-meal path in init and onResume, and below 0 makes addDishCar mark
     * the entry as type 3. Otherwise it is passed unchanged to dialogs, cart entries and SkuEvent.
     */
    int dishType;
    private QueryFoodDetail foodData = new QueryFoodDetail();
    /**
     * One reusable object that the add and sub methods fill before appending it or using it as a
     * match key. Fields set by one call stay on it for the next call unless they are overwritten.
     */
    private AttributesResponse response = new AttributesResponse();
    /**
     * Spec list loaded by queryMenuSku and then updated in place by queryMenuStocks, so the stock
     * step must come after the spec step.
     */
    private MenuDetailQuery menuDetail = new MenuDetailQuery();
    private SelectedGoodsDialogAdapter adapter;//底部商品选择弹窗
    /**
     * Recomputed by showWhichType and showWhichDoubleMeal for the item on this screen only, not
     * for the whole cart.
     */
    private int containBeanCount;//商品添加的总数量
    String merchant_name;
    int merchant_id;//商品所属商户ID
    /**
     * Read in init; onResume uses its status, so init must have run before onResume.
     */
    private MerchantBean merchant;
    private ArrayList<String> urlList = new ArrayList<>();
    int dish_id;

    private boolean isOpen = false;//商家是否营业中
    /**
     * Both timestamps are set in init. The open window includes both ends, and every guarded click
     * compares the current time against them again.
     */
    private long openTime = 0;//开业时间点
    private long closeTime = 0;//休息时间

    @Override
    protected Object getLayout() {
        return R.layout.exchange_recommend_detail;
    }

    @Override
    protected void init() {
        // Registered first so SkuEvent and login events reach this screen during the rest of
        // setup; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //将内容显示到状态栏后面，透明状态栏
        StatusBarUtil.setTranslucentStatus(this);
        // The cart is loaded before the detail controls are drawn, so their counts reflect what is
        // already stored.
        getSelectedGoodsFromSp();
        notifyRefresh();
        banner_exchange.setOnItemClickListener(itemClickListener);
        // The set-meal path requests details by suit id and draws controls at once from the
        // injected doublegoods. The dish path requests details by merchant and dish id and draws
        // from foodDetail. The network results only fill the banner, text and price later.
        if (dishType < 1) {
            queryDoubleMeal(doublegoods.getSuit_id());
            showWhichDoubleMeal(doublegoods);
        } else {
            queryDetailFoods(merchant_id, dish_id);
            showWhichType(foodDetail);
        }
        merchant = ExchangeProvider.getInst().getCurMerchant();
        // AppUtils.calcBusinessTimeStamp turns the merchant's open and close times into
        // millisecond timestamps. These are compared with System.currentTimeMillis() in onResume
        // and in the click handlers.
        openTime = AppUtils.calcBusinessTimeStamp(merchant.getOpen_time());
        closeTime = AppUtils.calcBusinessTimeStamp(merchant.getClose_time());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status 2 forces the closed state whatever the current time is.
        if (merchant.getStatus() == 2) {//今日不营业
            isOpen = false;
            tv_merchant_business_status.setVisibility(View.VISIBLE);
            tv_merchant_business_status.setText(R.string.today_not_business);
        } else {
            long curTime = System.currentTimeMillis();
            // Both ends count as open. For example, with an open time of 09:00 and a close time of
            // 22:00, resuming at 22:30 gives isOpen false and a message filled with "09:00" and
            // "22:00".
            if (curTime >= openTime && curTime <= closeTime) {
                isOpen = true;
                tv_merchant_business_status.setVisibility(View.GONE);
            } else {
                isOpen = false;
                tv_merchant_business_status.setVisibility(View.VISIBLE);
                tv_merchant_business_status.setText(String.format(StringUtils.getString(R.string.the_merchant_is_relax), TimeUtils.millis2String(openTime, "HH:mm"), TimeUtils.millis2String(closeTime, "HH:mm")));
            }
        }
        // When closed, the plus, minus and spec controls are greyed and disabled. The click
        // handlers still check isOpen and the time again.
        tv_shopcart_plus.setBackgroundResource(isOpen ? R.drawable.shape_circle_bg_solid : R.drawable.shape_circle_grey_bg_solid);
        tv_shopcart_plus.setEnabled(isOpen);
        tv_shopcart_sub.setEnabled(isOpen);
        tv_goods_model.setBackgroundResource(isOpen ? R.drawable.shape_12corner_solid : R.drawable.shape_12corner_grey_solid);
        tv_goods_model.setEnabled(isOpen);
        rl_choosed_type.setEnabled(isOpen);
        // Reloads the stored list so cart changes written while this screen was paused appear in
        // the counts and the bottom bar.
        getSelectedGoodsFromSp();
        notifyRefresh();
        if (dishType < 1) {
            showWhichDoubleMeal(doublegoods);
        } else {
            showWhichType(foodDetail);
        }
    }

    /**
     * Fetches the dish detail and, on success, fills the banner, title, intro and VIP price
     * widget. Failures are ignored, so the screen keeps only what init drew.
     */
    public void queryDetailFoods(int merchant_id, int dish_id) {
        ExchangeService.queryDetailFood(merchant_id, dish_id, new OnNetSubscriber<QueryFoodDetail>() {
            @Override
            public void onSuccess(QueryFoodDetail result) {
                // Returns without drawing when any of these bound views is missing or the response
                // carries no data.
                if (null == banner_exchange || null == abl_bar || null == tv_describe || null == tv_intro || null == cl_vip
                        || null == tv_recharge || null == tv_x_coin || null == tv_ori_price || null == tv_recharge_amount
                        || null == tv_discount || result == null || result.getData() == null) {
                    return;
                }
                foodData = result;
                // Both lists are cleared together to keep them parallel. A response without URLs
                // leaves the banner with empty data.
                urls.clear();
                urlList.clear();
                if (result.getData().getContent_urls() != null && result.getData().getContent_urls().size() > 0) {
                    List<String> banners = result.getData().getContent_urls();
                    for (int i = 0; i < banners.size(); i++) {
                        String url = banners.get(i);
                        urlList.add(url);
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.setImg(url);
                        urls.add(bannerBean);
                    }
                }

                banner_exchange.setBannerData(urls);
                banner_exchange.loadImage(xBannerAdapter);
                // The toolbar fade listener is attached only once content has loaded.
                abl_bar.addOnOffsetChangedListener(addOnOffsetChangedListener);
                tv_describe.setText(result.getData().getName());

                // Passes the dish's own VIP flag, its base price and its lowest price as the
                // discounted price.
                VipWidgetUtils.getInst().setDiscountWidget(CateDetailActivity.this, merchant_id, 4
                        , result.getData().isIs_vip(), result.getData().getBase_price()
                        , result.getData().getLowest_price(), result.getData().getCurrency_type()
                        , cl_vip, tv_recharge, tv_x_coin, tv_ori_price, tv_recharge_amount, tv_discount);

                tv_intro.setText(result.getData().getIntro());
            }

            @Override
            public void onFail(int code, String message) {

            }
        });

    }


    public void queryDoubleMeal(int suit_id) {
        // Set-meal version of queryDetailFoods with the same early return and banner handling. The
        // VIP flag is always false, trans_price is used as the discounted price, and the price
        // widget is filled before the banner.
        ExchangeService.queryDoubleMealDetail(suit_id, new OnNetSubscriber<DoubleMealDetail>() {
            @Override
            public void onSuccess(DoubleMealDetail result) {
                if (null == cl_vip || null == tv_recharge || null == tv_x_coin || null == tv_ori_price || null == tv_recharge_amount
                        || null == tv_discount || null == banner_exchange || null == abl_bar || null == tv_describe
                        || null == tv_intro || null == tv_brand || result == null || result.getData() == null) {
                    return;
                }
                urls.clear();
                urlList.clear();
                if (result.getData().getContent_urls() != null && result.getData().getContent_urls().size() > 0) {
                    List<String> banners = result.getData().getContent_urls();
                    for (int i = 0; i < banners.size(); i++) {
                        String url = banners.get(i);
                        urlList.add(url);
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.setImg(url);
                        urls.add(bannerBean);
                    }
                }
                VipWidgetUtils.getInst().setDiscountWidget(CateDetailActivity.this, merchant_id, 4
                        , false, result.getData().getBase_price()
                        , result.getData().getTrans_price(), result.getData().getCurrency_type()
                        , cl_vip, tv_recharge, tv_x_coin, tv_ori_price, tv_recharge_amount, tv_discount);
                banner_exchange.setBannerData(urls);
                banner_exchange.loadImage(xBannerAdapter);
                abl_bar.addOnOffsetChangedListener(addOnOffsetChangedListener);
                tv_describe.setText(result.getData().getName());
                tv_intro.setText(result.getData().getIntro());
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    public void queryMenuSku(int merchant_id, int dish_id, int dishType) {
        // First step of the spec dialog chain. It stores menuDetail, joins every spec id with
        // commas and hands the string to queryMenuStocks. An empty spec list stops the chain with
        // no dialog.
        ExchangeService.queryMenuDetail(merchant_id, dish_id, new OnNetSubscriber<MenuDetailQuery>() {
            @Override
            public void onSuccess(MenuDetailQuery result) {
                if (result == null || result.getData() == null || result.getData().getDish_standards().size() <= 0) {
                    return;
                }
                menuDetail = result;
                List<MenuDetailQuery.DataBean.DishStandardsBean> dishes = result.getData().getDish_standards();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < dishes.size(); i++) {
                    int dish_standard_id = dishes.get(i).getDish_standard_id();
                    sb.append("" + dish_standard_id + ",");
                }
                // Drops the trailing comma, so ids 3, 7 and 9 become "3,7,9".
                if (sb.toString().length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                queryMenuStocks(merchant_id, sb.toString(), dish_id, dishType);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    public void queryMenuStocks(int merchant_id, String dish_standard_ids, int dish_id, int dishType) {
        // Merges stock into menuDetail, then opens the spec dialog through joinCar, even when no
        // stock data came back.
        ExchangeService.getMenuStocks(merchant_id, dish_standard_ids, new OnNetSubscriber<MenuStock>() {
            @Override
            public void onSuccess(MenuStock result) {
                if (result.getData() != null) {
                    List<MenuStock.DataBean> stocks = result.getData();
                    List<MenuDetailQuery.DataBean.DishStandardsBean> dishes = menuDetail.getData().getDish_standards();
                    // Matches every stock entry against every spec by standard id. For example,
                    // stock num 5 for spec 7 makes spec 7 optional and copies its base price,
                    // currency and trans price. Num 0 for spec 9 makes spec 9 not optional, and
                    // specs absent from the stock list keep their earlier values.
                    for (int i = 0; i < stocks.size(); i++) {
                        for (int j = 0; j < dishes.size(); j++) {
                            if (stocks.get(i).getStandard_id() == dishes.get(j).getDish_standard_id()) {
                                if (stocks.get(i).getNum() > 0) {
                                    menuDetail.getData().getDish_standards().get(j).setOptional(true);
                                    menuDetail.getData().getDish_standards().get(j).setBase_price(stocks.get(i).getBase_price());
                                    menuDetail.getData().getDish_standards().get(j).setCurrency_type(stocks.get(i).getCurrency_type());
                                    menuDetail.getData().getDish_standards().get(j).setTrans_price(stocks.get(i).getTrans_price());
                                } else {
                                    menuDetail.getData().getDish_standards().get(j).setOptional(false);
                                }
                            }
                        }
                    }
                }
                joinCar(menuDetail, merchant_id, dishType);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    public void queryDoubleMealSku(int suit_id, int type) {
        // GoodsCommonOperation first transforms the set-meal SKU data and then indexes it. Only
        // after that does it go to the set-meal dialog.
        ExchangeService.queryDoubleSku(suit_id, new OnNetSubscriber<DoubleMealSku>() {
            @Override
            public void onSuccess(DoubleMealSku result) {
                DoubleMealSku sku = GoodsCommonOperation.setIndex(GoodsCommonOperation.changeDoubleMealSku(result));
                joinCarDoubleMeal(sku, type);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void joinCarDoubleMeal(DoubleMealSku sku, int type) {
        // No dialog is opened when ClickUtils.isFastClick() returns false or the SKU data is null.
        // type is passed on to the dialog's show call.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        if (sku == null) {
            return;
        }
        CateDoubleSkuDialog cateSkuDialog = new CateDoubleSkuDialog(this, sku);
        cateSkuDialog.setMenulist(sku);
        cateSkuDialog.show(getSupportFragmentManager(), "dialog", type);
    }

    /**
     * Counts cart entries of this merchant whose standard id equals any of the dish's standard
     * ids, and returns 0 for a null dish. For example, with ids [4, 8] and entries with standard
     * ids 4, 8 and 8, the result is 3; an entry with id 4 from another merchant is not counted.
     */
    private int containBeanCount(QueryAllFood.DataBean.DetailsBean foodDetail) {
        int count = 0;
        if (foodDetail == null) {
            return 0;
        }
        if (selectedGoods.size() > 0) {
            if (foodDetail.getDish_standard_ids().size() == 1) {
                for (int i = 0; i < selectedGoods.size(); i++) {
                    for (int j = 0; j < foodDetail.getDish_standard_ids().size(); j++) {
                        int standard_id = foodDetail.getDish_standard_ids().get(j);
                        if (selectedGoods.get(i).getMerchant_id() == merchant_id && selectedGoods.get(i).getDish_standard_ids() == standard_id) {
                            count++;
                        }
                    }
                }
            } else {
                for (int i = 0; i < selectedGoods.size(); i++) {
                    for (int j = 0; j < foodDetail.getDish_standard_ids().size(); j++) {
                        int standard_id = foodDetail.getDish_standard_ids().get(j);
                        if (selectedGoods.get(i).getMerchant_id() == merchant_id && selectedGoods.get(i).getDish_standard_ids() == standard_id) {
                            count++;
                        }
                    }
                }
            }

        }
        return count;
    }

    /**
     * Counts cart entries whose name, suit id and merchant id all match the set meal. equals is
     * called on each entry's name, so stored names must be non-null.
     */
    private int containDoubleBeanCount(DoubleMeal.DataBean.DetailsBean doubleGoods) {
        int count = 0;
        if (selectedGoods.size() > 0) {
            for (int i = 0; i < selectedGoods.size(); i++) {
                if (selectedGoods.get(i).getName().equals(doubleGoods.getName()) && selectedGoods.get(i).getSuit_id() == doubleGoods.getSuit_id()) {
                    if (selectedGoods.get(i).getMerchant_id() == merchant_id) {
                        count++;
                    }

                }
            }
        }
        return count;
    }

    /**
     * With at most one spec, the plus and minus stepper is shown, and the count and minus button
     * appear only when the count is above 0. With more specs, the spec button is shown with a red
     * badge. The count text is written in every branch, "0" when none, because the stepper click
     * handler parses that text as a number.
     */
    private void showWhichType(QueryAllFood.DataBean.DetailsBean foodDetail) {
        containBeanCount = containBeanCount(foodDetail);
        if (foodDetail.getDish_standard_ids().size() <= 1) {//00为添加减法
            rl_choosed_type.setVisibility(View.GONE);
            rl_choosed_num.setVisibility(View.VISIBLE);
            if (containBeanCount > 0) {//添加了该商品显示底部数量
                tv_shopcart_count.setVisibility(View.VISIBLE);
                tv_shopcart_sub.setVisibility(View.VISIBLE);
                tv_shopcart_count.setText("" + containBeanCount);
            } else {//没添加属于初始状态
                tv_shopcart_count.setVisibility(View.GONE);
                tv_shopcart_sub.setVisibility(View.GONE);
                tv_shopcart_count.setText("" + containBeanCount);
            }

        } else {//显示规格选择 01为添加规格
            rl_choosed_type.setVisibility(View.VISIBLE);
            rl_choosed_num.setVisibility(View.GONE);
            if (containBeanCount > 0) {
                tv_red_type.setVisibility(View.VISIBLE);
                tv_goods_model.setText("规格");
                tv_red_type.setText("" + containBeanCount);
            } else {
                tv_goods_model.setText("规格");
                tv_red_type.setVisibility(View.GONE);
                tv_red_type.setText("" + containBeanCount);
            }
        }

    }

    /**
     * Same choice as showWhichType, but the stepper is picked when the set meal's suit_type is 1
     * or less, and the count comes from containDoubleBeanCount.
     */
    private void showWhichDoubleMeal(DoubleMeal.DataBean.DetailsBean doublegoods) {
        containBeanCount = containDoubleBeanCount(doublegoods);
        if (doublegoods.getSuit_type() <= 1) {//00为添加减法
            rl_choosed_type.setVisibility(View.GONE);
            rl_choosed_num.setVisibility(View.VISIBLE);
            if (containBeanCount > 0) {//添加了该商品显示底部数量
                tv_shopcart_count.setVisibility(View.VISIBLE);
                tv_shopcart_sub.setVisibility(View.VISIBLE);
                tv_shopcart_count.setText("" + containBeanCount);
            } else {//没添加属于初始状态
                tv_shopcart_count.setVisibility(View.GONE);
                tv_shopcart_sub.setVisibility(View.GONE);
                tv_shopcart_count.setText("" + containBeanCount);
            }

        } else {//显示规格选择 01为添加规格
            rl_choosed_type.setVisibility(View.VISIBLE);
            rl_choosed_num.setVisibility(View.GONE);
            if (containBeanCount > 0) {
                tv_red_type.setVisibility(View.VISIBLE);
                tv_goods_model.setText("规格");
                tv_red_type.setText("" + containBeanCount);
            } else {
                tv_goods_model.setText("规格");
                tv_red_type.setVisibility(View.GONE);
                tv_red_type.setText("" + containBeanCount);
            }
        }
    }

    //刷新商品状态
    private void notifyRefresh() {
        // Returns early while views are not yet bound.
        if (tv_red_remid == null) {
            return;
        }
        // A non-empty cart shows the entry count as a badge, the chosen icon, a checkout label and
        // the amount text from AmountChangeUtils. An empty cart resets all of these to the idle
        // look.
        if (selectedGoods.size() > 0) {
            tv_red_remid.setVisibility(View.VISIBLE);
            tv_red_remid.setText("" + selectedGoods.size());
            iv_chooosed_status_icon.setImageResource(R.mipmap.choosed_commodity);
            tv_receive_type.setText("去结算");
            String amountChange = AmountChangeUtils.changeAmount(selectedGoods);
            tv_chooosed_status_icon.setText(amountChange);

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

    }

    private void getSelectedGoodsFromSp() {
        // A missing or empty stored string gives a fresh empty list instead of parsing.
        String json = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> mlist = new ArrayList<>();
        selectedGoods = !TextUtils.isEmpty(json) ? GsonUtils.jsonToList(json, AttributesResponse.class) : mlist;
    }

    private void joinCar(MenuDetailQuery mlist, int merchantId, int type) {
        // Returns at once when ClickUtils.isFastClick() is false. Otherwise it rebuilds the bottom
        // list adapter in detail mode with the current open state. A null menu leaves that adapter
        // in place but opens no dialog. The dialog is shown with the field dishType.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_selected_goods.setLayoutManager(manager);
        adapter = new SelectedGoodsDialogAdapter(this, isOpen, openTime, closeTime);
        adapter.setFromType(1);//设置为详情模式
        rv_selected_goods.setAdapter(adapter);
        if (mlist == null) {
            return;
        }

        CateSkuDialog cateSkuDialog = new CateSkuDialog(this, mlist, isOpen, openTime, closeTime);
        cateSkuDialog.setMenulist(mlist);
        cateSkuDialog.setMerchantId(merchantId);
        cateSkuDialog.show(getSupportFragmentManager(), "dialog", dishType);
        cateSkuDialog.setFromDetail(true);
    }


    //显示底部已选商品列表
    private void initRv(List<AttributesResponse> beans) {
        // Builds a fresh adapter with the current open state and times, then hands it the list.
        // Unlike joinCar, it does not set detail mode.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_selected_goods.setLayoutManager(manager);
        adapter = new SelectedGoodsDialogAdapter(this, isOpen, openTime, closeTime);
        rv_selected_goods.setAdapter(adapter);
        adapter.setResponseData(beans);
    }


    @OnClick({R.id.iv_close, R.id.tv_goods_model, R.id.tv_shopcart_sub, R.id.tv_shopcart_plus,
            R.id.iv_chooosed_status_icon, R.id.tv_receive_type, R.id.tv_clear, R.id.view_dialog_bg, R.id.cl_vip,
            2131231534})
    public void OnClick(View view) {
        // Each guarded action checks isOpen and then the current time, since isOpen is only
        // updated in onResume and the window may have closed since. Either failure shows the same
        // closed message.
        switch (view.getId()) {
            case R.id.iv_close:
                rl_bottom_dialog.setVisibility(View.GONE);
                finish();
                break;
            case R.id.tv_goods_model://多规格弹出dialog
                if (!isOpen) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                long curTime = System.currentTimeMillis();
                if (curTime < openTime || curTime > closeTime) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                // The dish case goes through queryMenuSku, queryMenuStocks and joinCar; the
                // set-meal case opens the SKU dialog by suit id.
                if (foodDetail != null) {
                    queryMenuSku(merchant_id, dish_id, dishType);
                } else {
                    queryDoubleMealSku(doublegoods.getSuit_id(), dishType);
                }
                break;
            case R.id.tv_shopcart_sub://减少数量
                if (!isOpen) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                curTime = System.currentTimeMillis();
                if (curTime < openTime || curTime > closeTime) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }

                // The displayed count drives the stepper. At 1 the count hides and becomes "0",
                // above 1 it goes down by one, and at 0 the text stays as it is. One matching cart
                // entry is still removed if there is one.
                int firstnum = Integer.parseInt(tv_shopcart_count.getText().toString().trim());
                if (firstnum == 1) {
                    tv_shopcart_count.setVisibility(View.GONE);
                    tv_shopcart_sub.setVisibility(View.GONE);
                    tv_shopcart_count.setText("0");
                } else if (firstnum > 1) {
                    tv_shopcart_count.setText("" + (firstnum - 1));
                }
                if (foodDetail != null) {
                    subShopcart(foodDetail);
                } else {
                    subDoubleShopcart(doublegoods);
                }
                notifyRefresh();
                // Status 2 is not among the statuses shoppingCarChanged handles, so this post does
                // not make this screen redraw itself.
                EventBus.getDefault().post(new SkuEvent(dish_id, 1, dishType, 2));
                break;
            case R.id.tv_shopcart_plus://增加数量
                if (!isOpen) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                curTime = System.currentTimeMillis();
                if (curTime < openTime || curTime > closeTime) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                // A hidden count means nothing has been added, so it starts at "1" without
                // parsing.
                if (tv_shopcart_count.getVisibility() == View.GONE) {
                    tv_shopcart_count.setVisibility(View.VISIBLE);
                    tv_shopcart_count.setText("1");
                    tv_shopcart_sub.setVisibility(View.VISIBLE);
                } else {
                    int count = Integer.parseInt(tv_shopcart_count.getText().toString().trim());
                    tv_shopcart_count.setText("" + (count + 1));
                }
                if (foodDetail != null) {
                    addDishCar(foodDetail);
                } else {
                    addDishDoubleCar(doublegoods);
                }
                notifyRefresh();
                EventBus.getDefault().post(new SkuEvent(dish_id, 1, dishType, 2));
                break;
            case R.id.iv_chooosed_status_icon://显示已选商品列表
                rl_bottom_dialog.setVisibility(View.VISIBLE);
                view_dialog_bg.setVisibility(View.VISIBLE);
                initRv(selectedGoods);
                break;
            case R.id.tv_receive_type:
                if (!isOpen) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                curTime = System.currentTimeMillis();
                if (curTime < openTime || curTime > closeTime) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }

                // The list panel is hidden first. A non-empty cart continues to checkLogin, while
                // an empty one only makes the button unfocusable.
                rl_bottom_dialog.setVisibility(View.GONE);
                if (selectedGoods.size() > 0) {
                    //1 检查是否登录、支付密码
                    checkLogin();

                } else {
                    tv_receive_type.setFocusable(false);
                }
                break;
            case R.id.tv_clear://清空已选商品的规格
                // Clears the store, then posts status 7, which shoppingCarChanged on this screen
                // also handles. It reloads and redraws directly as well.
                clearSelectedGoods();
                rl_bottom_dialog.setVisibility(View.GONE);
                view_dialog_bg.setVisibility(View.GONE);
                QueryAllFood.DataBean.DetailsBean detailsBean = new QueryAllFood.DataBean.DetailsBean();
                detailsBean.setStatus(7);
                EventBus.getDefault().post(new SkuEvent(0, 0, 0, 7));
                getSelectedGoodsFromSp();
                notifyRefresh();
                if (foodDetail != null) {
                    showWhichType(foodDetail);
                } else {
                    showWhichDoubleMeal(doublegoods);
                }
                break;
            case R.id.view_dialog_bg:
                view_dialog_bg.setVisibility(View.GONE);
                rl_bottom_dialog.setVisibility(View.GONE);
                break;
            case R.id.cl_vip:
                VipLevelDialog vipLevelDialog = new VipLevelDialog(this);
                vipLevelDialog.show();
                break;
            default:
                break;
        }
    }

    //检查是否登录、支付密码：网络、登录及支付密码由LoginPayTrace切面检查，通过后跳转下单页
    @LoginPayTrace
    private void checkLogin() {
        ARouter.getInstance()
                .build("/exchange/jump/dishorder")
                .withString("merchant_name", merchant_name)
                .navigation();
    }


    public void addDishDoubleCar(DoubleMeal.DataBean.DetailsBean doublegoods) {
        // Adds one unit as a new entry with number 1 and type 3. The price comes from PayUtils
        // with the VIP flag false. The stored list is read again rather than taken from
        // selectedGoods, so the write builds on the store's current contents, and selectedGoods
        // then adopts the written list.
        response.setName(doublegoods.getName());
        response.setSuit_id(doublegoods.getSuit_id());
        response.setMerchant_id(merchant_id);
        double[] totalPrice = PayUtils.calcVipPriceExcludeBasePrice(merchant_id, false
                , doublegoods.getBase_price(), doublegoods.getTrans_price(), doublegoods.getCurrency_type());


        response.setTotal_price(totalPrice);
        response.setNumber(1);
        response.setType(3);//设置类型为套餐类型进入套餐
        response.setDish_type(dishType);
        response.setVip(doublegoods.isIs_vip());
        String json = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> mlist = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            mlist = GsonUtils.jsonToList(json, AttributesResponse.class);
        }
        mlist.add(response);
        SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", GsonUtils.gsonString(mlist));
        selectedGoods = mlist;
    }


    public void addDishCar(QueryAllFood.DataBean.DetailsBean foodDetail) {
        response.setName(foodDetail.getName());
        // Each standard id overwrites the last, so ids [4, 8] leave 8 on the entry.
        for (int i = 0; i < foodDetail.getDish_standard_ids().size(); i++) {
            int standardId = foodDetail.getDish_standard_ids().get(i);
            response.setDish_standard_ids(standardId);
        }
        if (dishType < 0) {
            response.setType(3);//设置类型为套餐类型进入套餐
        } else {
            response.setType(1);//设置类型为单品类型只遍历菜品临时购物车
        }

        response.setMerchant_id(merchant_id);

        // Stays [0, 0] unless response already carries mixtures, in which case the total price is
        // unchanged by them.
        double[] mixPrices = new double[2];
        if(response.getDish_mixtures()!=null&&response.getDish_mixtures().size()>0){
            mixPrices = getPriceInMixtures(response.getDish_mixtures());
        }

        double[] totalPrice = PayUtils.calcVipPriceExcludeBasePrice(merchant_id, false
                , foodDetail.getBase_price(), foodDetail.getLowest_price(), foodDetail.getCurrency_type());

        // The arrays add index by index, so a price of [10, 0] plus mixtures of [3, 2] gives [13,
        // 2].
        totalPrice[0] += mixPrices[0];
        totalPrice[1] += mixPrices[1];
        response.setTotal_price(totalPrice);
        response.setNumber(1);
        response.setDishurl(foodDetail.getCover_url());//设置菜品图片地址
        response.setDish_type(dishType);
        response.setDish_id(foodDetail.getDish_id());
        response.setVip(foodDetail.isIs_vip());
        String json = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> mlist = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            mlist = GsonUtils.jsonToList(json, AttributesResponse.class);
        }
        mlist.add(response);
        SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", GsonUtils.gsonString(mlist));
        selectedGoods = mlist;


    }

    /**
     * 获取已选配料的总价，[0]为货币类型非2的价格，[1]为货币类型2的价格
     *
     */
    private double[] getPriceInMixtures(List<MenuDetailQuery.DataBean.DishMixturesBean> dishMixtures) {
        // Only selected mixtures count. For example, a selected type 1 at 5, a selected type 2 at
        // 3 and an unselected type 1 at 4 give [5, 3].
        double[] ds = new double[2];
        for (int j = 0; j < dishMixtures.size(); j++) {
            List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean>  mixtures = dishMixtures.get(j).getMixtures();
            for (int i = 0; i < mixtures.size(); i++) {
                int currency_type = mixtures.get(i).getCurrency_type();
                int trans_price = mixtures.get(i).getTrans_price();

                if(mixtures.get(i).isSelected()){
                    if (currency_type != 2) {//计算混搭得价格
                        ds[0] += trans_price;
                    } else {
                        ds[1] += trans_price;
                    }
                }

            }
        }
        return ds;
    }

    public void subShopcart(QueryAllFood.DataBean.DetailsBean foodDetail) {
        // Removes one unit. The key is the name, the last standard id and whatever suit_id
        // response still holds. Unlike addDishCar, the price uses the dish's own VIP flag, but
        // removeGoods does not compare prices.
        response.setName(foodDetail.getName());
        response.setType(1);//设置类型为单品类型只遍历菜品临时购物车
        for (int i = 0; i < foodDetail.getDish_standard_ids().size(); i++) {
            int standardId = foodDetail.getDish_standard_ids().get(i);
            response.setDish_standard_ids(standardId);
        }
        response.setMerchant_id(merchant_id);
        double[] totalPrice = PayUtils.calcVipPriceExcludeBasePrice(merchant_id, foodDetail.isIs_vip()
                , foodDetail.getBase_price(), foodDetail.getLowest_price()
                , foodDetail.getCurrency_type());
        response.setTotal_price(totalPrice);
        response.setNumber(1);
        String json = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> mlist = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            mlist = GsonUtils.jsonToList(json, AttributesResponse.class);
        }
        // removeGoods edits mlist in place and returns it, so selectedGoods ends up holding the
        // list after the removal.
        List<AttributesResponse> removedata = removeGoods(response, mlist);
        SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", GsonUtils.gsonString(removedata));
        selectedGoods = mlist;
    }

    public void subDoubleShopcart(DoubleMeal.DataBean.DetailsBean doublegoods) {
        // Set-meal version of subShopcart. It matches on name, suit id and whatever standard id
        // response still holds, and removes at most one entry.
        response.setName(doublegoods.getName());
        response.setSuit_id(doublegoods.getSuit_id());
        response.setMerchant_id(merchant_id);
        double[] totalPrice = PayUtils.calcVipPriceExcludeBasePrice(merchant_id, doublegoods.isIs_vip()
                , doublegoods.getBase_price(), doublegoods.getTrans_price(), doublegoods.getCurrency_type());
        response.setTotal_price(totalPrice);
        response.setNumber(1);
        response.setType(3);//设置类型为套餐类型进入套餐
        String json = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> mlist = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            mlist = GsonUtils.jsonToList(json, AttributesResponse.class);
        }
        List<AttributesResponse> removedata = removeGoods(response, mlist);
        SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", GsonUtils.gsonString(removedata));
        selectedGoods = mlist;
    }

    /**
     * Removes only the first entry whose name, standard id and suit id match, so one call takes
     * away one unit. Merchant, price and number are not compared. With no match the list comes back
     * unchanged. response.getName() must be non-null.
     */
    private List<AttributesResponse> removeGoods(AttributesResponse response, List<AttributesResponse> mlist) {
        for (Iterator<AttributesResponse> iterator = mlist.iterator(); iterator.hasNext(); ) {
            AttributesResponse toy = iterator.next();
            if (response.getName().equals(toy.getName()) && response.getDish_standard_ids() == toy.getDish_standard_ids()
                    && response.getSuit_id() == toy.getSuit_id()) {
                iterator.remove();
                break;
            }
        }
        return mlist;
    }

    private void clearSelectedGoods() {
        // Writing an empty string makes the read that follows yield an empty list, so
        // selectedGoods and the bottom bar reset together.
        SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", "");
        //从sp中取出菜单缓存
        String json = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> mlist = new ArrayList<>();
        selectedGoods = !TextUtils.isEmpty(json) ? GsonUtils.jsonToList(json, AttributesResponse.class) : mlist;
        notifyRefresh();
    }



    /**
     * banner滚动改变时状态栏及Toolbar显示变化
     */
    private AppBarStateChangedListener addOnOffsetChangedListener = new AppBarStateChangedListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, int state) {
            // State 1 sets a white status bar with dark content, and state 2 goes back to
            // translucent only when the previous state was 1. State 0 only records itself, and
            // state 2 leaves oldStatus unchanged.
            switch (state) {
                case 0:
                    oldStatus = 0;
                    break;
                case 1:
                    oldStatus = 1;
                    StatusBarUtil.setStatusBarColor(CateDetailActivity.this, Color.WHITE);
                    StatusBarUtil.setStatusBarDarkTheme(CateDetailActivity.this, true);
                    break;
                case 2:
                    if (oldStatus == 1) {
                        StatusBarUtil.setTranslucentStatus(CateDetailActivity.this);
                    }
                    break;
            }
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            super.onOffsetChanged(appBarLayout, verticalOffset);
            // The toolbar is transparent at offset 0 and opaque white once the offset reaches the
            // full scroll range. In between, the alpha scales linearly.
            if (verticalOffset == 0) {
                tb_main.setBackgroundColor(Color.argb(0, 0, 0, 0));
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                tb_main.setBackgroundColor(Color.argb(255, 255, 255, 255));
            } else {
                // The two factors of 100.0 cancel, leaving |offset| / range × 255 truncated to an
                // int. For example, an offset of -150 over a range of 300 gives 127.
                tb_main.setBackgroundColor(Color.argb((int) (Math.abs(verticalOffset) * 100.0 / (appBarLayout.getTotalScrollRange() * 100.0) * 255.0), 255, 255, 255));
            }
        }
    };


    private XBanner.OnItemClickListener itemClickListener = new XBanner.OnItemClickListener() {
        @Override
        public void onItemClick(XBanner banner, Object model, View view, int position) {
            // Does nothing when there are no picture URLs. Otherwise it opens the picture browser
            // at the tapped position, which matches urlList because both lists are built in the
            // same order.
            if (urlList == null || urlList.size() == 0) {
                return;
            }
            ARouter.getInstance().build("/sys/pic/browse")
                    .withStringArrayList("PicList", urlList)
                    .withInt("Pos", position)
                    .navigation();
        }
    };




    //轮播图数据加载
    private XBanner.XBannerAdapter xBannerAdapter = new XBanner.XBannerAdapter() {
        @Override
        public void loadBanner(XBanner banner, Object model, View view, int position) {
            // Each model is a BannerBean from urls, read through SimpleBannerInfo. Images are
            // center-cropped, then given corners of radius 1, with a grey placeholder while
            // loading.
            SimpleBannerInfo sinfo = (SimpleBannerInfo) model;
            Glide.with(CateDetailActivity.this)
                    .load(sinfo.getXBannerUrl())
                    .transform(new CenterCrop(), new RoundedCorners(1))
                    .placeholder(R.color.FFEEEEEE)
                    .into((ImageView) view);
        }
    };


    /**
     * 接受事件改变底部状态数字和价格
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shoppingCarChanged(SkuEvent skuEvent) {
        // Only statuses 4 to 7 reload the cart and redraw the bar and the item controls. Any other
        // status, including the 2 posted by the stepper, is ignored here.
        int status = skuEvent.getStatus();
        if (status == 4 || status == 5 || status == 6 || status == 7) {
            getSelectedGoodsFromSp();
            notifyRefresh();
            if (foodDetail != null) {
                showWhichType(foodDetail);
            } else {
                showWhichDoubleMeal(doublegoods);
            }
        }
    }

    //登录成功后刷新底部购物车
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginStatusEvent event) {
        if (event.isLogin()) {//登录成功
            // Waits 600 ms before reloading the cart and redrawing the bar. The decor view's
            // handler runs this on the main thread.
            getWindow().getDecorView().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSelectedGoodsFromSp();
                    notifyRefresh();
                }
            }, 600);


        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, so no events arrive after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

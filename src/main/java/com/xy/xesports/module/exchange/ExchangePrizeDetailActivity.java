/*
 * Shows one exchange product, loaded by a chain of three requests. init calls QueryGoods, whose
 * success stores goodsInfo, renders the intro HTML, banner and text, and then calls
 * getGoodsDetail. That stores goodsResp, redraws the VIP price widgets and calls getProductStocks,
 * which rebuilds productStandardsDeliveryMap per product standard. The add-to-cart and order
 * buttons hand goodsResp and that map to SkuDialog, and refuse while goodsResp is still null.
 * onResume and the EventBus handlers refresh the cart badge, the prices or the whole detail chain.
 */
package com.xy.xesports.module.exchange;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.exchange.product.ProductStandardsDeliveryBean;
import com.xy.xesports.domain.bean.exchange.product.ProductStockBean;
import com.xy.xesports.domain.bean.exchange.product.ProductStockListBean;
import com.xy.xesports.domain.bean.information.BannerBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.domain.provider.ProductOrderProvider;
import com.xy.xesports.event.exchange.ExchangePayStatusEvent;
import com.xy.xesports.event.exchange.RefreshShoppingCarEvent;
import com.xy.xesports.event.payment.RechargeSuccessEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.bean.GoodsDetail;
import com.xy.xesports.module.exchange.bean.GoodsQuery;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.ui.LollipopFixedWebView;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.listener.AppBarStateChangedListener;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.NetUtils;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangePrizeDetailActivity extends BaseActivity {

    /**
     * Both ids are set by the generated injector from Intent extras and stay 0 if no extra is
     * found; they feed every query and the shop route choice.
     */
    int merchant_id;
    int product_id;

    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_product_no)
    TextView tv_product_no;
    @BindView(R.id.tv_product_brand)
    TextView tv_product_brand;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.banner_exchange)
    XBanner banner_exchange;
    @BindView(R.id.wv_web)
    LollipopFixedWebView wv_web;
    @BindView(R.id.tv_buy_car)
    TextView tv_buy_car;
    @BindView(R.id.tb_main)
    Toolbar tb_main;
    @BindView(R.id.abl_bar)
    AppBarLayout abl_bar;

    @BindView(R.id.cl_vip)
    ConstraintLayout cl_vip;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_ori)
    TextView tv_price_ori;
    @BindView(R.id.tv_recharge_amount)
    TextView tv_recharge_amount;
    @BindView(R.id.tv_discount)
    TextView tv_discount;


    /**
     * Last AppBar state seen as 1 or 0; state 2 restores the translucent status bar only when the
     * previous state was 1.
     */
    private int oldStatus = 0;
    /**
     * Set by QueryGoods on success. Non-null means the first query has finished, which gates the
     * detail refresh in onResume and in the pay-status handler.
     */
    private GoodsQuery.DataBean goodsInfo;
    /**
     * Set by getGoodsDetail; while it is null, the cart and order buttons show a wait message
     * instead of opening SkuDialog.
     */
    private GoodsDetail goodsResp;
    /**
     * Banner models for XBanner, rebuilt together with urlList from the product's content URLs.
     */
    private List<SimpleBannerInfo> urls = new ArrayList<>();
    /**
     * Keyed by standard id. Each entry holds stock per merchant, comma-joined main-merchant ids
     * (expressIds) and comma-joined offline-merchant ids (byMySelfIds). It is cleared and refilled
     * on each stock response and passed to SkuDialog.
     */
    private Map<Integer, ProductStandardsDeliveryBean> productStandardsDeliveryMap = new HashMap<>();
    /**
     * Plain image URLs handed to the picture browser when a banner image is clicked.
     */
    private ArrayList<String> urlList = new ArrayList<>();


    /**
     * The state switch recolors the status bar as the AppBar collapses, and the offset callback
     * fades the toolbar background from transparent to opaque white.
     */
    private AppBarStateChangedListener addOnOffsetChangedListener = new AppBarStateChangedListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, int _state) {
            switch (_state) {
                case 1:
                    // State 1 applies a white status bar with dark icons and is remembered so that
                    // state 2 can undo it.
                    oldStatus = 1;
                    StatusBarUtil.setStatusBarColor(ExchangePrizeDetailActivity.this, Color.WHITE);
                    StatusBarUtil.setStatusBarDarkTheme(ExchangePrizeDetailActivity.this, true);
                    break;
                case 0:
                    oldStatus = 0;
                    break;
                case 2:
                    // Undo only a white bar that was actually applied; going from state 0 to state
                    // 2 changes nothing.
                    if (oldStatus == 1) {
                        StatusBarUtil.setTranslucentStatus(ExchangePrizeDetailActivity.this);
                    }
                    break;

            }
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            super.onOffsetChanged(appBarLayout, i);
            final double percent;
            if (i == 0) { //AppBarLayout下拉了，全局展示状态下
                tb_main.setBackgroundColor(Color.argb(0, 0, 0, 0));
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {//Toolbar已被完全遮盖住
                tb_main.setBackgroundColor(Color.argb(255, 255, 255, 255));
            } else {//y滚动的百分比
                // percent is really a 0..1 fraction because the two factors of 100 cancel.
                // Example: offset -150 with a scroll range of 300 gives 0.5, so alpha is
                // (int)(0.5*255) = 127.
                percent = Math.abs(i) * 100.0 / (appBarLayout.getTotalScrollRange() * 100.0);
                tb_main.setBackgroundColor(Color.argb((int) (percent * 255.0), 255, 255, 255));
            }
        }
    };

    @Override
    protected Object getLayout() {
        return R.layout.exchange_goods_detail;
    }

    @Override
    protected void init() {
        // Paired with the unregister in onStop when finishing, or in onDestroy otherwise.
        EventBus.getDefault().register(this);

        // Start with a translucent status bar, matching the expanded AppBar whose toolbar is
        // transparent.
        StatusBarUtil.setTranslucentStatus(this);
        abl_bar.addOnOffsetChangedListener(addOnOffsetChangedListener);
        banner_exchange.setOnItemClickListener(itemClickListener);
        // Starts the load chain. Each later request is issued from the previous one's success
        // callback.
        QueryGoods(merchant_id, product_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        calcCarNum();
        // Refresh prices and stock when returning to the screen, but only once goodsInfo exists,
        // because getGoodsDetail's callback reads prices from it.
        if (goodsInfo!=null) getGoodsDetail(product_id, merchant_id);
    }

    /**
     * Sums the quantity of every standard in every merchant order held by ProductOrderProvider and
     * skips null merchants or standard lists. The badge is capped at 99: quantities 40, 50 and 30
     * give 120, which is shown as 99.
     */
    private void calcCarNum(){
        int carNum = 0;
        for (int i = 0; i < ProductOrderProvider.getInst().getProductOrderMerchantList().size(); i++) {
            if(ProductOrderProvider.getInst().getProductOrderMerchantList().get(i) !=null&&  ProductOrderProvider.getInst().getProductOrderMerchantList().get(i).getStandardList()!=null){
                for (int j = 0; j < ProductOrderProvider.getInst().getProductOrderMerchantList().get(i).getStandardList().size(); j++) {
                    int buyNum = ProductOrderProvider.getInst().getProductOrderMerchantList().get(i).getStandardList().get(j).getNum();
                    carNum += buyNum;
                }
            }
        }
        String temp;
        if (carNum >= 99) {
            carNum = 99;
        }
        temp = String.valueOf(carNum);
        tv_buy_car.setText(temp);
    }

    /**
     * Fetches basic product info. A response that arrives once the views are null is dropped, and
     * a failure leaves the screen empty.
     */
    public void QueryGoods(int merchantId, int productId) {
        ExchangeService.queryGoods(merchantId, productId, new OnNetSubscriber<GoodsQuery>() {
            @Override
            public void onSuccess(GoodsQuery resp) {

                if (banner_exchange==null || tv_describe ==null ||tv_product_no ==null || tv_product_brand ==null) {
                    return ;
                }
                if (resp!=null&& resp.getData()!=null) {
                    goodsInfo = resp.getData();

                    // The intro HTML is rendered only when it is non-empty.
                    if (!TextUtils.isEmpty(goodsInfo.getIntro())) initWeb(goodsInfo.getIntro());

                    // Both banner lists are cleared before refilling, so a repeated query does not
                    // duplicate images.
                    urlList.clear();
                    urls.clear();
                    // The detail request starts only after goodsInfo is assigned, because its
                    // callback reads base price, lowest price and currency from goodsInfo.
                    getGoodsDetail(productId, merchantId);
                    if (goodsInfo.getContent_urls()!=null){
                        for (int i = 0; i < goodsInfo.getContent_urls().size(); i++) {
                            String url = goodsInfo.getContent_urls().get(i);
                            urlList.add(url);
                            BannerBean bannerBean = new BannerBean();
                            bannerBean.setImg(url);
                            urls.add(bannerBean);
                        }
                    }
                    // Banner data is set even when there are no content URLs, which leaves the
                    // banner empty.
                    banner_exchange.setBannerData(urls);
                    banner_exchange.loadImage(xBannerAdapter);
                    tv_describe.setText(goodsInfo.getName());
                    tv_product_no.setText(goodsInfo.getProduct_sn());
                    tv_product_brand.setText(goodsInfo.getBrand());
                }
            }

            @Override
            public void onFail(int i, String error) {

            }
        });
    }


    /**
     * Fetches the product detail, redraws the price widgets using the detail's VIP flag and
     * goodsInfo's prices, then requests stock for the product's standards.
     */
    public void getGoodsDetail(int productId, int merchantId) {
        ExchangeService.getGoodsDetail(productId, merchantId, new OnNetSubscriber<GoodsDetail>() {
            @Override
            public void onSuccess(GoodsDetail resp) {
                // Drop the response if any price view is already gone.
                if (cl_vip ==null || tv_recharge ==null || tv_price ==null || tv_price_ori ==null || tv_recharge_amount ==null || tv_discount==null) {
                    return ;
                }
                if (resp != null && resp.getData() != null) {
                    goodsResp = resp;
                    GoodsDetail.DataBean detailData = goodsResp.getData();

                    VipWidgetUtils.getInst().setDiscountWidget(ExchangePrizeDetailActivity.this,-1,View.GONE, detailData.isIs_vip(),goodsInfo.getBase_price(),goodsInfo.getLowest_price(),
                            goodsInfo.getCurrency_type(), cl_vip,tv_recharge,tv_price,tv_price_ori,tv_recharge_amount,tv_discount);

                    // Without standards no stock request is made, so productStandardsDeliveryMap
                    // keeps whatever it held before.
                    if (detailData.getProduct_standards()==null) {
                        return;
                    }
                    StringBuilder standardIds= new StringBuilder();
                    // Joins the standard ids with commas and no trailing comma: ids 11, 12 and 13
                    // become "11,12,13". An empty list yields an empty string, which is still
                    // sent.
                    for (int i1 = 0; i1 < detailData.getProduct_standards().size(); i1++) {
                        standardIds.append(detailData.getProduct_standards().get(i1).getProduct_standard_id());
                        if ( i1 <  detailData.getProduct_standards().size() -1) {
                            standardIds.append(",");
                        }
                    }
                    // The VIP flag is passed along and stored on each delivery entry.
                    getProductStocks(standardIds.toString(), detailData.isIs_vip());
                }
            }
            @Override
            public void onFail(int code, String error) {}
        });
    }



    /**
     * Requests stock for the given standards across the main merchant and every offline merchant,
     * then groups each returned row under its standard.
     */
    private void getProductStocks(String standard_ids, boolean isVip){
        StringBuilder sb_merchantIds= new StringBuilder();
        // The main merchant id comes first, followed by each offline merchant's id: main 1 with
        // offline 7 and 9 gives "1,7,9".
        sb_merchantIds.append(ExchangeProvider.getInst().getMainMerchant().getMerchant_id());
        for (int i = 0; i < ExchangeProvider.getInst().getOfflineMerchants().size(); i++) {
            sb_merchantIds.append(",").append(ExchangeProvider.getInst().getOfflineMerchants().get(i).getMerchant_id());
        }

        ExchangeService.getProductStocks(standard_ids, sb_merchantIds.toString(), new OnNetSubscriber<RespBean<List<ProductStockListBean>>>() {
            @Override
            public void onSuccess(RespBean<List<ProductStockListBean>> resp) {
                // The map is cleared before the null check, so a null or empty response leaves no
                // delivery options.
                productStandardsDeliveryMap.clear();
                if (resp != null && resp.getData() != null) {
                    for (int i = 0; i < resp.getData().size(); i++) {
                        ProductStockListBean productStockListBean = resp.getData().get(i);
                        if (productStockListBean.getDetails()==null) continue;
                        for (int k = 0; k < productStockListBean.getDetails().size(); k++) {
                            ProductStockBean productStockBean = productStockListBean.getDetails().get(k);
                            // The first row for a standard creates its entry with that row's
                            // product, price, currency and count, plus empty id strings, stock map
                            // and merchant list. Later rows for the same standard only add to that
                            // entry.
                            if (productStandardsDeliveryMap.get(productStockBean.getStandard_id()) == null) {
                                productStandardsDeliveryMap.put(productStockBean.getStandard_id(),new ProductStandardsDeliveryBean(productStockBean.getStandard_id(), null, null,
                                        productStockBean.getProduct_id(), productStockBean.getBase_price(), productStockBean.getCurrency_type(),productStockBean.getTrans_price(),
                                        productStockBean.getNum(), isVip,new HashMap<>(),new ArrayList<>()));
                            }

                            ProductStandardsDeliveryBean productStandardsDelivery = productStandardsDeliveryMap.get(productStockBean.getStandard_id());
                            // Any merchant other than the main one is treated as pickup. Its id is
                            // appended to byMySelfIds, and the matching offline merchant gets this
                            // row's stock and joins the entry's merchant list.
                            if (productStockBean.getMerchant_id() != ExchangeProvider.getInst().getMainMerchant().getMerchant_id()) {

                                if (TextUtils.isEmpty(productStandardsDelivery.getByMySelfIds())) {
                                    productStandardsDelivery.setByMySelfIds(String.valueOf(productStockBean.getMerchant_id()));
                                } else {
                                    productStandardsDelivery.setByMySelfIds(productStandardsDelivery.getByMySelfIds() +"," +productStockBean.getMerchant_id());
                                }

                                for (int l = 0; l < ExchangeProvider.getInst().getOfflineMerchants().size(); l++) {
                                    if (ExchangeProvider.getInst().getOfflineMerchants().get(l).getMerchant_id() == productStockBean.getMerchant_id()){
                                        // This writes to the offline merchant object held by
                                        // ExchangeProvider. With several standards, the merchant
                                        // keeps the count from the last row processed.
                                        ExchangeProvider.getInst().getOfflineMerchants().get(l).setStockNum(productStockBean.getNum()); //赋值库存
                                        productStandardsDelivery.getMerchantList().add(ExchangeProvider.getInst().getOfflineMerchants().get(l));
                                        break;
                                    }
                                }

                            } else {
                                // Rows from the main merchant feed expressIds instead.
                                if (TextUtils.isEmpty(productStandardsDelivery.getExpressIds())) {
                                    productStandardsDelivery.setExpressIds(String.valueOf(productStockBean.getMerchant_id()));
                                } else {
                                    productStandardsDelivery.setExpressIds(productStandardsDelivery.getExpressIds() +"," +productStockBean.getMerchant_id());
                                }
                            }
                            // Stock per merchant is recorded for every row; a repeated merchant
                            // for the same standard overwrites its earlier count.
                            productStandardsDelivery.getMerchantStock().put(productStockBean.getMerchant_id(), productStockBean.getNum());
                        }
                    }
                }
            }
            @Override
            public void onFail(int code, String error) {
            }
        });

    }


    /**
     * Opens SkuDialog in "car" mode with the loaded detail and delivery map, but only when
     * ClickUtils.isFastClick() returns true.
     */
    private void joinCar(){
        if (ClickUtils.isFastClick()) {
            SkuDialog skuDialog = new SkuDialog(ExchangePrizeDetailActivity.this, goodsResp, productStandardsDeliveryMap,"car");
            skuDialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Same as joinCar, but opens the dialog in "order" mode.
     */
    private  void gotoOrder(){
        if (ClickUtils.isFastClick()) {
            SkuDialog skuDialog = new SkuDialog(ExchangePrizeDetailActivity.this, goodsResp, productStandardsDeliveryMap,"order");
            skuDialog.show(getSupportFragmentManager(), "dialog");
        }

    }

    /**
     * The shop link opens the main product page when this product's merchant is the main merchant,
     * and that merchant's shop list otherwise.
     */
    @OnClick({R.id.iv_close, R.id.ll_shop, R.id.ll_custom, R.id.ll_buy_car, R.id.btn_addcar, R.id.btn_submit_order})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_shop://商铺
                if (merchant_id== ExchangeProvider.getInst().getMainMerchant().getMerchant_id()) {
                    ARouter.getInstance().build("/exchange/product/main").navigation();
                } else {
                    ARouter.getInstance().build("/exchange/jump/shoplist").withInt("MerchantId", merchant_id).navigation();
                }
                break;
            case R.id.ll_custom://客服
                ToastApp.showToast(R.string.function_is_not_open);
                break;
            case R.id.ll_buy_car://购物车
                ARouter.getInstance().build("/exchange/jump/shoppingcar").navigation();
                break;
            case R.id.btn_addcar://加入购物车
                // SkuDialog needs goodsResp, so while the detail is still loading only a wait
                // message is shown.
                if (goodsResp == null) {
                    ToastApp.showToast(R.string.get_product_info_now);
                    return;
                }
                joinCar();
                break;
            case R.id.btn_submit_order://提交订单
                if (goodsResp ==null) {
                    ToastApp.showToast(R.string.get_product_info_now);
                    return;
                }
                gotoOrder();

                break;
        }
    }



    /**
     * listener
     */
    private XBanner.OnItemClickListener itemClickListener = new XBanner.OnItemClickListener() {
        @Override
        public void onItemClick(XBanner banner, Object model, View view, int position) {
            // Ignore clicks when no images were loaded. Otherwise open the browser over all image
            // URLs at the clicked position.
            if (urlList == null || urlList.size() == 0) {
                return;
            }
            ARouter.getInstance().build("/sys/pic/browse").withStringArrayList("PicList", urlList).withInt("Pos", position).navigation();
        }
    };

    private XBanner.XBannerAdapter xBannerAdapter = new XBanner.XBannerAdapter() {
        @Override
        public void loadBanner(XBanner banner, Object model, View view, int position) {
            // Each model is a BannerBean added in QueryGoods, read here through SimpleBannerInfo.
            SimpleBannerInfo bannerVo = (SimpleBannerInfo) model;
            Glide.with(ExchangePrizeDetailActivity.this)
                    .load(bannerVo.getXBannerUrl())
                    .transform(new CenterCrop(), new RoundedCorners(1))
                    .placeholder(R.color.FFEEEEEE)
                    .into((ImageView) view);
        }
    };

    /**
     * Renders the product intro HTML in the WebView, and does nothing if the view is already gone.
     */
    private void initWeb(String htmlContent) {
        if (wv_web==null){
            return;
        }
        wv_web.getSettings().setLoadWithOverviewMode(true);
        wv_web.getSettings().setBuiltInZoomControls(true);//webview支持放大缩小
        wv_web.getSettings().setJavaScriptEnabled(true);//打开js支持
        wv_web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv_web.getSettings().setGeolocationEnabled(true);//允许H5地址获取定位
        wv_web.getSettings().setDomStorageEnabled(true);//开启存储
        wv_web.getSettings().setDatabaseEnabled(true);//开启数据库缓存
        wv_web.getSettings().setUseWideViewPort(true);
        wv_web.getSettings().setAllowFileAccess(true);//设置允许访问文件数据
        wv_web.getSettings().setSupportZoom(false);
        wv_web.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wv_web.getSettings().setDefaultTextEncodingName("utf-8");
        wv_web.setWebChromeClient(new WebChromeClient());
        //兼容5.0及以上版本放行h5请求中的http请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(wv_web, true);
        }
        // Returning false lets the WebView itself load every link the intro opens.
        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        // The raw intro is passed through NetUtils.getHtmlData and then loaded as UTF-8 HTML with
        // no base URL.
        String body = NetUtils.getHtmlData(htmlContent);
        wv_web.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }

    /**
     * When the activity is finishing it unregisters here, which stops events early. onDestroy
     * checks isRegistered, so the two paths never unregister twice.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Recount the cart badge whenever another screen posts a cart change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshShoppingCarEvent event) {
        calcCarNum();
    }

    /**
     * After a recharge, only the VIP price widgets are redrawn from cached goodsResp and
     * goodsInfo; no request is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeSuccessEvent event) {
        // Details not loaded yet; nothing to refresh
        if (goodsResp == null || goodsResp.getData() == null || goodsInfo == null) {
            return;
        }
        GoodsDetail.DataBean detailData = goodsResp.getData();
        VipWidgetUtils.getInst().setDiscountWidget(ExchangePrizeDetailActivity.this,-1,View.GONE, detailData.isIs_vip(),goodsInfo.getBase_price(),
                goodsInfo.getLowest_price(),
                goodsInfo.getCurrency_type(), cl_vip,tv_recharge,tv_price,tv_price_ori,tv_recharge_amount,tv_discount);
    }

    /**
     * A payment status change reloads the detail, and through it the stock, once the first query
     * has finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExchangePayStatusEvent event) {
        if (goodsInfo == null) {
            return;
        }
        getGoodsDetail(product_id, merchant_id);
    }

}

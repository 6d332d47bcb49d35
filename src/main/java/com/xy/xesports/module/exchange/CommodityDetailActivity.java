/*
 * Shows one commodity of a merchant. Each resume recounts the cart badge and requests both the
 * stock count and the commodity info, which fills the banner, the text fields, the price and an
 * HTML intro WebView. The add-to-cart and submit-order buttons do nothing until that info has
 * arrived. Add-to-cart merges one unit into the cart shared through ProductOrderProvider, capped
 * by the fetched stock. Submit-order passes a login and payment check, then builds a separate
 * one-item order and routes to order submission. An app-bar listener fades the toolbar and
 * switches the status bar style as the header collapses.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayAspect;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityDetailBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityInfoBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderStandardBean;
import com.xy.xesports.domain.bean.information.BannerBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.domain.provider.ProductOrderProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.ui.LollipopFixedWebView;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.listener.AppBarStateChangedListener;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class CommodityDetailActivity extends BaseActivity {

    /**
     * Filled from the launching Intent; it selects merchantBean in init and picks the shop route
     * in OnClick, staying 0 if no extra was given.
     */
    @Autowired
    int merchant_id;
    /**
     * Filled from the launching Intent; both requests in onResume use it.
     */
    @Autowired
    int commodity_id;
    @BindView(R.id.banner_exchange)
    XBanner banner_exchange;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.cl_vip)
    ConstraintLayout cl_vip;
    @BindView(R.id.abl_bar)
    AppBarLayout abl_bar;
    @BindView(R.id.tb_main)
    Toolbar tb_main;
    @BindView(R.id.wv_web)
    LollipopFixedWebView wv_web;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_ori)
    TextView tv_price_ori;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_product_no)
    TextView tv_product_no;
    @BindView(R.id.tv_product_brand)
    TextView tv_product_brand;
    @BindView(R.id.tv_recharge_amount)
    TextView tv_recharge_amount;
    @BindView(R.id.tv_buy_car)
    TextView tv_buy_car;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    /**
     * Set in init only when merchant_id matches one of ExchangeProvider's other merchants; joinCar
     * and gotoOrderBody read its id, type, logo and name.
     */
    private MerchantBean merchantBean;
    /**
     * Null until the first successful info response; OnClick checks it before adding to the cart
     * or ordering, and each resume replaces it.
     */
    private CommodityInfoBean commodityInfo;
    /**
     * Stock count from the detail request; it stays 0 until that response arrives and serves as
     * the add-to-cart cap and the stock value of new entries.
     */
    private int maxStocksNum = 0;
    /**
     * Last state seen by the app-bar listener (0 expanded, 1 collapsed), so the intermediate state
     * can tell whether the header is leaving the collapsed state.
     */
    private int oldStatus = 0;
    /**
     * Banner models built from the commodity's content urls.
     */
    private List<SimpleBannerInfo> urls = new ArrayList<>();
    /**
     * The same paths as plain strings, handed to the picture browser so its positions match the
     * banner's.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.exchange_goods_detail;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentStatus(this);
        abl_bar.addOnOffsetChangedListener(addOnOffsetChangedListener);
        // The first merchant whose id matches wins; with no match merchantBean stays null.
        for (int i = 0; i < ExchangeProvider.getInst().getOtherMerchants().size(); i++) {
            if(merchant_id == ExchangeProvider.getInst().getOtherMerchants().get(i).getMerchant_id()){
                this.merchantBean = ExchangeProvider.getInst().getOtherMerchants().get(i);
                break;
            }
        }
        banner_exchange.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running all three on every resume refreshes the badge and the commodity data whenever
        // the screen comes back to the foreground, e.g. after the cart is edited elsewhere.
        calcCarNum();
        getCommodityDetail(commodity_id);
        getCommodityInfo(commodity_id);
    }

    /**
     * Sums getNum over every entry of every merchant group in the shared cart, skipping null
     * groups and null entry lists, and caps the total at 99. Example: entries of 60 and 50 give
     * 110, shown as 99.
     */
    private void calcCarNum() {
        int num = 0;
        for (int i = 0; i < ProductOrderProvider.getInst().getProductOrderMerchantList().size(); i++) {
            if(ProductOrderProvider.getInst().getProductOrderMerchantList().get(i) == null){
                continue;
            }
            if(ProductOrderProvider.getInst().getProductOrderMerchantList().get(i).getStandardList() == null){
                continue;
            }
            for (int j = 0; j < ProductOrderProvider.getInst().getProductOrderMerchantList().get(i).getStandardList().size(); j++) {
                num = num + ProductOrderProvider.getInst().getProductOrderMerchantList().get(i).getStandardList().get(j).getNum();
            }
        }
        num = num >= 99 ? 99 : num;
        tv_buy_car.setText(String.valueOf(num));
    }

    public void getCommodityInfo(int commodity_id){
        ExchangeService.getCommodityInfo(commodity_id,new OnNetSubscriber<RespBean<CommodityInfoBean>>() {
            @Override
            public void onSuccess(RespBean<CommodityInfoBean> data) {
                // The bound views are null once the bindings are cleared, so a response that
                // arrives after that is dropped.
                if(banner_exchange == null || tv_describe == null || tv_product_no == null || tv_product_brand == null || tv_price == null){
                    return;
                }
                if(null == data || null == data.getData()){
                    return;
                }
                commodityInfo = data.getData();
                // The intro is loaded only when it is non-empty; otherwise the WebView keeps
                // whatever it showed before.
                if((!TextUtils.isEmpty(commodityInfo.getIntro()))) {
                    initWeb(commodityInfo.getIntro());
                }
                // Both lists are cleared before refilling because this request runs on every
                // resume; without this each resume would append the images again.
                urls.clear();
                urlList.clear();
                if(null != commodityInfo.getContent_urls()) {
                    for (int i = 0; i < commodityInfo.getContent_urls().size(); i++) {
                        String path = commodityInfo.getContent_urls().get(i);
                        urlList.add(path);
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.setImg(path);
                        urls.add(bannerBean);
                    }
                }
                banner_exchange.setBannerData(urls);
                banner_exchange.loadImage(xBannerAdapter);

                tv_describe.setText(commodityInfo.getName());
                tv_product_no.setText(commodityInfo.getCommodity_sn());
                tv_product_brand.setText(commodityInfo.getBrand());
                // A currency_type of 2 takes the integral label; any other value takes the x_coin
                // label.
                String coin = StringUtils.getString(commodityInfo.getCurrency_type() == 2 ? R.string.integral : R.string.x_coin);
                // The formatted price comes first and the currency label is appended directly
                // after it.
                tv_price.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(commodityInfo.getTrans_price()), coin));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Failures show the server's message; commodityInfo keeps its previous value.
                ToastApp.showToast(errMsg);
            }
        });
    }

    private void getCommodityDetail(int commodity_id){
        ExchangeService.getCommodityDetail(commodity_id,new OnNetSubscriber<RespBean<CommodityDetailBean>>() {
            @Override
            public void onSuccess(RespBean<CommodityDetailBean> data) {
                if(null == data || null == data.getData()){
                    return;
                }
                // Only the stock count is used from the detail. A failed request is ignored, so
                // maxStocksNum keeps its last value, which is 0 on the first load.
                maxStocksNum = data.getData().getNum();
            }
            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Finds the cart group for this merchant by id, or creates it and appends it to the shared
     * list. Inside that group it then finds the entry matching both the merchant id and the
     * commodity id, or creates one. An existing entry is raised by one unless that would pass
     * maxStocksNum. Example: stock 3 with 3 already in the cart gives newNum 4, which triggers the
     * no-more-stock toast and leaves the count at 3.
     */
    private void joinCar(){
        ProductOrderMerchantBean productOrderMerchantBean=null;
        for(int i=0;i<ProductOrderProvider.getInst().getProductOrderMerchantList().size();i++){
            if(merchantBean.getMerchant_id()==ProductOrderProvider.getInst().getProductOrderMerchantList().get(i).getMerchant_id()){
                productOrderMerchantBean = ProductOrderProvider.getInst().getProductOrderMerchantList().get(i);
                break;
            }
        }
        if(productOrderMerchantBean == null) {
            productOrderMerchantBean = new ProductOrderMerchantBean(merchantBean.getMerchant_id(),
                    merchantBean.getMerchant_type(),
                    merchantBean.getLogo(),
                    merchantBean.getName(),
                    false,
                    new ArrayList<>());
            // Appending to the provider's list is what makes the new group visible to calcCarNum
            // and to other screens reading ProductOrderProvider.
            ProductOrderProvider.getInst().getProductOrderMerchantList().add(productOrderMerchantBean);
        }
        ProductOrderStandardBean productOrderStandardBean=null;
        for (int i = 0; i < productOrderMerchantBean.getStandardList().size(); i++) {
            ProductOrderStandardBean bean=productOrderMerchantBean.getStandardList().get(i);
            if(bean.getMerchant_id()==merchantBean.getMerchant_id() && bean.getProduct_id()==commodityInfo.getCommodity_id()){
                productOrderStandardBean = productOrderMerchantBean.getStandardList().get(i);
                break;
            }
        }

        // A new entry is built from the current commodityInfo and the maxStocksNum snapshot, then
        // appended to the group's list.
        if(productOrderStandardBean == null) {
            productOrderStandardBean = new ProductOrderStandardBean(merchantBean.getMerchant_id(),
                    commodityInfo.getCommodity_id(),
                    commodityInfo.getCommodity_id(),
                    commodityInfo.getCover_url(),
                    commodityInfo.getName(),
                    merchantBean.getMerchant_type(),
                    "",
                    0,
                    commodityInfo.getTrans_price(),
                    commodityInfo.getCurrency_type(),
                    maxStocksNum,
                    1,
                    false,false,false,false);
            productOrderMerchantBean.getStandardList().add(productOrderStandardBean);
        }else{
            int newNum = productOrderStandardBean.getNum()+1;
            if(newNum > maxStocksNum){
                ToastApp.showToast(R.string.no_more_stock);
                return;
            }
            productOrderStandardBean.setNum(newNum);
        }
        // The success toast and the badge recount run only after an actual add, because the
        // stock-limit path returns earlier.
        ToastApp.showToast(R.string.add_product_success);
        calcCarNum();
    }

    /**
     * A static description of gotoOrder's execution, built once when the class loads; each
     * gotoOrder call wraps it in a fresh join point.
     */
    private static JoinPoint.StaticPart gotoOrderJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommodityDetailActivity.java", CommodityDetailActivity.class);
        gotoOrderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "gotoOrder", "com.xy.xesports.module.exchange.CommodityDetailActivity", "", "", "", "void"), 255);
    }

    /**
     * The body never runs directly. Control passes to gotoOrderAdvice with the LoginPayAspect
     * instance, which decides whether gotoOrderBody runs.
     */
    @LoginPayTrace
    private void gotoOrder() {
        JoinPoint makeJP = Factory.makeJP(gotoOrderJoinPoint, this, this);
        gotoOrderAdvice(this, makeJP, LoginPayAspect.aspectOf(),(ProceedingJoinPoint ) makeJP);
    }

    /**
     * The checks run in order. With no network it shows a toast and stops. With no user bean it
     * posts NeedLoginEvent on EventBus. A user without the packet open is routed to set a trade
     * password. Only when all checks pass does gotoOrderBody run.
     */
    private static final void gotoOrderAdvice(CommodityDetailActivity commodityDetailActivity, JoinPoint joinPoint, LoginPayAspect loginPayAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if(!NetworkUtils.isConnected()){
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }

        if(UserProvider.getInstance().getUserBean()!= null ) {
            if(UserProvider.getInstance().isOpenPacket()) {
                gotoOrderBody(commodityDetailActivity, proceedingJoinPoint);
            } else {
                ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            }
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * Builds a new single-merchant list holding one entry for this commodity, apart from the
     * shared cart, so a direct order leaves ProductOrderProvider untouched. It routes that list as
     * ProductList with OrderType 1 and PayType 2.
     */
    private static final void gotoOrderBody(CommodityDetailActivity commodityDetailActivity, JoinPoint joinPoint) {
        ArrayList<ProductOrderMerchantBean> productOrderMerchantList = new ArrayList<>();
        ProductOrderMerchantBean productOrderMerchantBean = new ProductOrderMerchantBean(commodityDetailActivity.merchantBean.getMerchant_id(),
                commodityDetailActivity.merchantBean.getMerchant_type(),
                commodityDetailActivity.merchantBean.getLogo(),
                commodityDetailActivity.merchantBean.getName(),
                false,
                new ArrayList<>());
        productOrderMerchantList.add(productOrderMerchantBean);
        productOrderMerchantList.get(0).getStandardList().add(
                new ProductOrderStandardBean(
                commodityDetailActivity.merchantBean.getMerchant_id(),
                commodityDetailActivity.commodityInfo.getCommodity_id(),
                commodityDetailActivity.commodityInfo.getCommodity_id(),
                commodityDetailActivity.commodityInfo.getCover_url(),
                commodityDetailActivity.commodityInfo.getName(),
                commodityDetailActivity.merchantBean.getMerchant_type(),
                "",
                0,
                commodityDetailActivity.commodityInfo.getTrans_price(),
                commodityDetailActivity.commodityInfo.getCurrency_type(),
                commodityDetailActivity.maxStocksNum,
                1,
                true,
                false,
                false,
                false));
        ARouter.getInstance().build("/exchange/jump/submitorder")
                .withParcelableArrayList("ProductList", productOrderMerchantList)
                .withInt("OrderType", 1)
                .withInt("PayType", 2).navigation();
    }

    /**
     * Configures the WebView for the intro, then loads it as HTML wrapped by NetUtils.getHtmlData.
     */
    private void initWeb(String content){
        wv_web.getSettings().setLoadWithOverviewMode(true);
        wv_web.getSettings().setBuiltInZoomControls(true);
        wv_web.getSettings().setJavaScriptEnabled(true);
        wv_web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv_web.getSettings().setGeolocationEnabled(true);
        wv_web.getSettings().setDomStorageEnabled(true);
        wv_web.getSettings().setDatabaseEnabled(true);
        wv_web.getSettings().setUseWideViewPort(true);
        wv_web.getSettings().setBlockNetworkImage(false);
        wv_web.getSettings().setAllowFileAccess(true);
        wv_web.getSettings().setSupportZoom(false);
        wv_web.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wv_web.getSettings( ).setDefaultTextEncodingName("utf-8");
        wv_web.setWebChromeClient(new WebChromeClient());
        // Mixed-content mode and third-party cookie acceptance need API 21, hence the version
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(wv_web, true);
        }
        wv_web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                return false;
            }
        });
        // With a null base URL the page loads as about:blank, so relative links in the intro have
        // nothing to resolve against.
        wv_web.loadDataWithBaseURL(null, NetUtils.getHtmlData(content), "text/html", "utf-8", null);
    }

    private AppBarStateChangedListener addOnOffsetChangedListener = new AppBarStateChangedListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, int state) {
            switch (state) {
                case 0:
                    // expanded
                    oldStatus = 0;
                    break;
                case 1:
                    // collapsed
                    oldStatus = 1;
                    StatusBarUtil.setStatusBarColor(CommodityDetailActivity.this, 0xFFFFFFFF);
                    StatusBarUtil.setStatusBarDarkTheme(CommodityDetailActivity.this, true);
                    break;
                case 2:
                    // intermediate
                    if (oldStatus == 1) {
                        StatusBarUtil.setTranslucentStatus(CommodityDetailActivity.this);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
            super.onOffsetChanged(layout, verticalOffset);
            // The toolbar alpha grows in step with the scrolled fraction: fully transparent at
            // offset 0, opaque white at full range, and linear in between.
            if (verticalOffset == 0) {
                tb_main.setBackgroundColor(Color.argb(0, 0, 0, 0));
            } else if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
                tb_main.setBackgroundColor(Color.argb(255, 255, 255, 255));
            } else {
                // The two factors of 100 cancel. Example: offset -150 with a range of 300 gives d
                // = 0.5 and an alpha of (int) 127.5 = 127.
                double d = Math.abs(verticalOffset) * 100.0 / (layout.getTotalScrollRange() * 100.0);
                int alph = (int) (255 * d);
                tb_main.setBackgroundColor(Color.argb(alph, 255, 255, 255));
            }
        }

    };

    private XBanner.XBannerAdapter xBannerAdapter = new XBanner.XBannerAdapter() {
        @Override
        public void loadBanner(XBanner banner, Object model, View view, int position) {
            // The cast holds because urls contains only BannerBean objects, which are
            // SimpleBannerInfo.
            SimpleBannerInfo info = (SimpleBannerInfo) model;
            Glide.with(CommodityDetailActivity.this)
                    .load(info.getXBannerUrl())
                    .transform(new CenterCrop(),new RoundedCorners(1))
                    .placeholder(R.color.FFEEEEEE)
                    .into((ImageView) view);
        }
    };

    private XBanner.OnItemClickListener itemClickListener = new XBanner.OnItemClickListener() {
        @Override
        public void onItemClick(XBanner banner, Object model, View view, int position) {
            // With no images there is nothing to browse. Otherwise the tapped position becomes the
            // starting index into PicList, which has the same order as the banner.
            if(urlList == null || urlList.size() == 0){
                return;
            }
            ARouter.getInstance()
                    .build("/sys/pic/browse")
                    .withStringArrayList("PicList",urlList)
                    .withInt("Pos",position)
                    .navigation();
        }
    };

    @OnClick({R.id.btn_addcar,R.id.btn_submit_order,R.id.ll_shop, R.id.ll_custom, R.id.ll_buy_car,R.id.iv_close})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shop:
                // If merchant_id is the main merchant, the main product screen opens; any other
                // merchant opens the shop list with MerchantId.
                if(merchant_id == ExchangeProvider.getInst().getMainMerchant().getMerchant_id()){
                    ARouter.getInstance().build("/exchange/product/main").navigation();
                }else {
                    ARouter.getInstance().build("/exchange/jump/shoplist")
                            .withInt("MerchantId", merchant_id)
                            .navigation();
                }
                break;
            case R.id.ll_custom:
                ToastApp.showToast(R.string.function_is_not_open);
                break;
            case R.id.ll_buy_car:
                ARouter.getInstance().build("/exchange/jump/shoppingcar").navigation();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_addcar:
                // Both ordering buttons depend on commodityInfo, so until the info response
                // arrives they only show a wait toast.
                if (commodityInfo == null) {
                    ToastApp.showToast(R.string.get_product_info_now);
                    return;
                }
                joinCar();
                break;
            case R.id.btn_submit_order:
                if (commodityInfo == null) {
                    ToastApp.showToast(R.string.get_product_info_now);
                    return;
                }
                gotoOrder();
                break;
        }
    }

}

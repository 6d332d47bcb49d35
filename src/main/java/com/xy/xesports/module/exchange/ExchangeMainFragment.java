package com.xy.xesports.module.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.information.BannerBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.vip.MerchantDiscountBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.domain.provider.VipProvider;
import com.xy.xesports.event.location.MerchantChooseSuccessEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.exchange.adapter.CateAdapter;
import com.xy.xesports.module.exchange.adapter.PrizeExchangeAdapter;
import com.xy.xesports.module.exchange.adapter.RecommendMerchantAdapter;
import com.xy.xesports.module.exchange.bean.FoodQuery;
import com.xy.xesports.module.exchange.bean.MerchantGoods;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.service.InformationService;
import com.xy.xesports.service.MerchantService;
import com.xy.xesports.service.SysService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.ArouterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城 tab (bottom tab 3): a banner, the dish categories of the venue menu, the first prizes of
 * the points mall, and three entries: drinks and food (cl_glass), the prize mall (cl_prize) and
 * the venue with its reservations (cl_merchant).
 *
 * It also keeps ExchangeProvider in step with the chosen city, which every exchange screen reads:
 * the main merchant (merchant_type 2, the online prize mall) and the other shops (merchant_type 4,
 * their commodities), both asked for by the city's zone as the home page does, and the offline
 * venues of the current city (the merchant list; the first one, or the nearest known venue, is the
 * current venue for ordering food, whose member discounts it loads). The main merchant and the
 * shops are listed as round logos; the
 * tenth cell opens the list of all of them.
 */
@Route(path = "/exchange/main")
public class ExchangeMainFragment extends BaseFragment {

    @BindView(R.id.ex_banner)
    XBanner ex_banner;
    @BindView(R.id.rv_cate)
    RecyclerView rv_cate;
    @BindView(R.id.rcy_prize)
    RecyclerView rcy_prize;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    /**
     * Not in the committed binding, so looked up in initView.
     */
    RecyclerView rv_merchant;

    /**
     * Banner type of the mall page (the home page uses 1, the old game page 2).
     */
    private static final int BANNER_TYPE_MALL = 3;
    /**
     * How many prizes the mall page shows; the whole list is behind cl_prize.
     */
    private static final int PRIZE_LIMIT = 6;

    private List<FoodQuery.DataBean> cateList = new ArrayList<>();
    private List<MerchantGoods.DataBean.DetailsBean> prizeList = new ArrayList<>();
    private List<MerchantBean> merchantList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        rv_merchant = view.findViewById(R.id.rv_merchant);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        ex_banner.setOnItemClickListener(itemClickListener);
        rv_cate.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv_cate.setAdapter(new CateAdapter(mActivity, cateList));
        rcy_prize.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rcy_prize.setAdapter(new PrizeExchangeAdapter(mActivity, prizeList));
        rv_merchant.setLayoutManager(new GridLayoutManager(mActivity, 5));
        rv_merchant.setAdapter(new RecommendMerchantAdapter(mActivity, false, merchantList));
        srl_smart.setEnableLoadMore(false);
        srl_smart.setOnRefreshListener(refreshListener);
        loadPage();
    }

    private void loadPage() {
        getBanner();
        getCates();
        getShops();
    }

    @OnClick({R.id.cl_glass, R.id.cl_prize, R.id.cl_merchant})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_glass:
                // Ordering needs a venue, as on the category cells.
                if (ExchangeProvider.getInst().getCurMerchant() == null) {
                    ToastApp.showToast(R.string.have_no_support_merchant);
                    return;
                }
                ARouter.getInstance().build("/exchange/cate/main").withInt("DishTypeId", -1).navigation();
                break;
            case R.id.cl_prize:
                ARouter.getInstance().build("/exchange/product/main").navigation();
                break;
            case R.id.cl_merchant:
                startActivity(new Intent(mActivity, ExchangeShopDetailActivity.class));
                break;
            default:
                break;
        }
    }

    private void getBanner() {
        LocationBean cur = LocationProvider.getInstance().getCurMerchantCity();
        if (cur == null) {
            return;
        }
        InformationService.getBanners(BANNER_TYPE_MALL, cur.getProvince(), cur.getCity(), new OnNetSubscriber<RespBean<ListDataBean<BannerBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<BannerBean>> data) {
                if (ex_banner == null) {
                    return;
                }
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    ex_banner.setBannerData(data.getData().getList());
                    ex_banner.loadImage(xBannerAdapter);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void getCates() {
        ExchangeService.queryFood(new OnNetSubscriber<FoodQuery>() {
            @Override
            public void onSuccess(FoodQuery foodQuery) {
                finishRefresh(true);
                if (rv_cate == null || foodQuery == null || foodQuery.getData() == null) {
                    return;
                }
                cateList.clear();
                cateList.addAll(foodQuery.getData());
                rv_cate.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                finishRefresh(false);
            }
        });
    }

    /**
     * The main merchant and the other shops of the chosen city, then the main merchant's prizes.
     */
    private void getShops() {
        LocationBean cur = LocationProvider.getInstance().getCurMerchantCity();
        if (cur == null) {
            return;
        }
        MerchantService.getMerchantsByZone("2,4", cur.getProvince(), cur.getCity(), new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantBean>> resp) {
                if (resp == null || resp.getData() == null) {
                    return;
                }
                ExchangeProvider provider = ExchangeProvider.getInst();
                provider.getOtherMerchants().clear();
                for (MerchantBean merchant : resp.getData()) {
                    if (merchant.getMerchant_type() == 2) {
                        provider.setMainMerchant(merchant);
                    } else if (merchant.getMerchant_type() == 4) {
                        provider.getOtherMerchants().add(merchant);
                    }
                }
                if (rv_merchant != null) {
                    List<MerchantBean> shops = new ArrayList<>();
                    if (provider.getMainMerchant() != null) {
                        shops.add(provider.getMainMerchant());
                    }
                    shops.addAll(provider.getOtherMerchants());
                    // Ten cells at most: the adapter turns the tenth into the "all shops" cell.
                    merchantList.clear();
                    merchantList.addAll(shops.subList(0, Math.min(10, shops.size())));
                    rv_merchant.getAdapter().notifyDataSetChanged();
                }
                getPrizes();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getPrizes() {
        MerchantBean mainMerchant = ExchangeProvider.getInst().getMainMerchant();
        if (mainMerchant == null) {
            return;
        }
        // Product type -1 asks for every type.
        ExchangeService.getMerchantGoods(mainMerchant.getMerchant_id(), -1, 0, PRIZE_LIMIT, new OnNetSubscriber<MerchantGoods>() {
            @Override
            public void onSuccess(MerchantGoods goods) {
                if (rcy_prize == null || goods == null || goods.getData() == null || goods.getData().getDetails() == null) {
                    return;
                }
                prizeList.clear();
                prizeList.addAll(goods.getData().getDetails());
                rcy_prize.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void finishRefresh(boolean isSuccess) {
        if (srl_smart != null) {
            srl_smart.finishRefresh(isSuccess);
        }
    }

    /**
     * Puts the venues of the chosen city into ExchangeProvider and picks the current one (see the
     * class comment).
     */
    private void fillMerchants() {
        ExchangeProvider provider = ExchangeProvider.getInst();
        provider.getOfflineMerchants().clear();
        for (MerchantBean merchant : MerchantProvider.getInstance().getNowCityMerchantList()) {
            if (merchant.getMerchant_type() != 2 && merchant.getMerchant_type() != 4) {
                provider.getOfflineMerchants().add(merchant);
            }
        }
        // The nearest venue found by the home page wins when it is one of the city's venues.
        MerchantBean cur = null;
        MerchantBean nearest = MerchantProvider.getInstance().getCurMerchantBean();
        for (MerchantBean merchant : provider.getOfflineMerchants()) {
            if (nearest != null && merchant.getMerchant_id() == nearest.getMerchant_id()) {
                cur = merchant;
                break;
            }
        }
        if (cur == null && provider.getOfflineMerchants().size() > 0) {
            cur = provider.getOfflineMerchants().get(0);
        }
        provider.setCurMerchant(cur);
        if (cur != null) {
            getMerchantDiscount(cur.getMerchant_id());
        }
    }

    /**
     * The member discounts of the current venue, which its menu prices by (the splash screen loads
     * only the mall's, merchant -1).
     */
    private void getMerchantDiscount(int merchantId) {
        SysService.getMerchantDiscount(merchantId, new OnNetSubscriber<RespBean<List<MerchantDiscountBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantDiscountBean>> data) {
                if (null != data && null != data.getData() && data.getData().size() != 0) {
                    Map<Integer, Integer> map = new HashMap<>();
                    for (int i = 0; i < data.getData().size(); i++) {
                        map.put(data.getData().get(i).getLevel(), data.getData().get(i).getDiscount());
                    }
                    VipProvider.getInstance().setMerchantDiscountMap(merchantId, map);
                }
            }

            @Override
            public void onFail(int status, String message) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MerchantChooseSuccessEvent event) {
        fillMerchants();
        loadPage();
    }

    /** The nearest venue, found by the home page after the city was chosen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MerchantBean nearest) {
        fillMerchants();
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            loadPage();
        }
    };

    private XBanner.OnItemClickListener itemClickListener = (banner, model, view, position) -> {
        BannerBean bannerBean = (BannerBean) model;
        ArouterUtils.jumpToH5OrArouter(bannerBean.getLink(), bannerBean.getTitle());
    };

    private XBanner.XBannerAdapter xBannerAdapter = (banner, model, view, position) -> {
        BannerBean bannerBean = (BannerBean) model;
        Glide.with(mActivity).load(bannerBean.getImg()).error(R.color.FFEEEEEE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) view);
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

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
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.event.location.MerchantChooseSuccessEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.exchange.adapter.CateAdapter;
import com.xy.xesports.module.exchange.adapter.PrizeExchangeAdapter;
import com.xy.xesports.module.exchange.bean.FoodQuery;
import com.xy.xesports.module.exchange.bean.MerchantGoods;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.service.InformationService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.ArouterUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城 tab (bottom tab 3): a banner, the dish categories of the venue menu, the first prizes of
 * the points mall, and three entries: drinks and food (cl_glass), the prize mall (cl_prize) and
 * the venue with its reservations (cl_merchant).
 *
 * It also keeps ExchangeProvider in step with the chosen city, which every exchange screen reads:
 * the main merchant (merchant_type 2, the online prize mall), the other shops (merchant_type 4,
 * their commodities), and the offline venues of the current city (every other type; the first
 * one, or the nearest known venue, is the current venue for ordering food).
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
     * Banner type of the mall page (the home page uses 1, the old game page 2).
     */
    private static final int BANNER_TYPE_MALL = 3;
    /**
     * How many prizes the mall page shows; the whole list is behind cl_prize.
     */
    private static final int PRIZE_LIMIT = 6;

    private List<FoodQuery.DataBean> cateList = new ArrayList<>();
    private List<MerchantGoods.DataBean.DetailsBean> prizeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        ex_banner.setOnItemClickListener(itemClickListener);
        rv_cate.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv_cate.setAdapter(new CateAdapter(mActivity, cateList));
        rcy_prize.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rcy_prize.setAdapter(new PrizeExchangeAdapter(mActivity, prizeList));
        srl_smart.setEnableLoadMore(false);
        srl_smart.setOnRefreshListener(refreshListener);
        loadPage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The nearest venue may have been found since the city was chosen.
        if (!hidden) {
            fillMerchants();
        }
    }

    private void loadPage() {
        getBanner();
        getCates();
        getPrizes();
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
     * Sorts the merchant list of the chosen city into ExchangeProvider (see the class comment).
     */
    private void fillMerchants() {
        ExchangeProvider provider = ExchangeProvider.getInst();
        List<MerchantBean> all = MerchantProvider.getInstance().getMerchantList();
        if (all == null) {
            return;
        }
        provider.getOtherMerchants().clear();
        provider.getOfflineMerchants().clear();
        for (MerchantBean merchant : all) {
            if (merchant.getMerchant_type() == 2) {
                provider.setMainMerchant(merchant);
            } else if (merchant.getMerchant_type() == 4) {
                provider.getOtherMerchants().add(merchant);
            }
        }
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MerchantChooseSuccessEvent event) {
        fillMerchants();
        loadPage();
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

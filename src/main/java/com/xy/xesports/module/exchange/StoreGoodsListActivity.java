/*
 * Shows one merchant's storefront: a header with the merchant's logo and name, and a paged list of
 * its commodities that grows as the user pulls up to load more. init() starts the merchant request
 * and the first page request side by side. Each page's results are appended to one shared list
 * that the adapter holds by reference, so later pages need only a notifyDataSetChanged. The cart
 * badge is recomputed from ProductOrderProvider on every onResume, so it reflects changes made in
 * other screens.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommoditiesBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderStandardBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ProductOrderProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.StoreGoodsListAdapter;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.service.MerchantService;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodsListActivity extends BaseActivity {
    /**
     * Package-visible so the ARouter Autowired class can set it from the intent; every request
     * uses it as the merchant id.
     */
    int merchant_id;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    @BindView(R.id.rv_store)
    RecyclerView rv_store;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_buy_car)
    TextView tv_buy_car;
    @BindView(R.id.ll_buy_car)
    LinearLayout ll_buy_car;

    @BindView(R.id.iv_store_icon)
    ImageView iv_store_icon;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_follower_num)
    TextView tv_follower_num;
    @BindView(R.id.tv_follow_status)
    TextView tv_follow_status;
    private StoreGoodsListAdapter adapter;
    /**
     * Offset of the last page that loaded successfully; it starts at 0 and advances only in the
     * success callback.
     */
    private int from = 0;
    private int limit = 15;
    private List<CommodityBean> commodityList = new ArrayList<>();

    /**
     * Asks for the page after the last successful one. With from 0 and limit 15, the first pull
     * requests offset 15, and a failure leaves from unchanged, so the next pull retries the same
     * offset.
     */
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getOtherCommodities(from + limit, limit);
        }
    };

    @Override
    protected Object getLayout() {
        return R.layout.store_list_activity;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.merchants);

        rv_store.setLayoutManager(new LinearLayoutManager(this));
        rv_store.setHasFixedSize(true);
        // Pull-to-refresh is off and only load-more is enabled, so the list only grows and is
        // never reloaded from offset 0.
        srl_smart.setEnableRefresh(false);
        srl_smart.setOnLoadMoreListener(loadMoreListener);


        getMerchant();
        getOtherCommodities(from, limit);

    }

    @Override
    protected void onResume() {
        super.onResume();
        calcCarNum();
    }

    /**
     * Sums getNum() of every standard in every merchant entry held by ProductOrderProvider,
     * skipping null merchants and merchants without a standard list.
     */
    private void calcCarNum() {
        int totalNum = 0;
        for (int i = 0; i < ProductOrderProvider.getInst().getProductOrderMerchantList().size(); i++) {
            if (ProductOrderProvider.getInst().getProductOrderMerchantList().get(i) != null && ((ProductOrderMerchantBean) ProductOrderProvider.getInst().getProductOrderMerchantList().get(i)).getStandardList() != null) {
                for (int j = 0; j < ((ProductOrderMerchantBean) ProductOrderProvider.getInst().getProductOrderMerchantList().get(i)).getStandardList().size(); j++) {
                    totalNum = totalNum + ((ProductOrderStandardBean) ((ProductOrderMerchantBean) ProductOrderProvider.getInst().getProductOrderMerchantList().get(i)).getStandardList().get(j)).getNum();
                }
            }
        }

        // the cart badge shows at most 99
        if (totalNum >= 99) {
            // Example: two merchants holding 60 and 50 items give 110, which the badge shows as
            // 99.
            totalNum = 99;
        }
        if (tv_buy_car != null)
            tv_buy_car.setText(String.valueOf(totalNum));
    }

    private void getMerchant() {
        MerchantService.getMerchant(String.valueOf(merchant_id), new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantBean>> bean) {
                // Returns early when the views are null, which is their state after the view
                // binding's unbind(), since the response can arrive after that.
                if (tv_store_name == null || tv_follower_num == null)
                    return;

                if (bean != null && bean.getData() != null) {
                    if (bean.getData().size() > 0) {
                        // Only the first merchant of the response is shown; an empty list leaves
                        // the header untouched.
                        MerchantBean merchantBean = bean.getData().get(0);
                        // The logo is loaded with a circle crop into iv_store_icon.
                        Glide.with(StoreGoodsListActivity.this)
                                .load(merchantBean.getLogo())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_store_icon);
                        tv_store_name.setText(merchantBean.getName());
                        tv_follower_num.setText(String.format(StringUtils.getString(R.string.how_many_people_has_follow), 0));
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }

    private void getOtherCommodities(int from, int limit) {
        ExchangeService.getOtherCommodities(from, limit, merchant_id, new OnNetSubscriber<RespBean<CommoditiesBean>>() {
            @Override
            public void onSuccess(RespBean<CommoditiesBean> bean) {
                if (srl_smart == null || rv_store == null)
                    return;
                srl_smart.finishLoadMore(true);
                // Inside this callback, from is the requested offset parameter, not the field;
                // saving it here is what moves paging forward only after a success.
                StoreGoodsListActivity.this.from = from;
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getDetails() != null) {
                        // Appends rather than replaces, because commodityList already holds all
                        // earlier pages.
                        commodityList.addAll(bean.getData().getDetails());
                    }
                    // The adapter is created on the first successful response and given
                    // commodityList itself, so later appends need only a refresh.
                    if (adapter == null) {
                        adapter = new StoreGoodsListAdapter(StoreGoodsListActivity.this, merchant_id, commodityList);
                        rv_store.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (srl_smart == null)
                    return;
                // Ends the layout's loading state as failed, without advancing from.
                srl_smart.finishLoadMore(false);
            }
        });
    }

    @OnClick({R.id.iv_reback, R.id.tv_follow_status, R.id.ll_buy_car})
    public void OnClick(View view) {
        // Handles the three views wired by the binding: iv_reback closes the screen and ll_buy_car
        // opens the shopping cart route.
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_follow_status:
                break;
            case R.id.ll_buy_car:
                ARouter.getInstance()
                        .build("/exchange/jump/shoppingcar")
                        .navigation();
                break;
        }
    }

}

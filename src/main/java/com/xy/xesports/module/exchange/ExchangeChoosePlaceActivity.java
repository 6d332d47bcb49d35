/*
 * Lets the user pick one venue from a list sorted by distance. init gives the adapter the shared
 * merchantList, which getMerchants later refills in place. When no ids are passed, init builds the
 * ids from ExchangeProvider's offline venues. A tap reaches merchantListener, which returns the
 * venue and closes the screen.
 */
package com.xy.xesports.module.exchange;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.ExchangeChoosePlaceAdapter;
import com.xy.xesports.service.MerchantService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择门店: lists venues, nearest first, with their distance. For Type 0 (shop detail) and Type 1
 * (quiz prize pick-up) the chosen venue goes back to the caller as "MerchantBean" with result code
 * 999, which is the code both callers test. Other types are left to the adapter.
 */
@Route(path = "/exchange/jump/chooseplace")
public class ExchangeChoosePlaceActivity extends BaseActivity {

    /**
     * Comma-joined venue ids to choose from. Empty means the offline venues of the current city.
     */
    @Autowired(name = "MerchantIds")
    String merchantIds;
    /**
     * Handed to the adapter together with fromsku; this class itself reads neither.
     */
    @Autowired(name = "Type")
    int type;
    @Autowired(name = "fromsku")
    String fromsku;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_place)
    RecyclerView rv_place;

    /**
     * The adapter holds this same list object, so refreshes must clear and refill it, not replace
     * it; a new list would leave the adapter showing the old one.
     */
    private List<MerchantBean> merchantList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_exchange_choose_place;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.choose_store);
        rv_place.setLayoutManager(new LinearLayoutManager(this));
        rv_place.setAdapter(new ExchangeChoosePlaceAdapter(this, merchantList, fromsku, type, merchantListener));
        if (TextUtils.isEmpty(merchantIds)) {
            // Joins the offline venue ids, e.g. venues 12, 15 and 31 give "12,15,31". With no
            // offline venues the string stays empty.
            StringBuilder ids = new StringBuilder();
            for (MerchantBean merchant : ExchangeProvider.getInst().getOfflineMerchants()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(merchant.getMerchant_id());
            }
            merchantIds = ids.toString();
        }
        // An empty id list would ask for every merchant, so nothing is loaded.
        if (!TextUtils.isEmpty(merchantIds)) {
            getMerchants();
        }
    }

    private void getMerchants() {
        LocationBean location = LocationProvider.getInstance().getCurRealLocation();
        // Without a known real location the request carries 0 for both lng and lat.
        double lng = location == null ? 0 : location.getLng();
        double lat = location == null ? 0 : location.getLat();
        MerchantService.getAllMerchantWithDist(merchantIds, lng, lat, new OnNetSubscriber<RespBean<ListDataBean<MerchantBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<MerchantBean>> bean) {
                // A late response after the views are gone, or one without a list, leaves the
                // shown list untouched.
                if (rv_place == null || bean == null || bean.getData() == null || bean.getData().getList() == null) {
                    return;
                }
                merchantList.clear();
                merchantList.addAll(bean.getData().getList());
                // MerchantBean's natural order puts the nearest first.
                Collections.sort(merchantList);
                rv_place.getAdapter().notifyDataSetChanged();
            }

            // A failed request keeps whatever the list already shows.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private ExchangeChoosePlaceAdapter.MerchantListener merchantListener = new ExchangeChoosePlaceAdapter.MerchantListener() {
        @Override
        public void itemClick(MerchantBean merchantBean) {
            // The venue travels in the result Intent under "MerchantBean", and finish follows at
            // once so the caller receives it.
            Intent data = new Intent();
            data.putExtra("MerchantBean", merchantBean);
            setResult(999, data);
            finish();
        }
    };

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            finish();
        }
    }
}

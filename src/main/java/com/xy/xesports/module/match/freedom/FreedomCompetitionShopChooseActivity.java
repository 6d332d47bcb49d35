/*
 * Lets the user pick a shop for a game. init builds a comma-separated list of the current city's
 * merchant ids and asks CompetitionService for nearby shops. The request passes the user's real
 * location, the user id and merchantGame's game id. The result is sorted and shown in a two-column
 * grid, and an empty-state text appears when nothing comes back. The EventBus registration made in
 * init is removed in onStop when the activity is finishing, or otherwise in onDestroy. Because the
 * request reads merchantGame's game id, that field must be injected before init runs.
 */
package com.xy.xesports.module.match.freedom;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.ChangeCityEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.adapter.freedom.FreedomCompetitionShopAdapter;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreedomCompetitionShopChooseActivity  extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.rv_place)
    RecyclerView rv_place;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    // 由 ARouter 从 "MerchantGame" 参数注入
    MerchantGame merchantGame;

    @Override
    protected Object getLayout() {
        return R.layout.game_activity_fragment_choose_place;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.please_choose_play_place);

        // Two shop cards per row.
        rv_place.setLayoutManager(new GridLayoutManager(this,2));
        getNearbyShops();
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
        }
    }



    private void getNearbyShops(){
        // An empty city list stops here with a toast, so no request is sent and no adapter is set.
        if(MerchantProvider.getInstance().getNowCityMerchantList().size() == 0){
            ToastApp.showToast(R.string.choosed_city_have_no_merchant_info);
            return ;
        }
        // Ids are joined without a trailing comma; for example, ids 7, 12 and 30 give "7,12,30".
        StringBuilder sb = new StringBuilder();
        for(int i = 0 ; i < MerchantProvider.getInstance().getNowCityMerchantList().size() ; i++){
            sb.append(MerchantProvider.getInstance().getNowCityMerchantList().get(i).getMerchant_id());
            if(i<(MerchantProvider.getInstance().getNowCityMerchantList().size()-1)){
                sb.append(",");
            }
        }
        getNearbyShopsApi(sb.toString());
    }
    private void getNearbyShopsApi(String merchantIds){
        CompetitionService.getNearbyShops(0,20,
                LocationProvider.getInstance().getCurRealLocation().getLng(),
                LocationProvider.getInstance().getCurRealLocation().getLat(),
                UserProvider.getInstance().getUserId(),
                merchantIds,merchantGame.getGame_id(),
                1, new OnNetSubscriber<RespBean<ListDataBean<MerchantBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<MerchantBean>> merchantBeanListDataBeanRespBean) {
                        // The response can arrive after unbind has nulled the view fields, and in
                        // that case it returns without touching the UI.
                        if(tv_no_data == null || rv_place == null){
                            return ;
                        }
                        // A missing body, data or list only shows the no-data text and leaves any
                        // earlier adapter in place.
                        if(merchantBeanListDataBeanRespBean == null
                                || merchantBeanListDataBeanRespBean.getData() == null
                                || merchantBeanListDataBeanRespBean.getData().getList() == null){
                            tv_no_data.setVisibility(View.VISIBLE);
                            return ;
                        }
                        // An empty list still falls through and gets a new adapter, which clears
                        // rows shown earlier.
                        if(merchantBeanListDataBeanRespBean.getData().getList().size() == 0){
                            tv_no_data.setVisibility(View.VISIBLE);
                        }else{
                            tv_no_data.setVisibility(View.GONE);
                        }
                        // The list is sorted in place by MerchantBean's natural ordering, so the
                        // adapter receives that same sorted list.
                        Collections.sort(merchantBeanListDataBeanRespBean.getData().getList());
                        FreedomCompetitionShopAdapter shopAdapter = new FreedomCompetitionShopAdapter(FreedomCompetitionShopChooseActivity.this,merchantBeanListDataBeanRespBean.getData().getList(),merchantGame);
                        rv_place.setAdapter(shopAdapter);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     *  城市切换：切换后的城市没有商户时给出提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeCityEvent event) {
        // Only events of type 2 are handled. Even then, the shop list is not reloaded; a toast is
        // shown only when the new city has no merchant ids.
        if (event.getType() == 2) {
            if (TextUtils.isEmpty(event.getMerchantCityBean().getMerchantIds())) {
                ToastApp.showToast(R.string.choosed_city_have_no_merchant_info);
                return ;
            }

        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering when the activity is finishing stops events from reaching a screen that is
        // going away; onDestroy covers the paths where this did not run.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check avoids a second unregister when onStop has already done it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

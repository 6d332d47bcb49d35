/*
 * Reads the partner and game from the intent and hands them to ChoosePlaceAdapter, together with a
 * shop list that starts out empty. It then asks for that partner's shops near the user's current
 * location and refills the same list in place before notifying the adapter. The adapter and the
 * activity share that one list object, so the list must be refilled rather than replaced for new
 * rows to appear. The screen registers with EventBus in init and unregisters when it stops while
 * finishing, or else at destroy.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.partner.GameBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.bean.partner.PartnerShopBean;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.partner.FinishPayForwardViewEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.ChoosePlaceAdapter;
import com.xy.xesports.service.PartnerService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择门店 (booking a partner, step 2 after the game): the shops where the partner plays, with
 * their distance from the user. A shop opens the schedule step with the partner, game and shop.
 * The screen closes with the rest of the booking flow on FinishPayForwardViewEvent.
 */
@Route(path = "/game/partner/store/choose")
public class ChoosePlaceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_place)
    RecyclerView rv_place;

    /**
     * Both come as Parcelable extras "GAME_PARTNER" and "GAME" from the game choice dialog.
     */
    private PartnerBean partnerBean;
    private GameBean game;
    /**
     * This is the same instance given to the adapter in init, so only clear it and add to it,
     * never reassign it, or the adapter keeps showing the old list.
     */
    private List<PartnerShopBean> partnerShopList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_choose_place;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        partnerBean = getIntent().getParcelableExtra("GAME_PARTNER");
        game = getIntent().getParcelableExtra("GAME");
        tv_title.setText(R.string.choose_store);
        rv_place.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes partnerBean and game here, so both extras must be read before this
        // line.
        rv_place.setAdapter(new ChoosePlaceAdapter(this, partnerBean, game, partnerShopList));
        // partnerBean must be non-null by now, because getShops dereferences its user without a
        // check.
        getShops();
    }

    private void getShops() {
        LocationBean location = LocationProvider.getInstance().getCurRealLocation();
        // Without a known location, 0,0 is sent as the coordinates instead of skipping the
        // request.
        double lat = location == null ? 0 : location.getLat();
        double lng = location == null ? 0 : location.getLng();
        // The partner is identified by the partner's user id; latitude goes before longitude.
        PartnerService.getGeoPartnerShops(0, 50, UserProvider.getInstance().getUserId(),
                partnerBean.getUser().getUser_id(), lat, lng,
                new OnNetSubscriber<RespBean<ListDataBean<PartnerShopBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<PartnerShopBean>> bean) {
                        // rv_place is null once the view bindings are cleared, so a reply that
                        // arrives after teardown is dropped; a reply without a list leaves the
                        // rows already shown.
                        if (rv_place == null || bean == null || bean.getData() == null || bean.getData().getList() == null) {
                            return;
                        }
                        // Clearing first makes a second load replace the rows rather than append
                        // to them.
                        partnerShopList.clear();
                        partnerShopList.addAll(bean.getData().getList());
                        rv_place.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishPayForwardViewEvent event) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering early while finishing means a FinishPayForwardViewEvent posted during the
        // exit no longer reaches this screen.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // onStop may already have unregistered a finishing activity, and this check keeps it from
        // unregistering a second time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

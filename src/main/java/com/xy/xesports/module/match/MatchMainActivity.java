/*
 * Shows the match hub for one game and decides where the random-match entry leads. init registers
 * for the finish event, sets the title and backgrounds from the game, and starts two independent
 * request paths. One fetches the competition count for the free-match label. The other is a chain:
 * it sends the current city's merchant ids to getMerchant, picks the shop whose Wi-Fi SSID equals
 * the connected network, fetches distances, and for a matched shop loads its random competition.
 * That chain writes merchantBeanList, merchantBean, randomMatchInfoBean and isInit. rand reads
 * them to choose between the failure screen, a wait toast, the success or nickname screen, and a
 * closed toast.
 */
package com.xy.xesports.module.match;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.CompetitionNumBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchInfoBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.event.competition.FinishRandomMatchViewEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.service.MerchantService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.NetUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchMainActivity extends BaseActivity {

    /**
     * Set by ARouter injection from the extra of this name; init and both navigation clicks read
     * it without a null check.
     */
    @Autowired(name = "MerchantGame")
    MerchantGame merchantGame;

    /**
     * Passed on unchanged to the nickname screen; nothing else here reads it.
     */
    @Autowired(name = "SeatNo")
    String seatNo;

    /**
     * Assigned only in getNearbyShopsApi. It stays null unless both merchant requests succeed, an
     * SSID matched and a listed shop was within 3.0, and a null value sends rand to the
     * location-failure screen.
     */
    private MerchantBean merchantBean;
    /**
     * Random competition of the matched shop; null until getRandomCompetition succeeds, and rand
     * treats null like a closed competition.
     */
    private RandomMatchInfoBean randomMatchInfoBean;

    /**
     * Turns true once the lookup chain has settled far enough for rand to decide; until then rand
     * only shows a wait toast.
     */
    private boolean isInit = false;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_free_match_person)
    TextView tv_free_match_person;

    @BindView(R.id.iv_rand_bg)
    ImageView iv_rand_bg;

    @BindView(R.id.iv_free_bg)
    ImageView iv_free_bg;

    /**
     * Sorted distance list from the last successful request, forwarded to the failure screen;
     * empty if the city has no merchants or no request has succeeded yet.
     */
    private ArrayList<MerchantBean> merchantBeanList  = new ArrayList<>();//当前城市商家列表

    @Override
    protected Object getLayout() {
        return R.layout.match_activity_random_match_main;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);

        tv_title.setText(merchantGame.getName());

        // Only this exact game name gets the alternate pair of backgrounds; every other game
        // shares the default pair.
        if ("和平精英".equals(merchantGame.getName())){
            iv_rand_bg.setBackgroundResource(R.mipmap.icon_game_chicken_one);
            iv_free_bg.setBackgroundResource(R.mipmap.icon_game_chicken_two);
        }else {
            iv_rand_bg.setBackgroundResource(R.mipmap.icon_game_one);
            iv_free_bg.setBackgroundResource(R.mipmap.icon_game_two);
        }

        // The two request paths run independently and can finish in any order; only this first one
        // feeds rand.
        getNearbyShops();
        getCompetitionNums();
    }

    /**
     * Lets a later screen in the match flow close this one by posting the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishRandomMatchViewEvent event) {
        finish();
    }

    @OnClick({R.id.iv_reback, R.id.cl_rand, R.id.cl_free})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.cl_rand:
                rand();
                break;
            case R.id.cl_free:

                // The free-match route needs only the game, so it does not wait for the shop
                // lookup.
                ARouter.getInstance().build("/competition/freedom/shop/choose").withParcelable("MerchantGame",merchantGame).navigation();

                break;
        }
    }

    // 网络检查和登录检查由 LoginAspect 完成
    @LoginTrace
    private void rand() {

        // The merchant check comes first, so a user with no matched shop reaches the failure
        // screen even while requests are still pending.
        if (merchantBean == null) {
            ARouter.getInstance().build("/match/location/fail").withParcelableArrayList("MerchantBeanList", merchantBeanList).navigation();
            return;
        }

        // merchantBean is set just before getRandomCompetition starts, so this step waits for that
        // request to answer.
        if (!isInit) {
            ToastApp.showToast(R.string.tips_wait_competition_info);
            return;
        }

        // Status 2 counts as closed, as does a missing competition; any other status lets the user
        // continue.
        if (randomMatchInfoBean != null && randomMatchInfoBean.getStatus() != 2) {

            // A nonzero team id with team status 2 skips the nickname step and goes straight to
            // the success screen for this game.
            if (GlobalParam.teamId != 0 && GlobalParam.randTeamStatus == 2) {
                ARouter.getInstance().build("/match/random/match/success").withInt("GameId",merchantGame.getGame_id()).navigation();
            } else {
                ARouter.getInstance().build("/match/random/game/nickname").withParcelable("MerchantGame",merchantGame).
                        withParcelable("MerchantListBean",merchantBean).withParcelable("RandomMatchInfoBean",randomMatchInfoBean).withString("SeatNo",seatNo).navigation();
            }
        } else {
            ToastApp.showToast(R.string.competition_close);
        }
    }

    private void getNearbyShops() {

        // With no merchants for the current city, no request is made, so merchantBean stays null
        // and rand opens the failure screen with an empty list.
        if (MerchantProvider.getInstance().getNowCityMerchantList().size() == 0) {
            return;
        }

        StringBuilder idsBuilder = new StringBuilder();

        // Joins merchant ids with commas and no trailing comma; for example, ids 7, 12 and 30 give
        // "7,12,30".
        for (int i = 0; i < MerchantProvider.getInstance().getNowCityMerchantList().size(); i++) {
            idsBuilder.append(MerchantProvider.getInstance().getNowCityMerchantList().get(i).getMerchant_id());

            if (i < MerchantProvider.getInstance().getNowCityMerchantList().size() - 1) {
                idsBuilder.append(",");
            }
        }

        getMerchant(idsBuilder.toString());
    }

    private void getMerchant(String ids) {

        MerchantService.getMerchant(ids, new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantBean>> merchantBeanListRespBean) {

                if (merchantBeanListRespBean == null || merchantBeanListRespBean.getData() == null) {
                    return;
                }

                // Local variable that shadows the field; the field is only assigned later, in
                // getNearbyShopsApi.
                MerchantBean merchantBean = null;

                String wifiName = NetUtils.getWifiName(MatchMainActivity.this);

                for (int i = 0; i < merchantBeanListRespBean.getData().size(); i++) {

                    String ssid = merchantBeanListRespBean.getData().get(i).getWifi_ssid();

                    // Compares case-insensitively, so an SSID "Shop_A" matches the network name
                    // "shop_a". Empty SSIDs never match, and the first match wins.
                    if (!TextUtils.isEmpty(ssid) && wifiName.toLowerCase().equals(ssid.toLowerCase())) {
                        merchantBean = merchantBeanListRespBean.getData().get(i);
                        break;
                    }
                }
                // Called even without a match, passing null, so distances still load for the
                // failure screen.
                getNearbyShopsApi(merchantBean, ids);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void getNearbyShopsApi(MerchantBean merchantBeanStamp, String ids) {
        // Both stay 0 when no real location is known.
        double lat = 0;
        double lng = 0;
        LocationBean realLocation = LocationProvider.getInstance().getCurRealLocation();
        if (realLocation != null) {
            lat = realLocation.getLat();
            lng = realLocation.getLng();
        }
        // Longitude is passed before latitude; both are 0 when no real location is known.
        MerchantService.getAllMerchantWithDist(ids, lng, lat, new OnNetSubscriber<RespBean<ListDataBean<MerchantBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<MerchantBean>> listDataBeanRespBean) {

                if (listDataBeanRespBean == null || listDataBeanRespBean.getData() == null || listDataBeanRespBean.getData().getList() == null) {
                    return;
                }

                // The list is replaced only after a valid response, so a failed request keeps the
                // previous contents.
                merchantBeanList.clear();
                merchantBeanList.addAll(listDataBeanRespBean.getData().getList());
                // Ordering comes from MerchantBean's own compareTo.
                Collections.sort(merchantBeanList);

                if (merchantBeanStamp != null) {

                    for (int i = 0; i < merchantBeanList.size(); i++) {
                        // Any listed shop within 3.0 is enough to accept the Wi-Fi-matched shop,
                        // even if that listed shop is a different one. If none qualifies,
                        // merchantBean and isInit stay unset.
                        if (merchantBeanList.get(i).getDist() <= 3.0f) {
                            merchantBean = merchantBeanStamp;
                            getRandomCompetition(merchantBean);
                            break;
                        }
                    }
                } else {
                    // Without a Wi-Fi match, initialization ends here with merchantBean null, so
                    // rand opens the failure screen.
                    isInit = true;
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void getCompetitionNums() {
        CompetitionService.getCompetitionNums(new OnNetSubscriber<RespBean<CompetitionNumBean>>() {
            @Override
            public void onSuccess(RespBean<CompetitionNumBean> competitionNumBeanRespBean) {
                // The binding's unbind nulls this view, so this check drops a response that
                // arrives after that.
                if (tv_free_match_person == null) {
                    return;
                }

                if (competitionNumBeanRespBean != null && competitionNumBeanRespBean.getData() != null) {
                    // Writes the unofficial count followed by the person string; for example, a
                    // count of 12 gives "12" plus that string.
                    tv_free_match_person.setText(String.format(Locale.CHINA, "%d%s", competitionNumBeanRespBean.getData().getUnofficial_cnt(), StringUtils.getString(R.string.person)));
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void getRandomCompetition(MerchantBean merchantBean) {
        CompetitionService.getRandomCompetition(merchantGame.getGame_id(), merchantBean.getMerchant_id(), new OnNetSubscriber<RespBean<RandomMatchInfoBean>>() {
            @Override
            public void onSuccess(RespBean<RandomMatchInfoBean> randomMatchInfoBeanRespBean) {
                // isInit is set on success and on failure, so rand stops waiting either way. A
                // failure leaves randomMatchInfoBean null, and rand then shows the closed toast.
                randomMatchInfoBean = randomMatchInfoBeanRespBean.getData();
                isInit = true;
            }

            @Override
            public void onFail(int code, String message) {
                isInit = true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The finish event must still reach this screen while another one covers it, so stay
        // registered until destroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

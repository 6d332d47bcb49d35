/*
 * Shows one offline merchant's detail screen: the name and address come from the merchant held in
 * ExchangeProvider, the phone is fetched by MerchantService, and up to four environment photos and
 * four prize photos are fetched by ReservationService into two two-column grids. init reads the
 * current merchant and starts the three loaders. onActivityResult swaps in the merchant picked on
 * the choose-place screen and reruns the same loaders. Every loader reads the shared merchant
 * field, and the album callback drops a reply if the merchant changed while the request was in
 * flight. The confirm button leads to reservation, which needs a network connection and a
 * logged-in user.
 */
package com.xy.xesports.module.exchange;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.exchange.reservation.MerchantAlbumBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.StorePhotoAdapter;
import com.xy.xesports.service.MerchantService;
import com.xy.xesports.service.ReservationService;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExchangeShopDetailActivity extends BaseActivity {
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;

    @BindView(R.id.tv_store_address)
    TextView tv_store_address;

    @BindView(R.id.tv_store_phone)
    TextView tv_store_phone;

    @BindView(R.id.rc_store_photo)
    RecyclerView rc_store_photo;

    @BindView(R.id.rc_prize)
    RecyclerView rc_prize;

    @BindView(R.id.tv_store_environment)
    TextView tv_store_environment;

    @BindView(R.id.tv_prize_exchange)
    TextView tv_prize_exchange;

    /**
     * Merchant whose details are shown; when ExchangeProvider has no current merchant it is null,
     * and the phone and album requests are skipped.
     */
    private MerchantBean merchant;
    /**
     * Comma-joined ids of every offline merchant, handed to the choose-place screen; rebuilt in
     * place by getMerchantIds.
     */
    private StringBuilder merchantIds = new StringBuilder();
    /**
     * Images with img_type 1, shown in rc_store_photo; holds at most four.
     */
    private List<MerchantAlbumBean> merchantAlbumList = new ArrayList<>();
    /**
     * Images with img_type 2, shown in rc_prize; holds at most four.
     */
    private List<MerchantAlbumBean> prizeAlbumList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.exchange_shop_detail;
    }

    @Override
    protected void init() {
        // Read once here; after this the merchant changes only through onActivityResult.
        merchant = ExchangeProvider.getInst().getCurMerchant();
        if (merchant != null) {
            tv_store_name.setText(merchant.getAlias());
            tv_store_address.setText(merchant.getAddress());
        }
        // Both grids use two columns, so four images fill two rows.
        rc_store_photo.setLayoutManager(new GridLayoutManager(
                this, 2));
        rc_prize.setLayoutManager(new GridLayoutManager(
                this, 2));
        getMerchant();
        getMerchantAlbum();
        getMerchantIds();
    }

    /**
     * Time of the last accepted tap on the store name. It starts at creation time, so a tap within
     * the first two seconds after the screen opens is also ignored.
     */
    private long clickStamp = System.currentTimeMillis();
    @OnClick({R.id.iv_close, R.id.btn_sure, R.id.tv_store_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_store_name:
                // ignore repeated taps within 2 seconds
                if (System.currentTimeMillis() - clickStamp > 2000) {
                    clickStamp = System.currentTimeMillis();
                    // Opens the place chooser with request code 999 and the offline merchant ids;
                    // the picked merchant comes back through onActivityResult.
                    ARouter.getInstance()
                            .build("/exchange/jump/chooseplace")
                            .withInt("Type", 0)
                            .withString("MerchantIds", merchantIds.toString())
                            .navigation(this, 999);
                }
                break;
            case R.id.btn_sure:
                reservation();
                break;
            default:
                break;
        }
    }

    /**
     * 預約
     */
    @LoginTrace
    private void reservation() {
        // The network is checked before the login state, so a user who is offline sees the
        // disconnect toast even when not logged in.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            ARouter.getInstance()
                    .build("/exchange/jump/chooseshop")
                    .withParcelable("MerchantBean", merchant)
                    .navigation();
        } else {
            // With no logged-in user, posts NeedLoginEvent instead of navigating.
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    private void getMerchant() {
        if (merchant == null) {
            return;
        }

        // The response is a list; only the entry whose merchant_id matches the shown merchant sets
        // the phone, and if none matches the phone text stays as it was.
        MerchantService.getMerchant(String.valueOf(merchant.getMerchant_id()), new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantBean>> result) {
                // A null view means unbind has already cleared the bindings, so the reply is
                // dropped.
                if (tv_store_phone == null) return;

                if (result != null && result.getData() != null) {
                    for (int i = 0; i < result.getData().size(); i++) {
                        MerchantBean bean = result.getData().get(i);
                        if (bean.getMerchant_id() == merchant.getMerchant_id()) {
                            tv_store_phone.setText(result.getData().get(i).getMobile());
                            break;
                        }
                    }
                }
            }

            // A failed phone request leaves the phone text unchanged.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private void getMerchantAlbum() {
        if (merchant == null) {
            return;
        }

        // Captures the merchant this request is for, so a reply that arrives after
        // onActivityResult swapped in another merchant is ignored below.
        final MerchantBean requested = merchant;
        ReservationService.getMerchantAlbum(merchant.getMerchant_id(), new OnNetSubscriber<RespBean<List<MerchantAlbumBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantAlbumBean>> result) {
                if (rc_store_photo == null || rc_prize == null || requested != merchant) return;

                // Cleared before filling so a reload does not append to the previous merchant's
                // images.
                merchantAlbumList.clear();
                prizeAlbumList.clear();
                if (result != null && result.getData() != null) {
                    for (int i = 0; i < result.getData().size(); i++) {
                        MerchantAlbumBean bean = result.getData().get(i);
                        if (bean.getImg_type() == 1) {
                            // The size check runs before adding, so each list stops at four: sizes
                            // 0 to 3 admit an image, and at size 4 the rest are skipped. Images
                            // with any other img_type are ignored.
                            if (merchantAlbumList.size() > 3) {
                                continue;
                            }
                            merchantAlbumList.add(bean);
                        } else if (bean.getImg_type() == 2) {
                            if (prizeAlbumList.size() > 3) {
                                continue;
                            }
                            prizeAlbumList.add(bean);
                        }

                        // Once both lists hold four, no later entry can change them, so the loop
                        // stops early.
                        if (merchantAlbumList.size() > 3 && prizeAlbumList.size() > 3) {
                            break;
                        }
                    }
                }

                // Each heading is hidden when its list is empty, but its grid still gets a new
                // adapter, even for an empty list.
                if (merchantAlbumList.size() == 0) {
                    tv_store_environment.setVisibility(View.GONE);
                } else {
                    tv_store_environment.setVisibility(View.VISIBLE);
                }
                StorePhotoAdapter photoAdapter = new StorePhotoAdapter(ExchangeShopDetailActivity.this, merchantAlbumList);
                rc_store_photo.setAdapter(photoAdapter);

                if (prizeAlbumList.size() == 0) {
                    tv_prize_exchange.setVisibility(View.GONE);
                } else {
                    tv_prize_exchange.setVisibility(View.VISIBLE);
                }
                StorePhotoAdapter prizeAdapter = new StorePhotoAdapter(ExchangeShopDetailActivity.this, prizeAlbumList);
                rc_prize.setAdapter(prizeAdapter);
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure only resets grids that already have an adapter, that is after an earlier
                // successful load; on a first failure the headings keep the visibility set by the
                // layout.
                if (rc_store_photo == null || rc_prize == null || requested != merchant
                        || rc_store_photo.getAdapter() == null || rc_prize.getAdapter() == null) return;

                merchantAlbumList.clear();
                prizeAlbumList.clear();
                tv_store_environment.setVisibility(View.GONE);
                tv_prize_exchange.setVisibility(View.GONE);
                rc_store_photo.getAdapter().notifyDataSetChanged();
                rc_prize.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void getMerchantIds() {
        // Emptied first because it runs again after each place choice.
        merchantIds.delete(0, merchantIds.length());
        for (int i = 0; i < ExchangeProvider.getInst().getOfflineMerchants().size(); i++) {
            // A comma goes in before every id except the first; with ids 5, 8 and 12 the result is
            // "5,8,12".
            if (!TextUtils.isEmpty(merchantIds.toString())) {
                merchantIds.append(",");
            }
            MerchantBean merchant = ExchangeProvider.getInst().getOfflineMerchants().get(i);
            merchantIds.append(merchant.getMerchant_id());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 999 with data counts as a choice; any other result leaves the current
        // merchant on screen.
        if (resultCode == 999 && data != null) {
            merchant = data.getParcelableExtra("MerchantBean");
            tv_store_name.setText(merchant.getAlias());
            tv_store_address.setText(merchant.getAddress());
            // Reruns the same three loads as init for the newly chosen merchant.
            getMerchant();
            getMerchantAlbum();
            getMerchantIds();
        }
    }
}

/*
 * Shows one merchant's details. The merchant comes from the shared ExchangeProvider. init fills in
 * the name and address from that cached object and then starts two requests. The merchant request
 * adds the phone number and business hours. The album request splits images into store photos and
 * prize photos, each shown in a two-column grid. Both callbacks return early when the bound views
 * have been cleared, and failures are ignored, so the screen keeps whatever it already shows.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.exchange.reservation.MerchantAlbumBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.StorePhotoAdapter;
import com.xy.xesports.service.MerchantService;
import com.xy.xesports.service.ReservationService;
import com.xy.xesports.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout must contain all the ids bound below, or the binding fails when the views are looked
 * up.
 */
public class ExchangeMerchantInfoActivity extends BaseActivity {

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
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
     * Read once in init; when null, the name and address stay unset and neither request is sent.
     */
    private MerchantBean merchant;
    /**
     * Both lists are cleared and refilled on each album response, and the adapters are rebuilt
     * around them.
     */
    private List<MerchantAlbumBean> merchantAlbumList = new ArrayList<>();
    private List<MerchantAlbumBean> prizeAlbumList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.exchange_activity_merchant_info;
    }

    @Override
    protected void init() {
        // Shared state held by ExchangeProvider; the screen that opens this one is expected to set
        // the current merchant first.
        merchant = ExchangeProvider.getInst().getCurMerchant();
        if (merchant != null) {
            tv_store_name.setText(merchant.getAlias());
            tv_store_address.setText(merchant.getAddress());
        }
        // Two columns, so the four-item cap below fills at most two rows.
        rc_store_photo.setLayoutManager(new GridLayoutManager(this, 2));
        rc_prize.setLayoutManager(new GridLayoutManager(this, 2));

        // The two requests are independent and may complete in either order.
        getMerchant();
        getMerchantAlbum();
    }

    @OnClick({R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * Asks for the merchant by id and scans the returned list for the entry whose merchant_id
     * matches, because the response is a list and not a single bean.
     */
    private void getMerchant() {
        if (merchant == null) {
            return;
        }
        MerchantService.getMerchant(String.valueOf(merchant.getMerchant_id()), new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantBean>> obj) {
                // The callback can arrive after unbind has set the bound fields to null; writing
                // to them then would throw.
                if (tv_store_phone == null) {
                    return;
                }
                if (obj != null && obj.getData() != null) {
                    for (int i = 0; i < obj.getData().size(); i++) {
                        // Only the first matching entry is used; with no match, phone and hours
                        // keep their layout defaults.
                        if (obj.getData().get(i).getMerchant_id() == merchant.getMerchant_id()) {
                            tv_store_phone.setText(obj.getData().get(i).getMobile());
                            // Open and close times are each formatted by AppUtils.calcBusinessTime
                            // and joined as "open - close".
                            tv_time.setText(String.format("%s - %s", AppUtils.calcBusinessTime(obj.getData().get(i).getOpen_time()), AppUtils.calcBusinessTime(obj.getData().get(i).getClose_time())));
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Loads the merchant's album and keeps up to four images of type 1 as store photos and up to
     * four of type 2 as prize photos; other types are skipped.
     */
    private void getMerchantAlbum() {
        if (merchant == null) {
            return;
        }
        ReservationService.getMerchantAlbum(merchant.getMerchant_id(), new OnNetSubscriber<RespBean<List<MerchantAlbumBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantAlbumBean>> obj) {
                // Same guard against a cleared binding as in getMerchant; the views used here are
                // checked before any list is touched.
                if (rc_store_photo == null || rc_prize == null) {
                    return;
                }
                merchantAlbumList.clear();
                prizeAlbumList.clear();
                if (obj != null && obj.getData() != null) {
                    for (int i = 0; i < obj.getData().size(); i++) {
                        MerchantAlbumBean album = obj.getData().get(i);
                        if (album.getImg_type() == 1) {
                            // The size test runs before the add, so a list stops at four items:
                            // with six type-1 images, sizes 0 to 3 accept the first four and the
                            // last two are skipped.
                            if (merchantAlbumList.size() > 3) {
                                continue;
                            }
                            merchantAlbumList.add(album);
                        } else if (album.getImg_type() == 2) {
                            if (prizeAlbumList.size() > 3) {
                                continue;
                            }
                            prizeAlbumList.add(album);
                        }
                        // Stops scanning once both lists hold four, since no later image could be
                        // added.
                        if (merchantAlbumList.size() > 3 && prizeAlbumList.size() > 3) {
                            break;
                        }
                    }
                }
                // The section heading is hidden when there are no store photos, but the empty
                // adapter is still set.
                if (merchantAlbumList.size() == 0) {
                    tv_store_environment.setVisibility(View.GONE);
                } else {
                    tv_store_environment.setVisibility(View.VISIBLE);
                }
                StorePhotoAdapter photoAdapter = new StorePhotoAdapter(ExchangeMerchantInfoActivity.this, merchantAlbumList);
                rc_store_photo.setAdapter(photoAdapter);

                if (prizeAlbumList.size() == 0) {
                    tv_prize_exchange.setVisibility(View.GONE);
                } else {
                    tv_prize_exchange.setVisibility(View.VISIBLE);
                }
                StorePhotoAdapter PrizeAdapter = new StorePhotoAdapter(ExchangeMerchantInfoActivity.this, prizeAlbumList);
                rc_prize.setAdapter(PrizeAdapter);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}

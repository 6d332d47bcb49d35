/*
 * Shows the signed-in user's shipping addresses in a pull-to-refresh list, and lets the user add,
 * edit, delete, set a default or pick an address. onResume, pull-to-refresh and each successful
 * delete or set-default call getGoodsAddresses, which refills the shared addressBeanListList. It
 * then either creates the adapter over that list or notifies the existing adapter. The adapter's
 * AddressListener callbacks index into the same list by position. A row tap depends on order_addr:
 * 4 builds a region string and opens the submit-order page, 5 returns the chosen address with
 * result code 1000, and any other value does nothing.
 */
package com.xy.xesports.module.user.view.setting.address;

import android.content.Intent;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.setting.GoodsAddressBean;
import com.xy.xesports.domain.bean.user.AreaBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.setting.ShippingAddressAdapter;
import com.xy.xesports.service.GoodsService;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.ToastApp;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShippingAddressActivity extends BaseActivity {

    /**
     * Read from the "chooseaddress" extra. Only 4 and 5 give row taps an effect.
     */
    @Autowired(name = "chooseaddress")
    int order_addr;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.group_no_data)
    Group group_no_data;
    @BindView(R.id.group_data)
    Group group_data;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    private ShippingAddressAdapter shippingAddressAdapter;
    /**
     * This list is cleared and refilled in place, never reassigned, and this same instance is
     * passed to the adapter's constructor. Every listener callback reads an address from it by
     * position.
     */
    private List<GoodsAddressBean> addressBeanListList = new ArrayList<>();
    /**
     * These are indexes into the area list and the matched province's children. showArea writes
     * them on an io thread.
     */
    int curProvince, curCity;

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_setting_shipping_address;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.shipping_address);
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-to-refresh reloads the list; onLoadMore is empty.
        srl_smart.setEnableLoadMore(false);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses saved on the add or edit page after the
        // user comes back.
        getGoodsAddresses();
    }

    @OnClick({R.id.iv_reback, R.id.tv_add_address, R.id.btn_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                // Result code 1000 with isDefaultBack true marks a return without a chosen
                // address. The pick path for order_addr 5 sends false together with the address
                // instead.
                Intent intent = new Intent();
                intent.putExtra("isDefaultBack", true);
                setResult(1000, intent);
                finish();
                break;
            case R.id.tv_add_address:
                // Both add controls open the same route; only this one passes isDefault true.
                ARouter.getInstance()
                        .build("/user/setting/goods/address/add")
                        .withBoolean("isDefault", true)
                        .navigation();
                break;
            case R.id.btn_add_address:
                ARouter.getInstance()
                        .build("/user/setting/goods/address/add")
                        .navigation();
                break;
            default:
                break;
        }
    }

    private ShippingAddressAdapter.AddressListener addressListener = new ShippingAddressAdapter.AddressListener() {
        @Override
        public void setOnItemClickListener(int pos) {
            switch (order_addr) {
                // Province id, city id and remark go to showArea, which resolves the area names
                // before it opens the submit-order page.
                case 4: //提交订单
                    String fromaddress = addressBeanListList.get(pos).getRemark();
                    int province_id = addressBeanListList.get(pos).getProvince_id();
                    int city_id = addressBeanListList.get(pos).getCity_id();
                    showArea(province_id, city_id, fromaddress);
                    break;
                case 5:
                    Intent intent = new Intent();
                    intent.putExtra("isDefaultBack", false);
                    // GoodsAddressBean must implement Parcelable, or this cast throws
                    // ClassCastException.
                    intent.putExtra("GoodsAddressBean", (Parcelable) addressBeanListList.get(pos));
                    setResult(1000, intent);
                    finish();
                    break;
            }
        }

        @Override
        public void editClick(int pos) {
            GoodsAddressBean goodsAddressBean = addressBeanListList.get(pos);
            // Editing reuses the add route with the existing bean attached. onResume reloads the
            // list when the user returns.
            ARouter.getInstance()
                    .build("/user/setting/goods/address/add")
                    .withParcelable("GoodsAddressBean", goodsAddressBean)
                    .navigation();
        }

        @Override
        public void deleteClick(int pos) {
            CustomDialog mCustomDialog = new CustomDialog(ShippingAddressActivity.this, StringUtils.getString(R.string.tips), StringUtils.getString(R.string.tips_confirm_to_delete), StringUtils.getString(R.string.sure),
                    StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                @Override
                public void clickSure() {
                    // The row is looked up only when Sure is pressed, using the position captured
                    // when the dialog opened.
                    GoodsAddressBean goodsAddressBean = addressBeanListList.get(pos);
                    deleteGoodsAddress(goodsAddressBean.getAddress_id());
                }

                @Override
                public void clickCancel() {
                }
            });
            mCustomDialog.show();
        }

        @Override
        public void setDefault(int pos) {
            GoodsAddressBean goodsAddressBean = addressBeanListList.get(pos);
            setDefaultGoodsAddress(goodsAddressBean.getAddress_id());
        }
    };

    /**
     * 收货地址
     */
    private void getGoodsAddresses() {
        // This needs a signed-in user, because getUserBean() is dereferenced directly.
        GoodsService.getGoodsAddresses(UserProvider.getInstance().getUserBean().getUser_id(), new OnNetSubscriber<RespBean<List<GoodsAddressBean>>>() {
            @Override
            public void onSuccess(RespBean<List<GoodsAddressBean>> data) {
                // After unbind() these views are null, so a response that arrives after teardown
                // is dropped.
                if (group_no_data == null || group_data == null || rv_address == null || srl_smart == null) {
                    return;
                }
                addressBeanListList.clear();
                // A null payload is treated as an empty list, so the no-data group is shown.
                if (data.getData() != null) {
                    addressBeanListList.addAll(data.getData());
                }
                if (addressBeanListList.size() > 0) {
                    group_no_data.setVisibility(View.GONE);
                    group_data.setVisibility(View.VISIBLE);
                } else {
                    group_no_data.setVisibility(View.VISIBLE);
                    group_data.setVisibility(View.GONE);
                }
                // The adapter is created and attached on the first successful load. Later loads
                // only notify it, since it was built over the same list instance.
                if (shippingAddressAdapter == null) {
                    shippingAddressAdapter = new ShippingAddressAdapter(ShippingAddressActivity.this, addressBeanListList, addressListener);
                    rv_address.setAdapter(shippingAddressAdapter);
                } else {
                    shippingAddressAdapter.notifyDataSetChanged();
                }
                srl_smart.finishRefresh();
            }

            @Override
            public void onFail(int code, String msg) {
                if (srl_smart != null) {
                    // The refresh indicator is closed on failure too, so a failed pull does not
                    // spin forever.
                    srl_smart.finishRefresh();
                }
            }
        });
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            getGoodsAddresses();
        }
    };

    /**
     * 删除收货地址
     */
    private void deleteGoodsAddress(int address_id) {
        GoodsService.deleteGoodsAddress(UserProvider.getInstance().getUserBean().getUser_id(), address_id, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> data) {
                ToastApp.showToast(R.string.tips_delete_success);
                // After a delete succeeds, the list is fetched again instead of removing the row
                // locally.
                getGoodsAddresses();
            }

            @Override
            public void onFail(int code, String msg) {
                // When the server message is empty, the numeric code is shown instead; for
                // example, code 500 with an empty message shows "500".
                Toast.makeText(getApplicationContext(), StringUtils.isEmpty(msg) ? String.valueOf(code) : msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置默认地址
     */
    private void setDefaultGoodsAddress(int address_id) {
        GoodsService.setDefaultGoodsAddress(UserProvider.getInstance().getUserBean().getUser_id(), address_id, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> data) {
                ToastApp.showToast(R.string.tips_set_success);
                // After set-default succeeds, the list is reloaded so that the default mark
                // reflects the server.
                getGoodsAddresses();
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(getApplicationContext(), StringUtils.isEmpty(msg) ? String.valueOf(code) : msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Builds "province name + city name + remark" by matching decimal code prefixes. Example: pid
     * 41, cid 1 give the prefixes "41" and "4101", so an area with code 410000 matches, and then a
     * child with code 410100 matches. If no province matches, only the remark is passed on.
     */
    private void showArea(int pid, int cid, String address) {
        // The lookup runs on an io thread. The result is delivered on the main thread, where the
        // navigation happens.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            StringBuilder area = new StringBuilder();
            for (int i = 0; i < AreaProvider.getInstance().getAreaBeanList().size(); i++) {
                AreaBean areaBean = AreaProvider.getInstance().getAreaBeanList().get(i);
                // Locale.CHINA fixes the digit formatting whatever the device locale is, so the
                // zero-padded prefix stays in ASCII digits.
                if (String.valueOf(areaBean.getCode()).startsWith(String.format(Locale.CHINA, "%02d", pid))) {
                    curProvince = i;
                    area.append(areaBean.getName());
                    for (int j = 0; j < areaBean.getChildren().size(); j++) {
                        AreaBean childArea = areaBean.getChildren().get(j);
                        if (String.valueOf(childArea.getCode()).startsWith(String.format(Locale.CHINA, "%02d", pid) + String.format(Locale.CHINA, "%02d", cid))) {
                            curCity = j;
                            area.append(childArea.getName());
                            break;
                        }
                    }
                    // The scan stops at the first matching province, even when none of its cities
                    // matched.
                    break;
                }
            }
            emitter.onNext(area.toString());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String areaStr) {
                // The parts are joined with no separator.
                areaStr += address;
                ARouter.getInstance().build("/exchange/jump/submitorder")
                        .withString("fromaddress", areaStr)
                        .navigation();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                Intent  intent = new Intent();
                intent.putExtra("isDefaultBack", true);
                setResult(1000, intent);
                // This only records the result; super.onKeyUp performs the usual back handling.
                return super.onKeyUp(keyCode, event);
            default:break;
        }
        return super.onKeyUp(keyCode, event);
    }

}

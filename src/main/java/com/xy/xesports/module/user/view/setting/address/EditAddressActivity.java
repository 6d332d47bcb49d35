/*
 * Lets the user add a shipping address or change one: with no injected address it adds one,
 * otherwise it updates the injected one. Region codes are held in province, city and area. They
 * are filled either by showArea, which turns the stored ids into codes on a background thread, or
 * by the picker, and the cur indices keep the picker on the same choice. On confirm, a two-digit
 * part is cut from each code and sent through GoodsService. Adding with isDefault chains a list
 * fetch and a set-default call before the screen closes.
 */
package com.xy.xesports.module.user.view.setting.address;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.setting.GoodsAddressBean;
import com.xy.xesports.domain.bean.user.AreaBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.GoodsService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class EditAddressActivity extends BaseActivity {
    /**
     * Null means add mode. Otherwise its fields prefill the form, and its address_id is the one
     * the update targets.
     */
    @Autowired
    GoodsAddressBean goodsAddressBean;
    /**
     * Read only after a successful add; when true, the new address is also made the default.
     */
    @Autowired
    boolean isDefault;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_input_consignee)
    EditText et_input_consignee;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.tv_the_area_name)
    TextView tv_the_area_name;
    @BindView(R.id.et_address_detail)
    EditText et_address_detail;
    @BindView(R.id.btn_sure)
    Button btn_sure;

    /**
     * Full region codes of the chosen province, city and district, not just their two-digit parts.
     * 0 means nothing is chosen, and the confirm click then refuses to save.
     */
    private long province, city, area;

    /**
     * Built on first use in showAreaPicker and reused after that.
     */
    private OptionsPickerView areaPickerView;
    private int curProvince, curCity, curArea;//当前选择的省、市、区下标

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_setting_edit_address;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.edit_shipping_address);
        KeyboardUtils.fixAndroidBug5497(this);
        // Prefill happens only in edit mode. showArea resolves the stored ids asynchronously, so
        // the area label and the codes appear a moment after the other fields.
        if (goodsAddressBean != null) {
            et_input_consignee.setText(goodsAddressBean.getName());
            et_phone_number.setText(goodsAddressBean.getMobile());
            showArea(goodsAddressBean.getProvince_id(), goodsAddressBean.getCity_id(), goodsAddressBean.getDistrict_id());
            et_address_detail.setText(goodsAddressBean.getRemark());
        }
    }

    @OnClick({
            R.id.iv_reback,
            R.id.btn_sure,
            R.id.tv_the_area_name
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reback: {
                finish();
                break;
            }

            case R.id.tv_the_area_name: {
                // The keyboard is hidden before the picker opens over the content view.
                KeyboardUtils.hideSoftInput(this);
                showAreaPicker();
                break;
            }

            case R.id.btn_sure: {
                // The mobile number is checked first, then the region. Name and detail are not
                // checked here, because afterTextChanged enables the button only while they are
                // non-empty.
                String mobile = et_phone_number.getText().toString().trim();
                if (!AppUtils.isMobile(mobile)) {
                    ToastApp.showToast(R.string.tips_please_input_mobile);
                } else if (province == 0 || city == 0 || area == 0) {
                    ToastApp.showToast(R.string.tips_please_choose_goods_area);
                } else {
                    //地区编码：前两位为省，中间两位为市，后两位为区
                    if (goodsAddressBean == null) {
                        // Each code is cut to its own two digits. For example, province 120000
                        // gives 12, city 120300 gives 3 and area 120305 gives 5. The cut needs
                        // every code to have at least six digits.
                        addGoodsAddress(et_input_consignee.getText().toString().trim(), mobile, Integer.parseInt(String.valueOf(province).substring(0, 2)), Integer.parseInt(String.valueOf(city).substring(2, 4)), Integer.parseInt(String.valueOf(area).substring(4, 6)), et_address_detail.getText().toString().trim());
                    } else {
                        // Same cut as the add branch. Only the service call differs: it uses the
                        // injected address's id.
                        updateGoodsAddress(et_input_consignee.getText().toString().trim(), mobile, Integer.parseInt(String.valueOf(province).substring(0, 2)), Integer.parseInt(String.valueOf(city).substring(2, 4)), Integer.parseInt(String.valueOf(area).substring(4, 6)), et_address_detail.getText().toString().trim());
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs after any of the three fields changes and enables the button only while all three are
     * non-empty. Whitespace counts as content here, although the click trims it. The region is not
     * checked here.
     */
    @OnTextChanged(value = {R.id.et_input_consignee, R.id.et_phone_number, R.id.et_address_detail}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        String receiver = et_input_consignee.getText().toString();
        String mobile = et_phone_number.getText().toString();
        String address = et_address_detail.getText().toString();
        if (TextUtils.isEmpty(receiver) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(address)) {
            btn_sure.setEnabled(false);
        } else {
            btn_sure.setEnabled(true);
        }
    }

    /**
     * On success with isDefault, the new address (the first one the list returns) is made the
     * default, which then toasts and finishes; otherwise it toasts and finishes at once. onFail
     * does nothing, so the screen stays open.
     */
    private void addGoodsAddress(String name, String mobile, int province, int city, int area, String address) {
        GoodsService.addGoodsAddress(UserProvider.getInstance().getUserBean().getUser_id(), name, mobile, province, city, area, address, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                // The add response is typed EmptyData, so the new address id is looked up from the
                // list before it can be made the default.
                if (isDefault) {
                    getGoodsAddresses();
                } else {
                    ToastApp.showToast(R.string.tips_add_success);
                    finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getGoodsAddresses() {
        GoodsService.getGoodsAddresses(UserProvider.getInstance().getUserBean().getUser_id(), new OnNetSubscriber<RespBean<List<GoodsAddressBean>>>() {
            @Override
            public void onSuccess(RespBean<List<GoodsAddressBean>> respBean) {
                // With null data, neither a toast nor a finish follows, and the screen stays open.
                if (respBean.getData() != null) {
                    setDefaultGoodsAddress(respBean.getData().get(0).getAddress_id());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastApp.showToast(R.string.tips_add_success);
                finish();
            }
        });
    }

    private void setDefaultGoodsAddress(int goodsAddressId) {
        GoodsService.setDefaultGoodsAddress(UserProvider.getInstance().getUserBean().getUser_id(), goodsAddressId, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                // The toast wording follows the mode: no injected address means this was an add.
                if (goodsAddressBean == null) {
                    ToastApp.showToast(R.string.tips_add_success);
                } else {
                    ToastApp.showToast(R.string.tips_save_success);
                }
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastApp.showToast(R.string.tips_add_success);
                finish();
            }
        });
    }


    private void updateGoodsAddress(String name, String mobile, int province, int city, int area, String address) {
        // Needs goodsAddressBean to be non-null, which the click handler ensures before it calls
        // this.
        GoodsService.updateGoodsAddress(UserProvider.getInstance().getUserBean().getUser_id(), goodsAddressBean.getAddress_id(), name, mobile, province, city, area, address, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                ToastApp.showToast(R.string.tips_save_success);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Resolves stored ids into picker state. Each id is zero-padded to two digits and matched as a
     * prefix of the region codes; ids 12, 3 and 5 give the prefixes 12, 1203 and 120305. On each
     * match it records that level's list index and full code and appends the name, joined by " -
     * ". The lookup runs on an io thread, and the label is set on the main thread.
     */
    private void showArea(final int provinceId, final int cityId, final int areaId) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                StringBuilder builder = new StringBuilder();
                // The province loop stops at the first matching province. If none matches, an
                // empty label is emitted and the codes stay 0, so saving asks for a region.
                for (int j = 0; j < AreaProvider.getInstance().getAreaBeanList().size(); j++) {
                    AreaBean p = AreaProvider.getInstance().getAreaBeanList().get(j);
                    if (String.valueOf(p.getCode()).startsWith(String.format(Locale.CHINA, "%02d", provinceId))) {
                        curProvince = j;
                        province = p.getCode();
                        builder.append(p.getName()).append(" - ");
                        for (int m = 0; m < p.getChildren().size(); m++) {
                            AreaBean c = p.getChildren().get(m);
                            if (String.valueOf(c.getCode()).startsWith(String.format(Locale.CHINA, "%02d", provinceId) + String.format(Locale.CHINA, "%02d", cityId))) {
                                curCity = m;
                                city = c.getCode();
                                builder.append(c.getName()).append(" - ");
                                // Within a city, the first matching district wins.
                                for (int n = 0; n < c.getChildren().size(); n++) {
                                    AreaBean a = c.getChildren().get(n);
                                    if (String.valueOf(a.getCode()).startsWith(String.format(Locale.CHINA, "%02d", provinceId) + String.format(Locale.CHINA, "%02d", cityId) + String.format(Locale.CHINA, "%02d", areaId))) {
                                        curArea = n;
                                        area = a.getCode();
                                        builder.append(a.getName());
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                // Only onNext is emitted, and the observer's onError is empty, so a failure in the
                // lookup leaves the label unchanged.
                emitter.onNext(builder.toString());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String areaText) {
                        tv_the_area_name.setText(areaText);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The picker is built once, but its three lists are reloaded from AreaProvider on every open.
     * The last chosen indices are restored, so a reopened picker starts at the current region.
     */
    private void showAreaPicker() {
        if (areaPickerView == null) {
            areaPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The three indices walk getAreaBeanList and its children, so they name the
                    // region shown in the picker only while the picker lists keep that same order.
                    province = AreaProvider.getInstance().getAreaBeanList().get(options1).getCode();
                    city = AreaProvider.getInstance().getAreaBeanList().get(options1).getChildren().get(options2).getCode();
                    area = AreaProvider.getInstance().getAreaBeanList().get(options1).getChildren().get(options2).getChildren().get(options3).getCode();
                    curProvince = options1;
                    curCity = options2;
                    curArea = options3;

                    // This local area shadows the field only from here on, so the assignment above
                    // still wrote the field.
                    String area = String.format("%s - %s - %s",
                            AreaProvider.getInstance().getAreaBeanList().get(options1).getName(),
                            AreaProvider.getInstance().getAreaBeanList().get(options1).getChildren().get(options2).getName(),
                            AreaProvider.getInstance().getAreaBeanList().get(options1).getChildren().get(options2).getChildren().get(options3).getName()
                    );
                    tv_the_area_name.setText(area);
                }
            })
                    .setSubmitText(StringUtils.getString(R.string.sure))
                    .setCancelText(StringUtils.getString(R.string.cancel))
                    .setSubmitColor(ColorUtils.getColor(R.color.FF6269A1))
                    .setCancelColor(ColorUtils.getColor(R.color.FFB0B0B9))
                    .setTitleBgColor(ColorUtils.getColor(R.color.FFF2F2F2))
                    .setTitleText("")
                    .setContentTextSize(16)
                    .setDividerColor(ColorUtils.getColor(R.color.FF14151A))
                    .setLineSpacingMultiplier(2.8F)
                    .setOutSideCancelable(true)
                    .isCenterLabel(true)
                    .setItemVisibleCount(5)
                    .setBgColor(0xFFFFFFFF)
                    .setCyclic(false, false, false)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
        }
        areaPickerView.setPicker(AreaProvider.getInstance().getProvinceList(), AreaProvider.getInstance().getCityList(), AreaProvider.getInstance().getCountyList());
        areaPickerView.setSelectOptions(curProvince, curCity, curArea);
        areaPickerView.show();
    }
}

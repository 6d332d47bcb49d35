/*
 * Shows a centred dialog listing merchant cities from MerchantProvider for the user to pick from.
 * The adapter reports a pick through cityListener, which dismisses the dialog, as the close view
 * also does. The list is shown only when merchant data is loaded and both the area map and
 * merchant list are non-empty; otherwise it is hidden. For types 3, 4 and 5 a leading entry
 * labelled with the all_things string is placed before the provider's cities.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.MerchantCityBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.ui.dialog.adapter.MerchantCityAdapter;

import java.util.ArrayList;
import java.util.List;

public class MerchantCityDialog extends Dialog {

    @BindView(R.id.rv_city)
    RecyclerView rv_city;
    /**
     * Passed through to the adapter with type and not read anywhere else in this class.
     */
    private String cityName;
    private int type;

    public MerchantCityDialog(@NonNull Context context, String cityName, int type) {
        super(context);
        this.cityName = cityName;
        this.type = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant_city);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        rv_city.setLayoutManager(new LinearLayoutManager(getContext()));
        setMerchantCity();
    }

    @OnClick(R.id.iv_close)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 设置商家城市列表
     */
    private void setMerchantCity() {
        // The null check comes first so the size call below is never made on a null merchant list.
        if (MerchantProvider.getInstance().getMerchantList() == null) {
            rv_city.setVisibility(View.GONE);
        } else {
            if (AreaProvider.getInstance().getAreaMap().size() == 0 || MerchantProvider.getInstance().getMerchantList().size() == 0) {
                rv_city.setVisibility(View.GONE);
            } else {
                rv_city.setVisibility(View.VISIBLE);
                // For type 4 and a provider list of two cities, the adapter gets three entries:
                // the all_things entry first, then the two cities. Any other type gets exactly
                // what getMerchantCityList returns.
                if (type == 3 || type == 4 || type == 5){
                    List<MerchantCityBean> list = new ArrayList<>();
                    list.add(new MerchantCityBean(StringUtils.getString(R.string.all_things),"-1",false,"31","01",0,0));
                    list.addAll(MerchantProvider.getInstance().getMerchantCityList());
                    MerchantCityAdapter adapter = new MerchantCityAdapter(getContext(), list, cityName, type, cityListener);
                    rv_city.setAdapter(adapter);
                }else {
                    MerchantCityAdapter adapter = new MerchantCityAdapter(getContext(), MerchantProvider.getInstance().getMerchantCityList(), cityName, type, cityListener);
                    rv_city.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Set up as a field initialiser, so it already exists when onCreate builds the adapter.
     */
    private MerchantCityAdapter.CityListener cityListener = new MerchantCityAdapter.CityListener() {
        @Override
        public void changeCity() {
            dismiss();
        }
    };
}

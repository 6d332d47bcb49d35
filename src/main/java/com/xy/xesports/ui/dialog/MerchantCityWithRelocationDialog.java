/*
 * Shows a centred dialog listing merchant cities from MerchantProvider, plus a relocation view
 * that calls back to the caller's RelocationDialog and then dismisses. The list appears only when
 * merchant data is loaded and both the area map and merchant list are non-empty. A pick in the
 * adapter fires cityListener, which dismisses the dialog. The adapter is always built with type 1
 * and the provider's city list, with no extra leading entry.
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

import com.xy.xesports.R;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.ui.dialog.adapter.MerchantCityAdapter;

public class MerchantCityWithRelocationDialog extends Dialog {
    @BindView(R.id.rv_city)
    RecyclerView rv_city;
    private String cityName;
    /**
     * Callback the caller supplies to react to the relocation view; it runs before the dialog is
     * dismissed.
     */
    public interface RelocationDialog{
        void relocation();
    }
    /**
     * Read without a null check when relocation is tapped, so it must be non-null whenever that
     * view can be clicked.
     */
    private RelocationDialog relocationDialog;
    public MerchantCityWithRelocationDialog(@NonNull Context context, String cityName,RelocationDialog relocationDialog) {
        super(context);
        this.cityName = cityName;
        this.relocationDialog = relocationDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant_city_with_relocation);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        rv_city.setLayoutManager(new LinearLayoutManager(getContext()));
        setMerchantCity();
    }

    @OnClick({R.id.iv_close,R.id.tv_relocation})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_relocation:
                // The callback runs while the dialog is still showing, and dismiss follows it.
                relocationDialog.relocation();
                dismiss();
            default:
                break;
        }
    }

    /**
     * 设置商家城市列表
     */
    private void setMerchantCity() {
        // Checked for null first so the size call below is never made on a null list.
        if (MerchantProvider.getInstance().getMerchantList() == null ) {
            rv_city.setVisibility(View.GONE);
        } else {
            if (AreaProvider.getInstance().getAreaMap().size() == 0 || MerchantProvider.getInstance().getMerchantList().size() == 0) {
                rv_city.setVisibility(View.GONE);
            } else {
                rv_city.setVisibility(View.VISIBLE);
                MerchantCityAdapter adapter = new MerchantCityAdapter(getContext(), MerchantProvider.getInstance().getMerchantCityList(), cityName,1, cityListener);
                rv_city.setAdapter(adapter);
            }
        }
    }

    private MerchantCityAdapter.CityListener cityListener = new MerchantCityAdapter.CityListener() {
        @Override
        public void changeCity() {
            dismiss();
        }
    };
}

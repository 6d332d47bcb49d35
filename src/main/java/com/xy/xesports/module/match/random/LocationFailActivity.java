/*
 * Shows a list of merchant locations and a wifi status icon, and closes when the back view is
 * tapped. init reads merchantBeanList and isFindWifi, which the intent injector fills, along with
 * the views bound by LocationFailActivity_ViewBinding, so both must be in place before init runs.
 */
package com.xy.xesports.module.match.random;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.adapter.rand.CompetitionShopLocationAdapter;

import java.util.ArrayList;

public class LocationFailActivity extends BaseActivity {

    /**
     * Package-private; the injector in this package assigns it directly, and it is null when the
     * Intent carried no list.
     */
    ArrayList<MerchantBean> merchantBeanList;
    @BindView(R.id.rv_location)
    RecyclerView rv_location;
    boolean isFindWifi;
    @BindView(R.id.iv_wifi_status)
    ImageView iv_wifi_status;

    @Override
    protected Object getLayout() {
        return R.layout.match_activity_location_fail;
    }

    @Override
    protected void init() {
        rv_location.setLayoutManager(new LinearLayoutManager(this));
        // true shows the connected icon and false the disconnected one; the flag is false when the
        // extra was missing.
        iv_wifi_status.setImageResource(isFindWifi ? R.mipmap.icon_wifi_connect : R.mipmap.icon_wifi_disconnect);
        CompetitionShopLocationAdapter adapter = new CompetitionShopLocationAdapter(this, merchantBeanList);
        rv_location.setAdapter(adapter);
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        // Only the back view is wired to this method, so other ids fall through unchanged.
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            default:
                break;
        }
    }
}

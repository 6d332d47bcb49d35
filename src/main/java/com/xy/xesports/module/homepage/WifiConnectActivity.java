/*
 * Shows the WiFi screen: it sets the title, gives rv_wifi a vertical linear layout and a
 * WifiAdapter built from this activity, and handles two clicks. The back icon closes the page, and
 * the connect button only swaps its own background drawable.
 */
package com.xy.xesports.module.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.homepage.adapter.WifiAdapter;

/**
 * Description：WiFi连接页
 **/
public class WifiConnectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_wifi_connect)
    Button btn_wifi_connect;
    //连接状态描述
    @BindView(R.id.tv_connect_describe)
    TextView tv_connect_describe;
    //网络延时值
    @BindView(R.id.tv_net_delay_value)
    TextView tv_net_delay_value;
    //上传速度
    @BindView(R.id.tv_upload_speed_value)
    TextView tv_upload_speed_value;
    //下载速度
    @BindView(R.id.tv_download_speed_value)
    TextView tv_download_speed_value;
    //店铺名称
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.rv_wifi)
    RecyclerView rv_wifi;

    @Override
    protected Object getLayout() {
        return R.layout.home_activity_wifi;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.x_esports_wifi);

        // A LinearLayoutManager built with only a context lays rows out vertically, top to bottom.
        rv_wifi.setLayoutManager(new LinearLayoutManager(this));
        // No data list is passed here, and the status TextViews bound above are never written in
        // this class.
        WifiAdapter calendarAdapter = new WifiAdapter(this);
        rv_wifi.setAdapter(calendarAdapter);
    }

    @OnClick({R.id.iv_reback, R.id.btn_wifi_connect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_wifi_connect:
                // The new background stays after the tap; nothing in this class restores the
                // previous one.
                btn_wifi_connect.setBackgroundResource(R.drawable.shape_circle_corner_purple_line_white_bg);
                break;
        }
    }
}

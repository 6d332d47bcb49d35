/*
 * Shows the text read from a scanned QR code under a fixed title, with a back button that closes
 * the page.
 */
package com.xy.xesports.module.match.random;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

/**
 * 扫码二维码后的页面
 */
public class ScanResultActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set from the Content extra by the Autowired injector; init shows whatever it holds when it
     * runs.
     */
    String content = "";
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @Override
    protected Object getLayout() {
        return R.layout.rand_activity_scan_result;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.scan_result);
        tv_tips.setText(content);
    }

    @OnClick(R.id.iv_reback)
    public void onClick(View v) {
        finish();
    }
}

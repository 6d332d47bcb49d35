package com.xy.xesports.module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xy.xesports.R;
import com.xy.xesports.ui.dialog.ToastApp;

/**
 * 扫码页面: reads one QR code and hands its text back to the caller as "scan_result" (the main
 * screen asks with request 1000, the recharge screen with 10001). Leaving without a code returns
 * no data, which both callers ignore.
 *
 * The camera is a device this build does not drive: the frame to decode is the image file named
 * by the system property "xesports.scan.image" (a stand-in for the camera preview, see stubs/).
 */
@Route(path = "/main/scan")
public class ScanActivity extends BaseActivity {

    /**
     * Optional page title; the recharge screen passes its own, the main screen none.
     */
    @Autowired(name = "Title")
    String title;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected Object getLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void init() {
        tv_title.setText(TextUtils.isEmpty(title) ? getString(R.string.scan_qr_code) : title);
        String framePath = System.getProperty("xesports.scan.image");
        if (TextUtils.isEmpty(framePath)) {
            return;
        }
        String content = decode(BitmapFactory.decodeFile(framePath));
        if (content == null) {
            ToastApp.showToast(R.string.tips_scan_no_qr_code);
            return;
        }
        Intent data = new Intent();
        data.putExtra("scan_result", content);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Decodes a QR code from the frame with ZXing. Returns null when the frame is missing or holds
     * no readable code.
     */
    private String decode(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            Result result = new QRCodeReader().decode(binaryBitmap);
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            finish();
        }
    }
}

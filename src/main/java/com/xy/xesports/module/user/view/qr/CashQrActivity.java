/*
 * Shows the current user id from UserProvider as a barcode and a QR code on a portrait screen with
 * a colored status bar, with the integral and X-coin balances below. init registers for events,
 * styles the window and starts two AsyncTasks whose onPostExecute places the bitmaps. The balances
 * are read from UserProvider on every onResume and again whenever a RefreshAccountEvent arrives,
 * so a top-up made in BalanceActivity shows when the user comes back. The recharge button opens
 * BalanceActivity and the back button finishes.
 */
package com.xy.xesports.module.user.view.qr;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.view.payment.BalanceActivity;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.QrUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashQrActivity extends BaseActivity {
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @BindView(R.id.tv_integral_balance_value)
    TextView tv_integral_balance_value;//积分账号余额
    @BindView(R.id.tv_x_coin)
    TextView tv_x_coin;
    @BindView(R.id.iv_bar_code)
    ImageView iv_bar_code;
    @BindView(R.id.cl_qr_bg)
    ConstraintLayout cl_qr_bg;

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_cash_qr;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onStop once finishing or else at destroy, so balance events still
        // arrive while the screen sits stopped under BalanceActivity.
        EventBus.getDefault().register(this);
        cl_qr_bg.setBackgroundResource(R.mipmap.icon_qr_bg);
        setImmersive();
        // Both tasks encode the same id as its decimal string and build their bitmaps off the main
        // thread.
        new BarCodeTask().execute(String.valueOf(UserProvider.getInstance().getUserId()));
        new QrCodeTask().execute(String.valueOf(UserProvider.getInstance().getUserId()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balances are formatted to two decimals by MathUtils, so coming back from any other
        // screen shows whatever UserProvider holds at that moment.
        tv_integral_balance_value.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserIntegral()));
        tv_x_coin.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserXCoin()));
    }

    private void setImmersive() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.FF6269A1));
    }

    @OnClick({R.id.iv_reback, R.id.tv_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(this, BalanceActivity.class));
        }
    }

    /**
     * Runs on the main thread because it writes to TextViews. It repeats the onResume refresh, so
     * a balance change reported while the screen is visible appears without a resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent message) {
        tv_integral_balance_value.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserIntegral()));
        tv_x_coin.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserXCoin()));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering only when finishing keeps the subscription alive while the screen is
        // merely covered; onDestroy covers the other exits.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check avoids a second unregister when onStop already did it on finish.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Builds the barcode from the id with the sizes 900 and 200 on a worker thread and sets
     * whatever it returns on iv_bar_code.
     */
    private class BarCodeTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            return QrUtils.createBarcode(CashQrActivity.this, params[0], 900, 200, false);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            iv_bar_code.setImageBitmap(bitmap);
        }
    }

    /**
     * Same pattern for the 500 by 500 QR code, except that iv_qr keeps its current image when
     * generation returns null.
     */
    private class QrCodeTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            return QrUtils.createQRcodeImage(params[0], 500, 500);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                iv_qr.setImageBitmap(bitmap);
            }
        }
    }
}

package com.xy.xesports.module.homepage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.event.permission.RequestScanCamera;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.QrUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 付款码 tab (bottom tab 2): the user's pay QR code and barcode, both encoding the user id as
 * CashQrActivity draws them, the integral and X-coin balances, a link to the balance screen and
 * the scan entry. The main screen opens this tab only for a logged-in user, but the fragment is
 * built at start, so the codes are drawn when a user is known and redrawn on login.
 */
@Route(path = "/cash/frag/qr")
public class PacketQrFragment extends BaseFragment {

    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @BindView(R.id.iv_bar_code)
    ImageView iv_bar_code;
    @BindView(R.id.tv_integral_balance_value)
    TextView tv_integral_balance_value;//积分账号余额
    @BindView(R.id.tv_x_coin)
    TextView tv_x_coin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_packet_qr;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        showCodes();
        showBalance();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Balances may have changed on other screens while another tab was shown.
        if (!hidden) {
            showBalance();
        }
    }

    private void showCodes() {
        if (UserProvider.getInstance().getUserBean() == null) {
            return;
        }
        new BarCodeTask().execute(String.valueOf(UserProvider.getInstance().getUserId()));
        new QrCodeTask().execute(String.valueOf(UserProvider.getInstance().getUserId()));
    }

    private void showBalance() {
        if (UserProvider.getInstance().getUserBean() == null || tv_x_coin == null) {
            return;
        }
        tv_integral_balance_value.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserIntegral()));
        tv_x_coin.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserXCoin()));
    }

    @OnClick({R.id.tv_recharge, R.id.tv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                ARouter.getInstance().build("/payment/balance/main").navigation();
                break;
            case R.id.tv_scan:
                // The main screen asks for the camera permission, then opens the scanner.
                EventBus.getDefault().post(new RequestScanCamera());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent event) {
        showBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        if (event.isLogin()) {
            showCodes();
            showBalance();
        } else if (iv_qr != null) {
            iv_qr.setImageBitmap(null);
            iv_bar_code.setImageBitmap(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private class BarCodeTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            // Same size as the cash QR screen's barcode.
            return QrUtils.createBarcode(mActivity, params[0], 900, 200, false);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The view is gone when the result arrives after onDestroyView.
            if (iv_bar_code != null && bitmap != null) {
                iv_bar_code.setImageBitmap(bitmap);
            }
        }
    }

    private class QrCodeTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            return QrUtils.createQRcodeImage(params[0], 500, 500);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (iv_qr != null && bitmap != null) {
                iv_qr.setImageBitmap(bitmap);
            }
        }
    }
}

/*
 * Shows one partner order, loaded by orderId for the logged-in user, and lets the user act on it.
 * getPartnerOrderDetail fills the views. For an open order it also stores the partner's mobile
 * number and QR link in fields that the click handlers read to dial, show the QR dialog or save
 * it; the shop it stores feeds the map button. Saving starts from a SavePartnerContactQrEvent,
 * passes through the storage permission dispatcher into needsPermission, and ends in
 * savePicFromNet, which downloads on an io thread and reports on the main thread. Cancelling asks
 * for confirmation, calls the cancel service and closes the screen on success.
 */
package com.xy.xesports.module.user.view.mesage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.partner.PartnerOrderBean;
import com.xy.xesports.domain.bean.shop.ShopBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.partner.SavePartnerContactQrEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.PartnerContactQrDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.MathUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 约陪详情界面
 */
public class PlayerDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_game)
    TextView tv_game;
    @BindView(R.id.btn_switch)
    SwitchButton btn_switch;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_contact_bg)
    ImageView iv_contact_bg;
    @BindView(R.id.tv_partner_name)
    TextView tv_partner_name;
    @BindView(R.id.tv_contact_default)
    TextView tv_contact_default;
    @BindView(R.id.tv_contact_mobile)
    TextView tv_contact_mobile;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_partner_date)
    TextView tv_partner_date;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.group_no_started)
    Group group_no_started;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.cl_contact)
    ConstraintLayout cl_contact;
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * Both are set only when the order has status 1 and stay null otherwise. In that case the
     * dial, QR dialog and save paths show their invalid toasts.
     */
    private String wechatContact,mobile;
    /**
     * Set from the order response and null until a response with a shop arrives; the map button
     * checks it.
     */
    private ShopBean shop;
    /**
     * Package-private so the ARouter injector in this package can assign it from the "id" extra;
     * it is the order id sent to both the detail and cancel requests.
     */
    long orderId;

    @Override
    protected Object getLayout() {
        return R.layout.player_detail;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onStop when finishing, or in onDestroy otherwise,
        // so the QR-save event still arrives while the activity is stopped but alive.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.playerdetail);
        btn_switch.setOnCheckedChangeListener(checkedChangeListener);
        getPartnerOrderDetail();
    }

    private SwitchButton.OnCheckedChangeListener checkedChangeListener = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton view, boolean b) {

        }
    };

    /**
     * Dispatches the five bound clicks by view id; the contact and map cases depend on fields
     * filled by the detail response.
     */
    @OnClick({R.id.iv_reback, R.id.btn_cancel, R.id.iv_more, R.id.iv_contact_bg, R.id.tv_contact_mobile})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_contact_mobile:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; an empty or invalid number stops here with a toast.
                if (TextUtils.isEmpty(mobile) || !AppUtils.isMobile(mobile)){
                    ToastApp.showToast(R.string.mobile_is_invalid);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mobile);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.btn_cancel:
                // The order is cancelled only from the dialog's confirm button; the cancel button
                // does nothing.
                CustomDialog customDialog = new CustomDialog(this, StringUtils.getString(R.string.tips), StringUtils.getString(R.string.tips_are_you_sure_cancel_order), StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                    @Override
                    public void clickSure() {
                        cancelPartnerOrder();
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                customDialog.show();
                break;
            case R.id.iv_more:
                if (shop != null){
                    // Passes the shop coordinates to the map route as the Latitude and Longitude
                    // extras.
                    ARouter.getInstance().build("/activit/map")
                            .withDouble("Latitude",shop.getLat())
                            .withDouble("Longitude",shop.getLng())
                            .navigation();
                }else {
                    ToastApp.showToast(R.string.have_no_merchant_location_info);
                }
                break;
            case R.id.iv_contact_bg:
                if (TextUtils.isEmpty(wechatContact)){
                    ToastApp.showToast(R.string.contact_qr_is_invalid);
                    return;
                }
                // The QR dialog opens only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()){
                    new PartnerContactQrDialog(this,wechatContact).show();
                }
                break;
        }
    }

    /**
     * Fetches the order for orderId and the logged-in user and fills the screen; on failure the
     * views keep their layout defaults.
     */
    private void getPartnerOrderDetail() {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PartnerService.getPartnerOrderDetail(orderId,userBean.getUser_id(), new OnNetSubscriber<RespBean<PartnerOrderBean>>() {
            @Override
            public void onSuccess(RespBean<PartnerOrderBean> bean) {
                // The bound views are null after unbind, so a response that arrives after teardown
                // is dropped.
                if (tv_partner_name == null || tv_partner_date == null || tv_shop_name == null || tv_shop_address == null
                        || tv_order_price == null || btn_cancel == null || tv_game == null){
                    return;
                }
                PartnerOrderBean data = bean.getData();
                if(data.getUser() != null){
                    // Glide is not started for a finishing activity, and any exception from the
                    // load is only printed.
                    if (!isFinishing()) {
                        try {
                            Glide.with(PlayerDetailActivity.this)
                                    .load(data.getUser().getAvatar())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .placeholder(R.color.FFEEEEEE)
                                    .into(iv_avatar);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    tv_partner_name.setText(data.getUser().getNick_name());
                }
                tv_order_time.setText(TimeUtils.millis2String(data.getCreated_at(),"yyyy-MM-dd HH:mm:ss"));
                // Builds the date line as the date, then the weekday in brackets, then the time,
                // with the year, month and day words from resources placed between the digits.
                tv_partner_date.setText(String.format("%s(%s)%s",
                        TimeUtils.millis2String(data.getTime_start(), "yyyy" + getResources().getString(R.string.year) + "MM" + getResources().getString(R.string.month) + "dd" + getResources().getString(R.string.day)),
                        TimeUtils.getChineseWeek(data.getTime_start()),
                        TimeUtils.millis2String(data.getTime_start(), "HH:mm")));
                if (data.getShop() != null){
                    shop = data.getShop();
                    tv_shop_name.setText(data.getShop().getName());
                    tv_shop_address.setText(String.format("(%s)",data.getShop().getAddress()));
                }
                // Appends a unit to the two-decimal price: price type 2 uses the integral label,
                // and any other type, such as 1, uses the x_coin label.
                tv_order_price.setText(String.format("%s%s", MathUtils.getTwoDecimalStr(data.getOrder_price()), (data.getPrice_type() == 2 ? StringUtils.getString(R.string.integral) : StringUtils.getString(R.string.x_coin))));
                // Status 1 shows the cancel button and the contacts. Statuses 2, 3 and 4 hide the
                // contacts and show a status text. Any other value changes no visibility.
                switch (data.getOrder_status()){
                    case 1:
                        btn_cancel.setVisibility(View.VISIBLE);
                        cl_contact.setVisibility(View.VISIBLE);
                        mobile = data.getPartner_mobile();
                        if (TextUtils.isEmpty(mobile)){
                            tv_contact_default.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the number's space in the layout.
                            tv_contact_mobile.setVisibility(View.INVISIBLE);
                        }else {
                            tv_contact_default.setVisibility(View.INVISIBLE);
                            tv_contact_mobile.setVisibility(View.VISIBLE);
                            tv_contact_mobile.setText(mobile);
                        }
                        wechatContact = data.getPartner_wechat();
                        if (!TextUtils.isEmpty(wechatContact)){
                            if (!isFinishing()){
                                // The QR image is loaded at 350 by 350 pixels, and the color
                                // resource is shown if loading fails.
                                Glide.with(PlayerDetailActivity.this)
                                        .load(wechatContact)
                                        .override(350,350)
                                        .error(R.color.FFEEEEEE)
                                        .into(iv_contact_bg);
                            }
                        }
                        break;
                    case 2:
                        tv_status.setVisibility(View.VISIBLE);
                        cl_contact.setVisibility(View.GONE);
                        tv_status.setText(R.string.has_cancel);
                        break;
                    case 3:
                        tv_status.setVisibility(View.VISIBLE);
                        cl_contact.setVisibility(View.GONE);
                        tv_status.setText(R.string.has_completed);
                        break;
                    case 4:
                        tv_status.setVisibility(View.VISIBLE);
                        cl_contact.setVisibility(View.GONE);
                        tv_status.setText(R.string.has_expired);
                        break;
                }
                if (data.getGame() != null){
                    tv_game.setText(data.getGame().getName());
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Cancels orderId for the current user; on success it shows a toast and closes the screen, and
     * on failure nothing is shown.
     */
    private void cancelPartnerOrder() {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PartnerService.cancelPartnerOrder(orderId,userBean.getUser_id(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                ToastApp.showToast(R.string.tips_cancel_success);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Downloads the QR image at wechatContact on an io thread, decodes it to a Bitmap, writes it
     * as a JPEG into the XPic folder under external storage, and then reports on the main thread.
     */
    private void savePicFromNet(){
        Observable.<File>create(emitter -> {
            HttpURLConnection conn = null;
            FileOutputStream fos = null;
            try {
                //获取图片路径
                URL url = new URL(wechatContact);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();
                //利用BitmapFactory解析输入流为Bitmap对象，则为网络下载的图片
                Bitmap bitmap = BitmapFactory.decodeStream(conn.getInputStream());
                //在sdcard目录创建XPic文件夹
                File storageDir = new File(Environment.getExternalStorageDirectory(),
                        "XPic");
                //如果目录不存在则创建目录
                if (!storageDir.exists()) {
                    // mkdir creates only this one folder; its parent must already exist.
                    storageDir.mkdir();
                }
                // The file is named after the current time in milliseconds, so each save makes a
                // new file.
                String IMAGE_FILE_NAME = System.currentTimeMillis() + ".jpg";
                File file = new File(storageDir, IMAGE_FILE_NAME);
                fos = new FileOutputStream(file);
                //100 为最高质量
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // The file is emitted only after a completed write. An exception is printed and
                // nothing is emitted, so no success toast appears.
                emitter.onNext(file);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the stream again for the path where an exception skipped the earlier
                // close, and disconnects in every case.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File bytes) {
                        // The media scan broadcast lets the gallery index the new file.
                        Intent intent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(bytes);
                        intent.setData(uri);
                        sendBroadcast(intent);
                        ToastApp.showToast(R.string.tips_save_success);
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
     * Handles a save request on the main thread, going through the storage permission check first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SavePartnerContactQrEvent event) {
        PlayerDetailActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // onStop may already have unregistered, so the registration is checked first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Called by the permission dispatcher once storage permissions are held; it checks the QR link
     * again before downloading.
     */
    public void needsPermission() {
        if (!TextUtils.isEmpty(wechatContact)){
            savePicFromNet();
        }else {
            ToastApp.showToast(R.string.contact_qr_is_invalid);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can match its request code and choose the next
        // callback.
        PlayerDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called by the dispatcher when storage access is denied but the user may still be asked
     * again.
     */
    public void onPermissionDenied() {
        /*
         * 拒绝后的操作
         */
        ToastApp.showToast(R.string.tips_no_permission);
    }

    /**
     * Called when the user denied access and chose not to be asked again; it shows the same toast
     * as a plain denial.
     */
    public void onNeverAskAgain() {
        /**
         * 勾选不再询问并拒绝后的操作
         */
        ToastApp.showToast(R.string.tips_no_permission);
    }
}

/*
 * Shows one prize redemption order. init fetches the order by prizeOrderId and the current user
 * id, and the success callback fills the bound views. claim_type picks one of two layouts: a
 * courier layout with consignee and address, or a merchant pickup layout. The express company and
 * number from the response are kept in fields so a later tap on the logistics icon can open a
 * LogisticsDialog. For unclaimed merchant orders, a background task renders the order number as a
 * barcode and places it in iv_bar_code.
 */
package com.xy.xesports.module.match.quiz;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.quiz.QuizOrderDetailBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.QuizService;
import com.xy.xesports.ui.dialog.LogisticsDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.QrUtils;

/**
 * 奖品兑换详情页面
 */
public class PrizeOrderDetailActivity extends BaseActivity {
    //后台返回id
    @Autowired(name = "PrizeOrderId")
    int prizeOrderId;
    /**
     * Root background whose colour is set from the order state once the response arrives.
     */
    @BindView(R.id.cl_bg)
    ConstraintLayout cl_bg;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    //位置图标
    @BindView(R.id.iv_location)
    ImageView iv_location;
    //商家名称
    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name;
    //商家地址
    @BindView(R.id.tv_merchant_address)
    TextView tv_merchant_address;
    //兑换时间
    @BindView(R.id.tv_commit_exchange_time)
    TextView tv_commit_exchange_time;
    //手机号
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    //地址
    @BindView(R.id.tv_address)
    TextView tv_address;
    //奖品图片
    @BindView(R.id.iv_prize_cover)
    ImageView iv_prize_cover;
    //奖品名称
    @BindView(R.id.tv_prize_name)
    TextView tv_prize_name;
    //奖品个数
    @BindView(R.id.tv_prize_num)
    TextView tv_prize_num;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_bar_code)
    TextView tv_bar_code;
    @BindView(R.id.iv_bar_code)
    ImageView iv_bar_code;
    @BindView(R.id.iv_logistics)
    ImageView iv_logistics;
    @BindView(R.id.tv_consignee)
    TextView tv_consignee;
    //快递公司
    private String expressCompany = "";
    //快递单号
    private String expressNo = "";

    @Override
    protected Object getLayout() {
        return R.layout.quiz_activity_prize_detail;
    }

    /**
     * The only setup step is the detail request; every view content comes from its callback.
     */
    @Override
    protected void init() {
        getPrizeOrderDetail();
    }

    /**
     * Handles the back button and the logistics icon; the binding class routes both clicks here.
     */
    @OnClick({R.id.iv_reback,R.id.iv_logistics})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.iv_logistics:
                // expressNo starts as "" and changes only after a successful load, so a tap before
                // the response, or on an order with no number (empty or null), shows a toast
                // instead of the dialog.
                if (TextUtils.isEmpty(expressNo)) {
                    ToastApp.showToast(R.string.have_no_logistics_info);
                } else {
                    // Uses the company and number captured from the most recent successful
                    // response.
                    new LogisticsDialog(this,expressCompany,expressNo).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests the order detail; all UI changes happen in onSuccess, and onFail does nothing.
     */
    private void getPrizeOrderDetail() {
        //根据id返回奖品详情信息
        QuizService.getPrizeOrderDetail(prizeOrderId, UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<QuizOrderDetailBean>>() {
            @Override
            public void onSuccess(RespBean<QuizOrderDetailBean> bean) {
                // If any checked view field is null, for example after unbind has cleared the
                // bindings, the response is dropped without touching the UI.
                if (tv_order_no==null||iv_logistics==null||tv_status==null||cl_bg==null||iv_location==null||tv_merchant_name==null||tv_merchant_address==null||tv_bar_code==null||tv_bar_code==null||tv_address_name==null||tv_consignee==null||tv_address ==null||tv_address ==null||tv_mobile ==null){

                }else if (bean!=null&&bean.getData()!=null){
                    tv_order_no.setText(bean.getData().getOrder_no());
                    // Stored for the logistics click handler rather than shown here.
                    expressCompany = bean.getData().getExpress_company();
                    expressNo = bean.getData().getExpress_no();
                    // claim_type 1 selects the courier layout: the merchant block and barcode
                    // label are hidden and the consignee and address are shown. Any other value
                    // selects the merchant layout.
                    if (bean.getData().getClaim_type() == 1) {
                        //编辑显示
                        iv_logistics.setVisibility(bean.getData().getExpress_status() == 1 ? View.GONE : View.VISIBLE);
                        tv_status.setText(StringUtils.getString(bean.getData().getExpress_status() == 1 ? R.string.no_express : R.string.has_express));
                        cl_bg.setBackgroundColor(ColorUtils.getColor(bean.getData().getExpress_status() == 1 ? R.color.FFD4D5E3 : R.color.FFE3E0D4));
                        //隐藏
                        iv_location.setVisibility(View.GONE);
                        tv_merchant_name.setVisibility(View.GONE);
                        tv_merchant_address.setVisibility(View.GONE);
                        tv_bar_code.setVisibility(View.GONE);
                        //显示
                        tv_address_name.setVisibility(View.VISIBLE);
                        tv_consignee.setVisibility(View.VISIBLE);
                        tv_address.setVisibility(View.VISIBLE);
                        tv_consignee.setText(String.format("%s：%s", StringUtils.getString(R.string.consignee), bean.getData().getExpress_user()));
                        tv_address.setText(bean.getData().getExpress_address());
                        // The courier layout shows express_phone, while the merchant layout shows
                        // user_phone in the same view.
                        tv_mobile.setText(String.format("%s%s", StringUtils.getString(R.string.phone), bean.getData().getExpress_phone()));
                    } else {
                        //隐藏物流图标
                        iv_logistics.setVisibility(View.GONE);
                        // The merchant layout status depends only on whether the reward has been
                        // claimed.
                        tv_status.setText(StringUtils.getString(bean.getData().isClaim_reward() ? R.string.had_exchanged : R.string.not_exchange));
                        cl_bg.setBackgroundColor(ColorUtils.getColor(R.color.FFF5F5F8));
                        //显示
                        iv_location.setVisibility(View.VISIBLE);
                        tv_merchant_name.setVisibility(View.VISIBLE);
                        tv_merchant_address.setVisibility(View.VISIBLE);
                        tv_bar_code.setVisibility(View.VISIBLE);
                        //隐藏
                        tv_address_name.setVisibility(View.GONE);
                        tv_consignee.setVisibility(View.GONE);
                        tv_address.setVisibility(View.GONE);
                        tv_merchant_name.setText(bean.getData().getMerchant_name());
                        tv_merchant_address.setText(bean.getData().getMerchant_address());
                        tv_mobile.setText(String.format("%s%s", StringUtils.getString(R.string.phone), bean.getData().getUser_phone()));
                        // A barcode is made only when there is an order number and the reward is
                        // unclaimed; otherwise iv_bar_code keeps whatever the layout gave it.
                        if (!TextUtils.isEmpty(bean.getData().getOrder_no()) && !bean.getData().isClaim_reward()) {
                            new BarCodeTask().execute(bean.getData().getOrder_no());
                        }
                    }
                    //提交兑换的
                    tv_commit_exchange_time.setText(String.format("%s%s", StringUtils.getString(R.string.exchange_time), TimeUtils.millis2String(bean.getData().getCreated_at(), "yyyy-MM-dd HH:mm")));
                    //兑换礼品的
                    Glide.with(PrizeOrderDetailActivity.this).load(bean.getData().getReward_img()).into(iv_prize_cover);
                    tv_prize_name.setText(bean.getData().getReward());
                    // The count is the literal 1 passed into the prize_num format string, not a
                    // value from the response.
                    tv_prize_num.setText(String.format(StringUtils.getString(R.string.prize_num), 1));
                }

            }

            // On failure the screen keeps its layout defaults and no message is shown.
            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    //生成条形码
    private class BarCodeTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * Encodes the string off the main thread; only strings[0], the order number, is used.
         */
        @Override
        protected Bitmap doInBackground(String... strings) {
            // Produces an 800 by 350 pixel bitmap.
            return QrUtils.getBarcodeBitmap(strings[0], 800, 350, true);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null result leaves the image view unchanged.
            if (bitmap != null) {
                // onPostExecute runs on the UI thread, so the view can be updated here directly.
                iv_bar_code.setImageBitmap(bitmap);
            }
        }
    }

}

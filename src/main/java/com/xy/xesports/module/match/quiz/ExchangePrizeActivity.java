/*
 * Lets the user claim a quiz prize: it shows the reward from the routed QuizRecordBean, then
 * collects either a delivery address or a merchant and submits a prize order. init chooses the
 * branch once from the claim type: 1 means delivery and preloads the user's default address, and
 * any other value waits for a merchant pick. Picks come back from routed screens started for
 * result, and onActivityResult stores the returned bean, updates the label and sets the flag that
 * unlocks commit. A successful commit opens the prize detail for the new order id and closes this
 * screen.
 */
package com.xy.xesports.module.match.quiz;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.quiz.QuizOrderDetailBean;
import com.xy.xesports.domain.bean.quiz.QuizRecordBean;
import com.xy.xesports.domain.bean.setting.GoodsAddressBean;
import com.xy.xesports.domain.bean.user.AreaBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.GoodsService;
import com.xy.xesports.service.QuizService;
import com.xy.xesports.ui.dialog.ToastApp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class ExchangePrizeActivity extends BaseActivity {

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_merchant_or_address) TextView tv_merchant_or_address;
    @BindView(R.id.iv_prize_cover) ImageView iv_prize_cover;
    @BindView(R.id.tv_prize_name) TextView tv_prize_name;
    @BindView(R.id.tv_prize_num) TextView tv_prize_num;

    @Autowired(name = "QuizRecordBean")
    QuizRecordBean quizRecordBean;

    /**
     * Holds the default address from the server or the one returned by the picker, and supplies
     * the contact name and mobile for a delivery order.
     */
    private GoodsAddressBean goodsAddressBean;
    /**
     * Set only in init, from claim_type == 1, and read by every later branch to choose between the
     * address path and the merchant path.
     */
    private boolean isExpress = false;//快递
    /**
     * Holds the merchant returned by the picker, whose id, name and address are sent when the
     * order is not a delivery.
     */
    private MerchantBean merchantBean;
    /**
     * Turns true only together with a non-null goodsAddressBean or merchantBean, and the commit
     * button only shows a prompt until then.
     */
    private boolean isChooseAddressOrMerchant = false;

    @Override
    protected Object getLayout() {
        return R.layout.quiz_activity_exchange_prize;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.fill_order);

        tv_prize_name.setText(quizRecordBean.getMatch().getReward());
        // The prize count is always 1, formatted into the prize_num string.
        tv_prize_num.setText(String.format(StringUtils.getString(R.string.prize_num), 1));
        Glide.with(this)
                .load(quizRecordBean.getMatch().getReward_img())
                .into(iv_prize_cover);

        isExpress = quizRecordBean.getClaim_type() == 1;
        if(isExpress){
            tv_merchant_or_address.setText(R.string.please_input_your_goods_address);
            // Starts the default-address lookup, which may fill the label and unlock commit
            // without any tap.
            getGoodsAddresses();
        }else {
            tv_merchant_or_address.setText(R.string.please_input_your_merchant);
        }
    }

    private void getGoodsAddresses(){
        GoodsService.getGoodsAddresses(UserProvider.getInstance().getUserBean().getUser_id(), new OnNetSubscriber<RespBean<List<GoodsAddressBean>>>() {
            @Override
            public void onSuccess(RespBean<List<GoodsAddressBean>> respBean) {
                // A missing response or missing data leaves the prompt text in place and the flag
                // false.
                if (respBean == null || respBean.getData() == null) return;
                // The first entry marked default wins. If no entry is marked, nothing is chosen
                // and the user must pick one.
                for(int i=0; i<respBean.getData().size(); i++){
                    if(respBean.getData().get(i).isIs_default()){
                        goodsAddressBean = respBean.getData().get(i);
                        showArea(respBean.getData().get(i).getProvince_id(),
                                respBean.getData().get(i).getCity_id(),
                                respBean.getData().get(i).getRemark());
                        isChooseAddressOrMerchant = true;
                        break;
                    }
                }
            }

            // A failure is ignored, and the user can still choose an address manually.
            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @OnClick({R.id.iv_reback, R.id.cl_merchant_or_address, R.id.btn_commit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_reback:
                finish();
                break;
            case R.id.cl_merchant_or_address:
                // Request code 1000 for addresses and 999 for merchants are also the values
                // onActivityResult compares against the returned result code.
                if(isExpress){
                    // 收货地址
                    ARouter.getInstance()
                            .build("/user/setting/goods/address/main")
                            .withInt("chooseaddress", 5)
                            .navigation(this, 1000);
                }else{
                    // 商户
                    ARouter.getInstance()
                            .build("/exchange/jump/chooseplace")
                            .withInt("Type", 1)
                            .navigation(this, 999);
                }
                break;
            case R.id.btn_commit:
                if(isChooseAddressOrMerchant) {
                    commitPrizeOrder();
                }else {
                    ToastApp.showToast(StringUtils.getString(isExpress ? R.string.please_input_your_goods_address : R.string.please_input_your_merchant ));
                }
                break;
        }
    }

    private void commitPrizeOrder(){
        // This guard covers the delivery path. On the merchant path, the flag checked before this
        // call is set only alongside a non-null merchantBean.
        if(isExpress && goodsAddressBean == null) {
            ToastUtils.showShort(R.string.please_choose_your_contact_and_address);
            return;
        }
        // For delivery, merchant id 0 and empty merchant fields are sent, plus the contact name,
        // the label's current text as the address and the mobile. For a merchant, it is the
        // reverse, with empty contact fields.
        QuizService.commitPrizeOrder(UserProvider.getInstance().getUserId(), quizRecordBean.getId(), isExpress ? 0 : merchantBean.getMerchant_id(), isExpress ? "" : merchantBean.getName(), isExpress ? "" : merchantBean.getAddress(),
                isExpress ? goodsAddressBean.getName() : "", isExpress ? tv_merchant_or_address.getText().toString(): "", isExpress ? goodsAddressBean.getMobile() : "", new OnNetSubscriber<RespBean<QuizOrderDetailBean>>() {
            @Override
            public void onSuccess(RespBean<QuizOrderDetailBean> respBean) {
                if(respBean == null || respBean.getData() == null) return;
                ToastApp.showToast(R.string.tips_commit_success);
                // 查看兑奖详情
                ARouter.getInstance().build("/quiz/prize/detail").withInt("PrizeOrderId",respBean.getData().getId()).navigation();
                // Closes this form once the detail screen has been requested.
                finish();
            }

            // A failure shows nothing and keeps the form open, so commit can be tapped again.
            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Builds a province-and-city prefix from the cached area tree and shows it followed by
     * address. Codes are matched as decimal prefixes: for provinceId 44 and cityId 3, a province
     * whose code starts with "44" and then a child starting with "4403" are used.
     */
    private void showArea(int provinceId, int cityId, String address){
        // The tree walk runs on the io scheduler, and the result is observed on the main thread so
        // setText runs on the UI thread.
        Observable.create((ObservableEmitter<String> e) -> {
            StringBuilder sb = new StringBuilder();
            for(int i=0; i<AreaProvider.getInstance().getAreaBeanList().size(); i++){
                AreaBean areaBean = AreaProvider.getInstance().getAreaBeanList().get(i);
                // %02d pads single digits, so provinceId 5 is matched as "05". Only the first
                // province that matches is used.
                if(String.valueOf(areaBean.getCode()).startsWith(String.format(Locale.CHINA, "%02d", provinceId))){
                    sb.append(areaBean.getName());

                    for(int k=0; k<areaBean.getChildren().size(); k++ ){
                        AreaBean subAreaBean = areaBean.getChildren().get(k);
                        if(String.valueOf(subAreaBean.getCode()).startsWith(String.format(Locale.CHINA, "%02d", provinceId) + String.format(Locale.CHINA, "%02d", cityId))){
                            // 市辖区过滤掉
                            if(!subAreaBean.getName().equals("市辖区")){
                                sb.append(subAreaBean.getName());
                            }
                            break;
                        }
                    }
                    // If no province matches, sb stays empty and the label shows the address
                    // alone.
                    break;
                }
            }
            e.onNext(sb.toString());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        tv_merchant_or_address.setText(String.format("%s%s", s, address));
                    }

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {}
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branches on the result code set by the picker screen: 1000 carries a
        // GoodsAddressBean and 999 carries a MerchantBean. A null Intent or a null bean keeps the
        // previous choice.
        if(resultCode == 1000){
            if(data == null) return;

            goodsAddressBean = data.getParcelableExtra("GoodsAddressBean");
            if(goodsAddressBean != null) {
                showArea(goodsAddressBean.getProvince_id(),
                        goodsAddressBean.getCity_id(),
                        goodsAddressBean.getRemark());
                isChooseAddressOrMerchant = true;
            }
        }else if(resultCode == 999){
            if(data == null) return;

            merchantBean = data.getParcelableExtra("MerchantBean");
            if(merchantBean != null){
                // For a merchant, the label shows only the merchant's name.
                tv_merchant_or_address.setText(merchantBean.getName());
                isChooseAddressOrMerchant = true;
            }
        }
    }
}

/*
 * Partner home screen. It shows the user's circular avatar and name and opens the invited orders,
 * profile edit, schedule edit and album upload screens by route path. It also shows a QR dialog
 * for the partner's invitation code. init fills the header from UserProvider, keeps the QR area
 * disabled, and requests the code. The success callback re-enables the area and, when a code
 * exists, builds the invitedCode string that the QR click needs.
 */
package com.xy.xesports.module.user.view.partner;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.partner.InvitedCodeSceneBean;
import com.xy.xesports.domain.bean.partner.PartnerInvitedCodeBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.ui.dialog.PartnerRechargeQrDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 文件描述：陪玩主页（已有邀约订单，编辑个人信息，编辑日程）
 * <p>
 */
public class PartnerMainActivity extends BaseActivity {

    @BindView(R.id.cl_qr)
    ConstraintLayout cl_qr;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    /**
     * Stays null until the invitation code request returns at least one code; the QR click tests
     * it with TextUtils.isEmpty.
     */
    private String invitedCode = null;
    /**
     * Holds the one avatar URL added in init, passed to the picture browser with start position 0.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_partner_main;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.i_am_player);
        // Disabled until getPartnerInvitedCode succeeds, so the QR area takes no clicks before the
        // request returns.
        cl_qr.setEnabled(false);

        urlList.add(UserProvider.getInstance().getUserAvatar());

        Glide.with(this).load(UserProvider.getInstance().getUserAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_avatar);
        tv_user_name.setText(UserProvider.getInstance().getUserName());

        getPartnerInvitedCode();
    }

    @OnClick({R.id.iv_avatar, R.id.iv_reback,R.id.view_has_ac_play,R.id.view_edit_profile,R.id.view_edit_schedule,R.id.cl_qr,R.id.view_upload_album})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_avatar:
                if (urlList.size()>0){
                    ARouter.getInstance().build("/sys/pic/browse")
                            .withStringArrayList("PicList", urlList)
                            .withInt("Pos", 0)
                            .navigation();
                }
                break;
            case R.id.iv_reback:
                finish();
                break;
            case R.id.view_has_ac_play:
                ARouter.getInstance().build("/user/partner/person/invited/order").navigation();
                break;
            case R.id.view_edit_profile:
                ARouter.getInstance().build("/user/partner/person/edit").navigation();
                break;
            case R.id.view_edit_schedule:
                ARouter.getInstance().build("/user/partner/person/edit/schedule").navigation();
                break;
            case R.id.view_upload_album:
                ARouter.getInstance().build("/user/partner/album/upload").navigation();
                break;
            case R.id.cl_qr:
                // An empty code means the request failed or returned no code, so only a toast is
                // shown.
                if (!TextUtils.isEmpty(invitedCode)){
                    try {
                        // The dialog is built only when ClickUtils.isFastClick() returns true. Any
                        // exception while building or showing it is printed and otherwise ignored.
                        if (ClickUtils.isFastClick()){
                            PartnerRechargeQrDialog partnerRechargeQrDialog = new PartnerRechargeQrDialog(this,invitedCode);
                            partnerRechargeQrDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    ToastApp.showToast(R.string.have_no_set_invited_code);
                }
                break;
        }
    }


    /**
     * 获取陪玩邀请码
     */
    private void getPartnerInvitedCode(){
        // Requests the codes for the current user and uses only the first entry. Its code is
        // wrapped with the PARTNER_INVITATION_CODE scene, serialised to JSON, and Base64-encoded
        // into the parameter of a recharge link. On failure the QR area stays disabled and
        // invitedCode stays null.
        PartnerService.getPartnerInvitedCode(UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<List<PartnerInvitedCodeBean>>>() {
            @Override
            public void onSuccess(RespBean<List<PartnerInvitedCodeBean>> t) {
                // The area is enabled on any success, even with no code returned; a tap then shows
                // the no-code toast.
                cl_qr.setEnabled(true);
                if (t !=null && t.getData() !=null && t.getData().size() != 0){
                    InvitedCodeSceneBean sceneBean = new InvitedCodeSceneBean("PARTNER_INVITATION_CODE",t.getData().get(0).getInvitation_code());
                    String sceneStr = GsonUtils.gsonString(sceneBean);

                    // The JSON bytes are Base64-encoded and appended after the fixed prefix; the
                    // result is the value handed to PartnerRechargeQrDialog.
                    invitedCode = "xianyu://payment/recharge/coin?parameter=" + EncodeUtils.base64Encode2String(sceneStr.getBytes());
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}

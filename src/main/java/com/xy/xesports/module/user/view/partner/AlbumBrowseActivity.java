/*
 * Shows one picture from the parcelled bean and keeps that bean as the local copy of its flags.
 * The two flag buttons send both flags, one of them flipped, together with the name of the field
 * being changed. Only a successful reply updates the bean and the button labels. Delete asks for
 * confirmation first, and closes the screen on success.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.ToastApp;

/**
 * One picture of the partner's own album (the "PARTNER_ALBUM_DETAIL" extra). The partner can make
 * it the cover, put it in or take it out of the carousel, or delete it. The album list reloads
 * when it resumes.
 */
@Route(path = "/user/partner/album/browse")
public class AlbumBrowseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_set_cover)
    TextView tv_set_cover;
    @BindView(R.id.tv_set_scroll)
    TextView tv_set_scroll;

    /**
     * The picture being shown. Its is_cover and is_scroll flags are updated only after the server
     * confirms a change.
     */
    private PartnerGallerysBean bean;

    @Override
    protected Object getLayout() {
        return R.layout.activity_album_browse;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.photo_album);
        // The picture comes from the "PARTNER_ALBUM_DETAIL" parcelable extra.
        bean = getIntent().getParcelableExtra("PARTNER_ALBUM_DETAIL");
        // Without a picture the screen closes, and the return stops anything below from using a
        // null bean.
        if (bean == null) {
            finish();
            return;
        }
        Glide.with(this).load(bean.getPhoto()).into(iv_photo);
        showStatus();
    }

    private void showStatus() {
        // Each label offers the opposite of the current flag: a cover picture shows "cancel
        // cover", and any other shows "set cover".
        tv_set_cover.setText(bean.isIs_cover() ? R.string.cancel_cover : R.string.set_cover);
        tv_set_scroll.setText(bean.isIs_scroll() ? R.string.cancel_shuffling : R.string.set_shuffling);
    }

    @OnClick({R.id.iv_reback, R.id.tv_set_cover, R.id.tv_set_scroll, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_set_cover:
                // Flips the cover flag; the carousel flag is sent as it is.
                updatePartnerGallery(!bean.isIs_cover(), bean.isIs_scroll(), "is_cover");
                break;
            case R.id.tv_set_scroll:
                // Flips the carousel flag and sends the cover flag unchanged.
                updatePartnerGallery(bean.isIs_cover(), !bean.isIs_scroll(), "is_scroll");
                break;
            case R.id.tv_delete:
                // Nothing is deleted until the dialog's confirm button is tapped; cancel does
                // nothing.
                new CustomDialog(this, StringUtils.getString(R.string.tips), StringUtils.getString(R.string.tips_confirm_to_delete),
                        StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                    @Override
                    public void clickSure() {
                        deletePartnerGallery();
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * field names the one flag the server should change.
     */
    private void updatePartnerGallery(final boolean isCover, final boolean isScroll, String field) {
        // Both flags go as 1 or 0 in every request. For example, tapping "set cover" on a carousel
        // picture that is not the cover sends cover 1, scroll 1 and the field list {"is_cover"}.
        PartnerService.updatePartnerGallery(bean.getId(), isCover ? 1 : 0, isScroll ? 1 : 0, new String[]{field},
                UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> respBean) {
                        ToastApp.showToast(R.string.tips_set_success);
                        // The flags are stored only on success, so after a failure the labels
                        // still match what the server has.
                        bean.setIs_cover(isCover);
                        bean.setIs_scroll(isScroll);
                        // The bean is already updated, so a screen that has been unbound only
                        // skips the label refresh.
                        if (tv_set_cover == null) return;
                        showStatus();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void deletePartnerGallery() {
        // The list the server returns is not used; the screen closes after the toast.
        PartnerService.deletePartnerGallery(bean.getId(), UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<ListDataBean<PartnerGallerysBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<PartnerGallerysBean>> respBean) {
                        ToastApp.showToast(R.string.tips_delete_success);
                        AlbumBrowseActivity.this.finish();
                    }

                    // On failure there is no message and the screen stays open.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}

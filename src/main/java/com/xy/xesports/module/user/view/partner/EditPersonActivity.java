/*
 * Lets the signed-in user edit their partner profile: an introduction, a contact entry, a WeChat
 * picture and the games shown. init loads the current contact and introduction, and onResume
 * reloads the games. The picture flow runs through a permission check, then a camera-or-gallery
 * dialog whose choice comes back as a CameraAlbumEvent, then onActivityResult, which sets photoUri
 * and shows a preview. On save, a set photoUri sends the image through uploadPic, getStsToken and
 * an OSS upload, whose result arrives as an OssUploadEvent that submits the profile; otherwise the
 * profile is submitted at once with the stored picture path. The fields photoUri, wechat, urlList
 * and loadingDialog carry state across these steps.
 */
package com.xy.xesports.module.user.view.partner;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.OssBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.bean.partner.PartnerContactBean;
import com.xy.xesports.domain.bean.partner.PartnerGameBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.OssProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.CameraAlbumEvent;
import com.xy.xesports.event.OssProgressEvent;
import com.xy.xesports.event.partner.OssUploadEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.partner.EditGameAdapter;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.service.SysService;
import com.xy.xesports.ui.dialog.CameraAlbumDialog;
import com.xy.xesports.ui.dialog.LoadingDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.OssClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditPersonActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell a gallery pick
     * (1) from a camera capture (3).
     */
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1;
    private static final int TAKE_PHOTO = 3;
    private static final String STR_IMAGE = "image/*";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_game)
    RecyclerView rv_game;
    @BindView(R.id.et_fill_in)
    EditText et_fill_in;
    @BindView(R.id.tv_cur)
    TextView tv_cur;
    @BindView(R.id.et_contact_type)
    EditText et_contact_type;
    @BindView(R.id.iv_wechat_pic_bg)
    ImageView iv_wechat_pic_bg;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_retry_upload)
    TextView tv_retry_upload;
    /**
     * Picture path or URL attached to the profile: filled from the server in getPartnerContact,
     * replaced by the uploaded path in the OssUploadEvent handler, and sent when saving without a
     * new picture. Empty means no picture.
     */
    private String wechat = "";

    /**
     * Full game list from the server, including entries flagged deleted; the game editor receives
     * this whole list, while the adapter only gets the undeleted ones.
     */
    private ArrayList<PartnerGameBean> partnerGameBeanList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_partner_edit_person;
    }

    @Override
    protected void init() {
        // Unregistered in onStop only when finishing, or at destroy, so picker, progress and upload events still
        // arrive while the camera or gallery is in front.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.edit_profile);

        // On API 24 and up, installing a policy that detects nothing turns off the platform's
        // default file URI exposure check, so handing a file: URI to the camera app does not
        // throw.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        progress.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_game.setLayoutManager(manager);

        getPartnerContact();
        getPartnerInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that returning from the game editor, opened by view_games or
        // gameClick, shows the edited list.
        getPartnerGames();
    }

    @OnClick({R.id.iv_reback, R.id.btn_sure, R.id.iv_wechat_pic_bg, R.id.view_games, R.id.tv_retry_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_sure:
                // The same two checks are repeated in the OssUploadEvent handler, because the text
                // can change while the upload runs.
                String content = et_fill_in.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastApp.showToast(R.string.please_fill_in_the_introductio);
                    return;
                }

                String contactType = et_contact_type.getText().toString().trim();
                if (TextUtils.isEmpty(contactType)) {
                    ToastApp.showToast(R.string.please_input_contact_type);
                    return;
                }

                // A non-null photoUri means a picture was chosen, so it is uploaded first and the
                // profile is saved from the upload event; the loading dialog is only shown on that
                // path.
                if (photoUri != null) {
                    uploadPic();
                } else {
                    // The CDN prefix is replaced by a slash, so a full URL from the server is sent
                    // back as a host-relative path; a value without that prefix is left unchanged.
                    if (!TextUtils.isEmpty(wechat)) wechat = wechat.replace("https://cdn.app.example/", "/");
                    updatePartnerIntroduce(content, contactType, wechat);
                }
                break;
            case R.id.iv_wechat_pic_bg:
                // tv_retry_upload doubles as a flag: GONE means no picture yet, so a tap opens the
                // picker after the permission check; when it is visible, a tap opens the image
                // browser at index 0, but only if urlList holds a path.
                if (tv_retry_upload.getVisibility() == View.GONE) EditPersonActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
                else if (urlList.size() > 0) ARouter.getInstance().build("/sys/pic/browse").withStringArrayList("PicList", urlList).withInt("Pos", 0).navigation();

                break;
            case R.id.view_games:
                ARouter.getInstance().build("/user/partner/person/edit/game").withParcelableArrayList("PARTNER_GAMES", partnerGameBeanList).navigation();
                break;
            // Choosing again goes through the same permission check and picker dialog.
            case R.id.tv_retry_upload:
                EditPersonActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
                break;
            default: break;
        }
    }

    /**
     * Called by the permissions dispatcher once the camera and storage permissions are granted;
     * the user's choice comes back as a CameraAlbumEvent.
     */
    public void needsPermission() {
        new CameraAlbumDialog(this).show();
    }

    @OnTextChanged(value = R.id.et_fill_in, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Counts UTF-16 chars of the introduction; typing hello shows 5.
        int size = s.toString().length();
        tv_cur.setText(String.valueOf(size));
    }

    /**
     * 获取联系
     */
    private void getPartnerContact() {
        PartnerService.getPartnerContact(UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<PartnerContactBean>>() {
            @Override
            public void onSuccess(RespBean<PartnerContactBean> bean) {
                // The binding's unbind sets these fields to null, so a response that arrives after
                // that returns here.
                if (et_contact_type == null || iv_wechat_pic_bg == null) return;
                if (bean == null || bean.getData() == null) return;
                et_contact_type.setText(bean.getData().getMobile());

                // A non-empty URL becomes the only urlList entry for the browser and makes
                // tv_retry_upload visible, which switches the image tap from picking to browsing;
                // Glide is skipped while finishing and shows the default picture on error.
                wechat = bean.getData().getWechat();
                if (!TextUtils.isEmpty(wechat)) {
                    tv_retry_upload.setVisibility(View.VISIBLE);
                    urlList.clear();
                    urlList.add(wechat);
                    if (!isFinishing()) Glide.with(EditPersonActivity.this).load(wechat).error(R.mipmap.icon_wechat_pic_bg).into(iv_wechat_pic_bg);
                } else {
                    tv_retry_upload.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * 获取陪伴游戏
     */
    private void getPartnerGames() {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PartnerService.getPartnerGames(0, 50, userBean.getUser_id(), userBean.getUser_id(),
                new OnNetSubscriber<RespBean<ListDataBean<PartnerGameBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<PartnerGameBean>> bean) {
                // A reply after unbind, which nulls rv_game, is dropped.
                if (rv_game == null) return;

                if (bean.getData().getList() == null) return;
                partnerGameBeanList.clear();
                partnerGameBeanList.addAll(bean.getData().getList());

                // The adapter gets only entries not flagged deleted; for example, three games with
                // one deleted show two in the row but pass three to the editor. A new adapter is
                // built on each reload.
                List<PartnerGameBean> gameBeanList = new ArrayList<>();
                for (PartnerGameBean gameBean : partnerGameBeanList) {
                    if (!gameBean.isIs_deleted()) gameBeanList.add(gameBean);
                }

                EditGameAdapter adapter = new EditGameAdapter(EditPersonActivity.this, false, gameBeanList, gameListener);
                rv_game.setAdapter(adapter);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * 监听事件游戏
     */
    private EditGameAdapter.GameListener gameListener = new EditGameAdapter.GameListener() {
        @Override
        public void gameClick() {
            ARouter.getInstance().build("/user/partner/person/edit/game").withParcelableArrayList("PARTNER_GAMES", partnerGameBeanList).navigation();
        }
    };

    /**
     * 获取陪伴信息
     */
    private void getPartnerInfo() {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PartnerService.getPartnerInfo(userBean.getUser_id(), userBean.getUser_id(), new OnNetSubscriber<RespBean<PartnerBean>>() {
            @Override
            public void onSuccess(RespBean<PartnerBean> bean) {
                if (et_fill_in == null) return;
                // setText also fires afterTextChanged, so the length counter matches the loaded
                // text.
                et_fill_in.setText(bean.getData().getNote());
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * 更新个人陪伴信息
     * @param content - 个人陪伴的内容
     * @param contactType - 联系方式
     * @param wechatPic - 微信二维码图片
     */
    private void updatePartnerIntroduce(String content, String contactType, String wechatPic) {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PartnerService.updatePartnerIntroduce(userBean.getUser_id(), content, userBean.getUser_id(), contactType, wechatPic,
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> bean) {
                        // Either outcome dismisses the loading dialog if one was ever created; on
                        // failure the server's message is shown.
                        ToastApp.showToast(R.string.tips_save_success);
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        ToastApp.showToast(message);
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Set by selectCamera to its output file, or by a gallery result to the picked image; non-null
     * makes btn_sure upload before saving.
     */
    private Uri photoUri;

    private void selectCamera() {
        // One fixed file in the external cache is reused; deleting and recreating it gives the
        // capture an empty file. An IOException is only logged and the intent is still sent.
        File cachePath = new File(getExternalCacheDir(), "camera_photos.jpg");
        try {
            if (cachePath.exists()) cachePath.delete();
            cachePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        photoUri = UriUtils.file2Uri(cachePath); //构建图片输出路径photoUri
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri); //传入图片输出路径
        // The camera's result intent is not read in onActivityResult; the image is found through
        // photoUri, set above.
        startActivityForResult(intent, TAKE_PHOTO);
    }

    private void selectPhoto() {
        // Picks from the shared image store; the chosen image's content URI comes back in the
        // result intent's data.
        Intent getImage = new Intent(Intent.ACTION_PICK, null);
        getImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STR_IMAGE);
        startActivityForResult(getImage, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
    }

    /**
     * Created lazily by uploadPic and reused; other callbacks check for null because a save
     * without a new picture never creates it.
     */
    private LoadingDialog loadingDialog;

    private void uploadPic() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The URI-to-File conversion runs on the io scheduler and its result is delivered on the
        // main thread. If the conversion gives null, RxJava 2 turns that item into an error, so
        // onError shows the failure toast and hides the dialog.
        Observable.<File>create(emitter -> emitter.onNext(UriUtils.uri2File(photoUri)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        // Hands the file to the token request, which starts the upload.
                        getStsToken(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastApp.showToast(R.string.content_upload_failure);
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取stsToken
     */
    private void getStsToken(File file) {
        SysService.getStsToken(UserProvider.getInstance().getUserBean().getUser_id(), 1, new OnNetSubscriber<RespBean<OssBean>>() {
            @Override
            public void onSuccess(RespBean<OssBean> bean) {
                // A reply without data stops here and hides the dialog, as a failed request does.
                if (bean == null || bean.getData() == null) {
                    ToastApp.showToast(R.string.tips_upload_server_is_error);
                    if (loadingDialog != null) loadingDialog.dismiss();
                    return;
                }
                // The token is stored in OssProvider before OssClient starts the upload. The
                // object is named by the MD5 of the file's content plus .jpg under
                // partner/wechat/, so the same image always gets the same name. asyncUpload
                // returns without waiting; progress and outcome are handled by the
                // OssProgressEvent and OssUploadEvent subscribers below.
                OssProvider.getInstance().setOssBean(bean.getData());
                OssClient.getInst(EditPersonActivity.this).asyncUpload("partner/wechat/", file.getAbsolutePath(),
                        EncryptUtils.encryptMD5File2String(file) + ".jpg");
            }

            @Override
            public void onFail(int code, String message) {
                ToastApp.showToast(R.string.content_upload_failure);
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        });
    }

    /**
     * Paths for the image browser: the server URL from getPartnerContact, or the file path of a
     * newly chosen image.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    private void getImageFromSys() {
        // The content query runs on the io scheduler and reads the image's DATA column into
        // urlList. If the query throws or finds no row, urlList stays empty, so tapping the
        // preview later does nothing. photoUri is emitted after the query either way, so the
        // preview is still loaded.
        Observable.<Uri>create(emitter -> {
            Cursor cursor = null;
            urlList.clear();
            try {
                cursor = getContentResolver().query(photoUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        String path = cursor.getString(idx);
                        urlList.add(path);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
            }
            emitter.onNext(photoUri);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Uri>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Uri uri) {
                        // Showing tv_retry_upload switches a tap on the image from picking to
                        // browsing.
                        Glide.with(EditPersonActivity.this).load(photoUri).into(iv_wechat_pic_bg);
                        tv_retry_upload.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result returns here without reading data or loading a preview.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            // For a gallery pick the URI comes from the result intent; for the camera, photoUri
            // already points at the output file set in selectCamera.
            case GET_BACKGROUND_FROM_CAPTURE_RESOULT:
                if (data != null) {
                    photoUri = data.getData();
                    getImageFromSys();
                }
                break;
            case TAKE_PHOTO:
                getImageFromSys();
                break;
            default: break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OssUploadEvent event) {
        // The progress bar is hidden whether or not the upload worked. On success the two inputs
        // are checked again, and the uploaded path becomes wechat before the profile is submitted
        // with it; on failure the upload's result text is appended to the toast.
        progress.setVisibility(View.GONE);
        if (event.isSuccess()) {
            String content = et_fill_in.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastApp.showToast(R.string.please_fill_in_the_introductio);
                return;
            }

            String contactType = et_contact_type.getText().toString().trim();
            if (TextUtils.isEmpty(contactType)) {
                ToastApp.showToast(R.string.please_input_contact_type);
                return;
            }
            wechat = event.getFilePath();
            updatePartnerIntroduce(content, contactType, event.getFilePath());
        } else {
            ToastApp.showToast(getString(R.string.content_upload_failure) + event.getResult());
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CameraAlbumEvent event) {
        // The event's flag chooses between a camera capture and a gallery pick.
        if (event.isCamera()) {
            selectCamera();
        } else {
            selectPhoto();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OssProgressEvent event) {
        // Each progress event makes the bar visible; OssUploadEvent hides it again.
        progress.setVisibility(View.VISIBLE);
        progress.setProgress(event.getProgress());
    }

    @Override
    protected void onStop() {
        super.onStop();
        /*是否是退出销毁*/
        if (isFinishing()) EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Guarded with isRegistered, since onStop may already have unregistered when finishing.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher decides whether to open the picker or show a denial toast.
        EditPersonActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Both denial cases show the same toast; the dispatcher picks between them.
     */
    public void onPermissionDenied() {
        ToastApp.showToast(R.string.tips_no_permission);
    }

    public void onNeverAskAgain() {
        ToastApp.showToast(R.string.tips_no_permission);
    }
}

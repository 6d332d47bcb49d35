/*
 * Lets a player report a random-match result by choosing victory or failure, attaching a
 * screenshot from the camera or the album, and submitting both. Tapping the picture goes through
 * the permission dispatcher and then a camera/album dialog. The chosen source comes back in
 * onActivityResult. uploadPic turns the Uri into a File off the main thread, and getStsToken
 * fetches upload credentials and starts an asynchronous OSS upload. The resulting OssUploadEvent
 * sets filePath. Commit needs that filePath and exactly one checked box, then sends the result and
 * shows a dialog that either closes the screen or opens the record page.
 */
package com.xy.xesports.module.match.random;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.OssBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamInfoBean;
import com.xy.xesports.domain.provider.OssProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.CameraAlbumEvent;
import com.xy.xesports.event.competition.FastCheckRandTeamStatusEvent;
import com.xy.xesports.event.competition.FinishRandMatchOppoEvent;
import com.xy.xesports.event.partner.OssUploadEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.service.SysService;
import com.xy.xesports.ui.dialog.CameraAlbumDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.dialog.UploadRandomResultDialog;
import com.xy.xesports.utils.OssClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadMatchResultActivity extends BaseActivity {
    /**
     * Filled from the intent extra of the same name. init and uploadRandomMatchResult dereference
     * it, so it must be non-null when they run.
     */
    RandomMatchTeamInfoBean randomMatchTeamInfoBean;

    /**
     * Only forwarded to the record page when the result dialog's button is clicked.
     */
    int gameId;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.cb_victory)
    CheckBox cb_victory;
    @BindView(R.id.cb_fail)
    CheckBox cb_fail;
    @BindView(R.id.tv_victory)
    TextView tv_victory;
    @BindView(R.id.tv_fail)
    TextView tv_fail;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    @BindView(R.id.tv_uploading)
    TextView tv_uploading;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * photoUri is where the chosen image lives: the camera output Uri set in selectCamera or the
     * album Uri returned by the picker. filePath is the uploaded object's path from a successful
     * OssUploadEvent; null or empty means there is no usable picture yet.
     */
    private Uri     photoUri;
    private String  filePath;

    public static final String STR_IMAGE = "image/*";


    @Override
    protected Object getLayout() {
        return R.layout.game_activity_upload_match_result;
    }

    @Override
    protected void init() {
        // Registered here and kept while the camera or album activity covers this screen, because
        // onStop unregisters only when finishing; otherwise the CameraAlbumEvent and
        // OssUploadEvent steps would be lost.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.upload_match_result);
        //重置StrictMode.VmPolicy，使启动相机时可以传入file://的Uri
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder localBuilder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(localBuilder.build());
        }
        Glide.with(this)
                .load(UserProvider.getInstance().getUserAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_avatar);
        tv_user_name.setText(randomMatchTeamInfoBean.getUser_name());
    }

    @OnClick({R.id.iv_reback, R.id.iv_pic,R.id.tv_upload, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;

            case R.id.iv_pic:
            case R.id.tv_upload:
                // The dispatcher calls needsPermission at once if camera and storage permissions
                // are held, and asks for them first otherwise.
                UploadMatchResultActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
                break;

            case R.id.btn_commit:
                // filePath is set only by a successful upload event and is cleared whenever a new
                // upload starts, so a picture that is still uploading also blocks commit.
                if (TextUtils.isEmpty(filePath)) {
                    tv_tips.setText(R.string.please_upload_your_match_result_pic);
                    return;
                }

                // Equal states cover both boxes unchecked, which is the state before any choice,
                // and both boxes checked.
                if (cb_victory.isChecked() == cb_fail.isChecked()) {
                    tv_tips.setText(R.string.tips_please_choose_victory_fail);
                    return;
                }

                uploadRandomMatchResult(filePath);
                break;

            default:
                break;
        }
    }

    /**
     * Shared by the success and the already-uploaded dialogs; both paths end by finishing this
     * screen.
     */
    private UploadRandomResultDialog.DialogClick dialogClick = new UploadRandomResultDialog.DialogClick() {
        @Override
        public void finishView() {
            finish();
        }

        @Override
        public void click() {
            // Opens the record page with Page 1 and this game's id, then closes this screen.
            ARouter.getInstance().build("/match/random/record")
                    .withInt("Page", 1)
                    .withInt("GameId", gameId)
                    .navigation();
            finish();
        }
    };

    @OnCheckedChanged({R.id.cb_victory, R.id.cb_fail})
    public void onCheckedChanged(CompoundButton button, boolean b) {
        // Keeps the two boxes opposite. Example: victory is checked and the user checks fail
        // (b=true). cb_fail.setChecked(true) changes nothing, and cb_victory.setChecked(false)
        // fires this method again for cb_victory with b=false. That call sets cb_fail to true,
        // which is no change, so the recursion stops. Unchecking a box therefore checks the other
        // one.
        switch (button.getId()) {
            case R.id.cb_fail:
                cb_fail.setChecked(b);
                cb_victory.setChecked(!b);
                // Text for the checked box turns black and the other turns grey; the colors are
                // read after both setChecked calls, so they match the final states.
                tv_victory.setTextColor(cb_victory.isChecked()? Color.BLACK : ColorUtils.getColor(R.color.FFBBBBBB));
                tv_fail.setTextColor(cb_fail.isChecked() ? Color.BLACK : ColorUtils.getColor(R.color.FFBBBBBB));
                break;

            case R.id.cb_victory:
                cb_victory.setChecked(b);
                cb_fail.setChecked(!b);
                tv_victory.setTextColor(cb_victory.isChecked()? Color.BLACK : ColorUtils.getColor(R.color.FFBBBBBB));
                tv_fail.setTextColor(cb_fail.isChecked() ? Color.BLACK : ColorUtils.getColor(R.color.FFBBBBBB));
                break;

            default:
                break;
        }
    }


    private void uploadRandomMatchResult(String filePath) {
        // Sends the user id, the team id, the victory flag and the uploaded object path.
        CompetitionService.uploadRandomMatchResult(UserProvider.getInstance().getUserId(),
                                                    randomMatchTeamInfoBean.getTeam_id(),
                                                    cb_victory.isChecked(), filePath, 3,
                                                    new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                // Notifies other subscribers through two events and resets the shared
                // GlobalParam.randTeamStatus to 0 before the success dialog is shown.
                EventBus.getDefault().post(new FastCheckRandTeamStatusEvent());
                EventBus.getDefault().post(new FinishRandMatchOppoEvent());
                GlobalParam.randTeamStatus = 0;
                new UploadRandomResultDialog(UploadMatchResultActivity.this,
                                StringUtils.getString(R.string.the_match_uploaded_success),
                                dialogClick).show();
            }

            @Override
            public void onFail(int code, String msg) {
                // Only code 18015 gets a dialog, with the already-uploaded text; any other failure
                // leaves the screen unchanged with no message from this method.
                if (code == 18015) {
                    new UploadRandomResultDialog(UploadMatchResultActivity.this,
                            StringUtils.getString(R.string.the_match_has_been_uploaded),
                            dialogClick).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns early and leaves any earlier picture and filePath untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GET_BACKGROUND_FROM_CAPTURE_RESOULT:   //相册
                if (data != null) {
                    photoUri = data.getData();
                    uploadPic();
                }
                break;

            // The camera returns no Uri here. photoUri was already set in selectCamera, and the
            // camera wrote into it through the output extra.
            case TAKE_PHOTO:    //相机
                uploadPic();
                break;

            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Request codes for the album picker and the camera; they must differ so that onActivityResult
     * can tell the two sources apart.
     */
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1;
    private static final int TAKE_PHOTO = 3;

    private void selectCamera() {
        // One fixed cache file is reused, and deleting and recreating it stops a new capture from
        // showing an older photo. An IOException is only logged, and the camera is launched
        // anyway.
        File localFile = new File(getExternalCacheDir(), "camera_photos.jpg");
        try {
            if (localFile.exists()) {
                localFile.delete();
            }

            localFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        photoUri   = UriUtils.file2Uri(localFile);
        Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // "output" is the capture intent's extra that tells the camera where to write the
        // full-size image.
        localIntent.putExtra("output", photoUri);
        startActivityForResult(localIntent, TAKE_PHOTO);
    }

    private void selectPhoto() {
        Intent localIntent = new Intent("android.intent.action.PICK", null);
        localIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STR_IMAGE);
        startActivityForResult(localIntent, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
    }

    private void uploadPic() {
        // Clearing filePath first makes commit refuse until this upload succeeds. The loading gif
        // and text replace the upload prompt in the meantime.
        filePath = null;
        iv_pic.setImageResource(0);
        tv_upload.setVisibility(View.GONE);
        iv_loading.setVisibility(View.VISIBLE);
        tv_uploading.setVisibility(View.VISIBLE);
        Glide.with(this)
             .asGif()
             .load(R.mipmap.icon_loading_simple)
             .into(iv_loading);
        // uri2File may touch storage, so it runs on the io scheduler and its result is observed on
        // the main thread. Only one onNext is emitted. A thrown exception, or a null File under
        // RxJava 2, goes to onError, which restores the prompt.
        Observable.create((ObservableEmitter<File> emitter) -> emitter.onNext(UriUtils.uri2File(photoUri)))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<File>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                      }

                      @Override
                      public void onNext(File file) {
                          // Continues on the main thread to fetch credentials. The upload result
                          // arrives later as an OssUploadEvent, not here.
                          getStsToken(file);
                      }

                      @Override
                      public void onError(Throwable e) {
                          showUploadPrompt();
                          tv_tips.setText(R.string.please_upload_your_match_result_pic);
                      }

                      @Override
                      public void onComplete() {
                      }
                  });
    }


    private void getStsToken(File file) {
        SysService.getStsToken(UserProvider.getInstance().getUserBean().getUser_id(), 1,
                new OnNetSubscriber<RespBean<OssBean>>() {
                    @Override
                    public void onSuccess(RespBean<OssBean> bean) {
                        // The credentials are stored in OssProvider before OssClient starts the
                        // upload. The object name is the file's MD5 plus ".jpg" under the
                        // competition/match/rand/ prefix, so the same image always maps to the
                        // same name.
                        if(bean != null && bean.getData() != null){
                            OssProvider.getInstance().setOssBean(bean.getData());
                            OssClient.getInst(UploadMatchResultActivity.this)
                                     .asyncUpload("competition/match/rand/", file.getAbsolutePath(), EncryptUtils.encryptMD5File2String(file) + ".jpg");
                        }else{
                            ToastApp.showToast(R.string.tips_upload_server_is_error);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showUploadPrompt();
                        ToastApp.showToast(R.string.tips_upload_server_is_error);
                    }
                });
    }

    /**
     * Returns to the idle state: hides the loading gif and text and shows the upload prompt again,
     * while iv_pic stays cleared.
     */
    private void showUploadPrompt() {
        iv_loading.setVisibility(View.GONE);
        tv_uploading.setVisibility(View.GONE);
        tv_upload.setVisibility(View.VISIBLE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OssUploadEvent event){
        // Reacts to every OssUploadEvent posted while this activity is registered. On success the
        // local photoUri is displayed, not the remote copy, and tv_upload stays hidden so the
        // picture takes its place; tapping iv_pic starts over.
        if(event.isSuccess()){
            Glide.with(this).load(photoUri).into(iv_pic);
            iv_loading.setVisibility(View.GONE);
            tv_uploading.setVisibility(View.GONE);
            ToastApp.showToast(R.string.tips_upload_success);
            filePath = event.getFilePath();
        }else{
            showUploadPrompt();
            // The event's result text is appended to the failure message.
            ToastApp.showToast(StringUtils.getString(R.string.tips_upload_failed) + event.getResult());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CameraAlbumEvent event){
        // The camera or album choice arrives as a CameraAlbumEvent, and both branches continue in
        // onActivityResult.
        if (event.isCamera()) {
            selectCamera();
        } else {
            selectPhoto();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters early only when the screen is going away and stays registered when it is
        // merely covered, for example by the camera app.
        if(isFinishing()){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check skips a second unregister when onStop has already done it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Reached only after all three permissions are held, either directly or through the
     * dispatcher's result handling.
     */
    public void needsPermission() {
        new CameraAlbumDialog(this).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can choose needsPermission, onNeverAskAgain or
        // onPermissionDenied.
        UploadMatchResultActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Both denial outcomes show the same toast. The user can tap the picture again to retry.
     */
    public void onPermissionDenied() {
        ToastApp.showToast(R.string.tips_no_permission);
    }

    public void onNeverAskAgain() {
        ToastApp.showToast(R.string.tips_no_permission);
    }
}

/*
 * Lets a player report a finished match: a score, victory or defeat, and a screenshot. The
 * screenshot is uploaded to object storage and its remote path is submitted along with the
 * record's id. Tapping the image goes through the permission dispatcher to needsPermission, which
 * shows a camera-or-album dialog. A CameraAlbumEvent then starts the camera or gallery, and
 * onActivityResult hands the chosen image to uploadPic, which fetches storage credentials and
 * starts the upload. A successful OssUploadEvent stores the remote path in filePath, which the
 * commit button later sends with the winner and scores. EventBus registration lasts from init
 * until the screen stops while finishing, or until it is destroyed.
 */
package com.xy.xesports.module.match.freedom;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.xy.xesports.domain.bean.competition.freedom.CompetitionRecordBean;
import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;
import com.xy.xesports.domain.provider.OssProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.CameraAlbumEvent;
import com.xy.xesports.event.competition.JumpToOfficialCompetitionEvent;
import com.xy.xesports.event.competition.UploadCompetitionResultEvent;
import com.xy.xesports.event.partner.OssUploadEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.service.SysService;
import com.xy.xesports.ui.dialog.CameraAlbumDialog;
import com.xy.xesports.ui.dialog.CustomDialog;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadCompetitionResultActivity extends BaseActivity {
    /**
     * MIME filter sent with the gallery pick intent, so any image type is listed.
     */
    public static final String STR_IMAGE = "image/*";
    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick;
     * results with any other code are ignored.
     */
    private static final int TAKE_PHOTO = 3;
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1;
    /**
     * Image being uploaded. It is set to the camera's output file in selectCamera or to the picked
     * Uri on a gallery result. uploadPic reads it, and so does the preview once the upload
     * succeeds.
     */
    private Uri photoUri;
    /**
     * Remote path of the uploaded image, taken from a successful OssUploadEvent. It stays empty
     * until an upload succeeds, and commit sends it as it stands.
     */
    private String filePath = "";

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_uploading)
    TextView tv_uploading;

    @BindView(R.id.tv_upload)
    TextView tv_upload;

    @BindView(R.id.tv_score)
    TextView tv_score;

    @BindView(R.id.tv_fail)
    TextView tv_fail;

    @BindView(R.id.tv_victory)
    TextView tv_victory;

    @BindView(R.id.tv_team_name)
    TextView tv_team_name;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.iv_loading)
    ImageView iv_loading;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    @BindView(R.id.cb_victory)
    CheckBox cb_victory;

    @BindView(R.id.cb_fail)
    CheckBox cb_fail;

    /**
     * Match being reported, filled from the intent extra by the router's injector. init and
     * uploadCompetitionResult both dereference it, so it must be set before init runs.
     */
    CompetitionRecordBean recordBean;


    @Override
    protected Object getLayout() {
        return R.layout.game_activity_upload_result;
    }

    /**
     * Built on the first score tap and reused after that.
     */
    private OptionsPickerView scorePickerView;
    private List<String> scoreListLeft = new ArrayList<>();
    private List<List<String>> scoreListRight = new ArrayList<>();

    /**
     * Chosen scores, with the user's side first. Both stay 0 until a pick is confirmed, and they
     * also serve as the picker's preselected indices, which works because each score equals its
     * index.
     */
    private int scoreLeft = 0;
    private int scoreRight = 0;

    @Override
    protected void init() {
        // Registered here and unregistered in onStop when finishing or in onDestroy, so upload and dialog
        // events still arrive while the camera or gallery app is in front.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.upload_match_result);
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        List<TeammateBean> teammateBeanList = new ArrayList<>();
        // Takes team A's roster when my_team_id equals team_a_id, and team B's otherwise; a null
        // roster leaves the list empty.
        if(recordBean.getMy_team_id() == recordBean.getTeam_a_id()){
            if(recordBean.getMembers_a()!=null){
                teammateBeanList.addAll(recordBean.getMembers_a());
            }
        }else{
            if(recordBean.getMembers_b()!=null){
                teammateBeanList.addAll(recordBean.getMembers_b());
            }
        }
        // Shows the avatar and name of the first roster entry whose user_id matches the signed-in
        // user. If none matches, both views keep their layout content.
        for(int i=0;i<teammateBeanList.size();i++){
            if (UserProvider.getInstance().getUserId() == teammateBeanList.get(i).getUser_id()) {
                Glide.with(this).load(teammateBeanList.get(i).getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avatar);
                tv_user_name.setText(teammateBeanList.get(i).getUser_name());
                break;
            }
        }
        // Score options are held as the strings 0 to 3. The picker returns indices into them, and
        // parseInt turns the chosen strings back into numbers.
        scoreListLeft.add("0");
        scoreListLeft.add("1");
        scoreListLeft.add("2");
        scoreListLeft.add("3");
        // The same list object is added four times, one per left option, so the right column
        // offers 0 to 3 whatever is picked on the left.
        scoreListRight.add(scoreListLeft);
        scoreListRight.add(scoreListLeft);
        scoreListRight.add(scoreListLeft);
        scoreListRight.add(scoreListLeft);
    }


    /**
     * The image and its upload label both start the permission check, and on a grant the
     * dispatcher calls needsPermission.
     */
    @OnClick({R.id.btn_commit,R.id.tv_score, R.id.tv_upload, R.id.iv_pic,R.id.iv_reback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_score:
                showScorePicker();
                break;
            case R.id.iv_pic:
            case R.id.tv_upload:
                UploadCompetitionResultActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
                break;
            case R.id.btn_commit:
                // Once either toggle has been changed the two always hold opposite states. Equal
                // states therefore mean no victory or defeat has been chosen, and the commit is
                // refused with a hint.
                if(cb_victory.isChecked() == cb_fail.isChecked()){
                    tv_tips.setText(R.string.tips_please_choose_victory_fail);
                }else {
                    // Sends whatever filePath holds at this moment, which is an empty string when
                    // no image upload has succeeded.
                    uploadCompetitionResult(filePath);
                }
                break;
            case R.id.iv_reback:
                finish();
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged({R.id.cb_victory, R.id.cb_fail})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps the toggles mutually exclusive by setting the other box to the opposite state.
        // That setChecked fires this handler again for the other box, but that pass finds both
        // boxes already in the wanted states, so it stops after one round. Checked labels turn
        // black and unchecked ones grey.
        switch (buttonView.getId()) {
            case R.id.cb_victory:
                cb_victory.setChecked(isChecked);
                cb_fail.setChecked(!isChecked);
                tv_victory.setTextColor(cb_victory.isChecked() ? Color.BLACK : ColorUtils.getColor(R.color.FFBBBBBB));
                tv_fail.setTextColor(cb_fail.isChecked() ? Color.BLACK : ColorUtils.getColor(R.color.FFBBBBBB));
                break;
            case R.id.cb_fail:
                cb_fail.setChecked(isChecked);
                cb_victory.setChecked(!isChecked);
                tv_victory.setTextColor(cb_victory.isChecked() ? Color.BLACK : ColorUtils.getColor(R.color.FFBBBBBB));
                tv_fail.setTextColor(cb_fail.isChecked() ? Color.BLACK : ColorUtils.getColor(R.color.FFBBBBBB));
                break;
            default:

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures and picks return here without a change, so any earlier preview and
        // filePath stay in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GET_BACKGROUND_FROM_CAPTURE_RESOULT:
                // The gallery returns the picked image's Uri in the result intent; without an
                // intent nothing is uploaded.
                if (data != null) {
                    photoUri = data.getData();
                    uploadPic();
                }
                break;
            // The camera wrote into the file whose Uri selectCamera already stored in photoUri, so
            // the result intent is not read.
            case TAKE_PHOTO:
                uploadPic();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 调用照相机
     */
    private void selectCamera() {
        // One fixed file in the app's external cache is reused for every capture. It is deleted
        // and recreated empty first, and an IOException is only printed, so the camera still
        // starts.
        File photoFile = new File(getExternalCacheDir(), "camera_photos.jpg");
        try {
            if (photoFile.exists()) {
                photoFile.delete();
            }
            photoFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        photoUri = Uri.fromFile(photoFile);

        // 启动拍照,并保存到临时文件
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * 调用相册
     */
    private void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // 如果朋友们要限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STR_IMAGE);
        startActivityForResult(intent, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
    }

    /**
     * 上传图片
     */
    private void uploadPic() {
        // Clears the previous preview and replaces the upload label with a loading animation until
        // the upload succeeds or fails.
        iv_pic.setImageResource(0);
        tv_upload.setVisibility(View.GONE);
        iv_loading.setVisibility(View.VISIBLE);
        tv_uploading.setVisibility(View.VISIBLE);
        Glide.with(this).asGif().load(R.mipmap.icon_loading_simple).into(iv_loading);
        // Resolves photoUri to a File on the IO scheduler and continues on the main thread. If
        // uri2File returns null, RxJava 2 signals a NullPointerException, which reaches onError
        // and shows the failed state like any other error.
        Observable.create((ObservableEmitter<File> emitter) ->
                emitter.onNext(UriUtils.uri2File(photoUri)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(File file) {
                getStsToken(file);
            }

            @Override
            public void onError(Throwable e) {
                showUploadFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches temporary storage credentials for the signed-in user and stores them in OssProvider
     * before starting the OssClient upload. A failed request restores the upload prompt.
     */
    private void getStsToken(File file) {
        SysService.getStsToken(UserProvider.getInstance().getUserBean().getUser_id(), 1, new OnNetSubscriber<RespBean<OssBean>>() {
            @Override
            public void onSuccess(RespBean<OssBean> stringRespBean) {
                if (stringRespBean != null && stringRespBean.getData() != null) {
                    OssProvider.getInstance().setOssBean(stringRespBean.getData());
                    // Uploads under the competition/match/ prefix with a name made of the file's
                    // MD5 hex string plus .jpg, so the same image content always gets the same
                    // name.
                    OssClient.getInst(UploadCompetitionResultActivity.this).asyncUpload("competition/match/", file.getAbsolutePath(), EncryptUtils.encryptMD5File2String(file) + ".jpg");
                } else {
                    ToastApp.showToast(R.string.tips_upload_server_is_error);
                }
            }

            @Override
            public void onFail(int i, String s) {
                showUploadFailed();
            }
        });
    }

    /**
     * Hides the loading views and shows the upload label again, so the user can pick another
     * image.
     */
    private void showUploadFailed() {
        iv_loading.setVisibility(View.GONE);
        tv_uploading.setVisibility(View.GONE);
        tv_upload.setVisibility(View.VISIBLE);
        ToastApp.showToast(R.string.tips_upload_failed);
    }

    /**
     * 上传竞技结果
     */
    private void uploadCompetitionResult(String filePath) {
        // Names of the values sent with the result, passed to CompetitionService alongside them.
        List<String> fields = new ArrayList<>();
        fields.add("winner_id");
        fields.add("img_url");
        fields.add("teama_score");
        fields.add("teamb_score");
        // Example: with team_a_id 5, team_b_id 9 and my_team_id 9, isTeamA is false, myTeamId is 9
        // and rivalTeamId is 5. A checked victory box then sends winnerId 9; otherwise it sends 5.
        boolean isTeamA = recordBean.getMy_team_id() == recordBean.getTeam_a_id();
        int myTeamId = isTeamA ? recordBean.getTeam_a_id() : recordBean.getTeam_b_id();
        int rivalTeamId = isTeamA ? recordBean.getTeam_b_id() : recordBean.getTeam_a_id();
        int winnerId = cb_victory.isChecked() && !cb_fail.isChecked() ? myTeamId : rivalTeamId;
        // The picker's left score is the user's own side, so team B sends it as teamb_score.
        CompetitionService.uploadCompetitionResult(recordBean.getId(), winnerId, UserProvider.getInstance().getUserId(), filePath,
                isTeamA ? scoreLeft : scoreRight, isTeamA ? scoreRight : scoreLeft, fields,
                new OnNetSubscriber<RespBean<EmptyData>>() {

                    @Override
                    public void onSuccess(RespBean<EmptyData> emptyDataRespBean) {
                        // Both events are posted before the dialog opens, and either dialog action
                        // closes the screen.
                        EventBus.getDefault().post(new UploadCompetitionResultEvent());
                        EventBus.getDefault().post(new JumpToOfficialCompetitionEvent());
                        new UploadRandomResultDialog(UploadCompetitionResultActivity.this, StringUtils.getString(R.string.the_match_uploaded_success), new UploadRandomResultDialog.DialogClick() {
                            @Override
                            public void finishView() {
                                finish();
                            }

                            @Override
                            public void click() {
                                finish();
                            }
                        }).show();
                    }


                    @Override
                    public void onFail(int i, String s) {
                        // 18026: the result of this match has already been uploaded
                        if (i == 18026) {
                            // Either dialog button only closes the screen; other failure codes
                            // show a toast.
                            EventBus.getDefault().post(new UploadCompetitionResultEvent());
                            EventBus.getDefault().post(new JumpToOfficialCompetitionEvent());
                            new CustomDialog(UploadCompetitionResultActivity.this, StringUtils.getString(R.string.tips), StringUtils.getString(R.string.the_match_has_been_uploaded), StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                                @Override
                                public void clickSure() {
                                    finish();
                                }

                                @Override
                                public void clickCancel() {
                                    finish();
                                }
                            }).show();
                        } else {
                            ToastApp.showToast(R.string.tips_upload_failed);
                        }
                    }
                });
    }


    private void showScorePicker() {
        if (scorePickerView == null) {
            scorePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int option3, View v) {
                    // A draw only shows a toast and keeps the previous scores. Otherwise the
                    // scores decide the outcome, and the toggles are disabled so it cannot be
                    // flipped by hand. For example, picking indices 2 and 1 gives scoreLeft 2 and
                    // scoreRight 1, checks victory and shows 2 - 1.
                    if (scoreListLeft.get(options1).equals(scoreListRight.get(options1).get(options2))) {
                        ToastApp.showToast(R.string.score_not_equal);
                        return;
                    }
                    cb_victory.setEnabled(false);
                    cb_fail.setEnabled(false);
                    scoreLeft = Integer.parseInt(scoreListLeft.get(options1));
                    scoreRight = Integer.parseInt(scoreListRight.get(options1).get(options2));
                    if(scoreLeft > scoreRight){
                        cb_victory.setChecked(true);
                        cb_fail.setChecked(false);
                        tv_victory.setTextColor(Color.BLACK);
                        tv_fail.setTextColor(ColorUtils.getColor(R.color.FFBBBBBB));
                    }else{
                        cb_fail.setChecked(true);
                        cb_victory.setChecked(false);
                        tv_victory.setTextColor(ColorUtils.getColor(R.color.FFBBBBBB));
                        tv_fail.setTextColor(Color.BLACK);
                    }

                    tv_score.setText(String.format(Locale.CHINA, "%d - %d", scoreLeft, scoreRight));
                    iv_arrow.setVisibility(View.GONE);
                }
            })
                    .setSubmitText(getResources().getString(R.string.sure))//确定按钮文字
                    .setCancelText(getResources().getString(R.string.cancel))//取消按钮文字
                    .setSubmitColor(ColorUtils.getColor(R.color.FF6269A1))//确定按钮文字颜色
                    .setCancelColor(ColorUtils.getColor(R.color.FFB0B0B9))//取消按钮文字颜色
                    .setTitleBgColor(ColorUtils.getColor(R.color.FFF2F2F2))//标题背景颜色
                    .setContentTextSize(16)//滚轮文字大小
                    .setDividerColor(ColorUtils.getColor(R.color.FF14151A))
                    .setTitleText("")//设置标题内容
                    .setLineSpacingMultiplier(2.8f)//行间距
                    .setItemVisibleCount(5)
                    .setOutSideCancelable(true)//点击外部dismiss default true
                    .setBgColor(Color.WHITE)
                    .isCenterLabel(true)
                    .setCyclic(false, false, false)//是否循环滚动
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerview将会以覆盖的形式添加到改ViewGroup上
                    .build();
        }
        // Columns and preselection are set on every show, so the picker reopens at the last
        // confirmed scores, or at 0 - 0 before any pick.
        scorePickerView.setPicker(scoreListLeft, scoreListRight);
        scorePickerView.setSelectOptions(scoreLeft, scoreRight);
        scorePickerView.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OssUploadEvent ossUploadEvent) {
        // On success the preview loads the local photoUri, the loading views hide, and the event's
        // remote path replaces filePath. On failure the event's result text is appended to the
        // toast, and filePath keeps its previous value.
        if (ossUploadEvent.isSuccess()) {
            Glide.with(this).load(photoUri).into(iv_pic);
            iv_loading.setVisibility(View.GONE);
            tv_uploading.setVisibility(View.GONE);
            ToastApp.showToast(R.string.tips_upload_success);
            filePath = ossUploadEvent.getFilePath();
        } else {
            ToastApp.showToast(StringUtils.getString(R.string.tips_upload_failed) + ossUploadEvent.getResult());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CameraAlbumEvent cameraAlbumEvent) {
        // Starts the camera or the gallery, depending on the choice the event carries.
        if (cameraAlbumEvent.isCamera()) {
            selectCamera();
        } else {
            selectPhoto();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check skips the unregister call when onStop has already done it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Reached once the camera and storage permissions are held, either directly or after they are
     * granted. It shows the camera-or-album choice dialog.
     */
    public void needsPermission() {
        new CameraAlbumDialog(this).show();
    }

    /**
     * Both kinds of refusal show the same toast. onNeverAskAgain is called when the system will no
     * longer show an explanation for the request.
     */
    public void onPermissionDenied() {
        ToastApp.showToast(R.string.tips_no_permission);
    }

    public void onNeverAskAgain() {
        ToastApp.showToast(R.string.tips_no_permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher, which matches the request code and calls
        // needsPermission, onNeverAskAgain or onPermissionDenied.
        UploadCompetitionResultActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}

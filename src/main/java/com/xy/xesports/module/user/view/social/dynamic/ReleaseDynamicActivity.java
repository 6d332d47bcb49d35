/*
 * Screen for composing a social post from either one video (type 2) or a grid of images, with
 * optional text and location, which uploads the media and then publishes the post. Releasing runs
 * createFile. For a video, it compresses the file on an io thread, fetches an STS token and
 * uploads the result. For images, it converts each Uri to a File, fetches a token, compresses the
 * images with Luban and uploads each output. Each upload is stored under an MD5-based name, and
 * that path is appended to resource_urls. Upload results come back as OssUploadEvent through
 * EventBus. When the video or the last pending image succeeds, releaseDynamic sends the post and
 * opens its detail page. Images are added through the permission dispatcher, a camera/album dialog
 * whose choice returns as an event, and onActivityResult.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.hw.videoprocessor.VideoProcessor;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.OssBean;
import com.xy.xesports.domain.bean.social.DynamicLocation;
import com.xy.xesports.domain.bean.social.ReleaseDynamicResBean;
import com.xy.xesports.domain.provider.OssProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.partner.OssUploadEvent;
import com.xy.xesports.event.social.ReleaseDynamicCameraAlbumEvent;
import com.xy.xesports.event.social.SelectDynamicLocationEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.view.social.adapter.AddDynamicAdapter;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.service.SysService;
import com.xy.xesports.ui.SampleCoverVideo;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.LoadingDialog;
import com.xy.xesports.ui.dialog.ReleaseDynamicCameraAlbumDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.OssClient;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReleaseDynamicActivity extends BaseActivity {

    /**
     * Request code for the album pick; onActivityResult reads the picked Uri from the result
     * Intent.
     */
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1;
    private static final String STR_IMAGE = "image/*";
    /**
     * Request code for the camera capture; the image Uri is taken from photoUri, not from the
     * result Intent.
     */
    private static final int TAKE_PHOTO = 3;
    /**
     * Filled from intent extras before init runs; type 2 selects video mode, and any other value
     * selects image mode.
     */
    Uri mediaPath;
    Uri imagePath;
    int type;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_video_location)
    TextView tv_video_location;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rv_dynamic)
    RecyclerView rv_dynamic;
    @BindView(R.id.tv_text_size)
    TextView tv_text_size;

    /**
     * Shows imageList; notifications below touch position imageList.size(), one past the last
     * image.
     */
    private AddDynamicAdapter adapter;
    //file列表
    private List<Uri> imageList = new ArrayList<>();

    /**
     * Counter used to rename Luban outputs as 0.jpg, 1.jpg and so on; it is reset at each
     * compression run, so the first output is always 0.jpg.
     */
    private int compressName = 0;
    /**
     * Number of image uploads still expected; set to the file count before compression and
     * decremented on each successful OssUploadEvent, and the post is sent when it reaches zero.
     */
    private int needUploadImageSize = 0;

    /**
     * Set by selectCamera before the camera opens and read back on TAKE_PHOTO; an album result
     * also overwrites it.
     */
    private Uri photoUri;

    /**
     * 是否是视频
     */
    private boolean isVideo = false;

    /**
     * Object paths of the form "/social/moment/<md5>.<ext>", appended when each upload starts; the
     * whole list is sent with the post, and in image mode its first entry is the cover.
     */
    private List<String> resource_urls = new ArrayList<>();

    /**
     * Null means no place chosen; the post then sends an empty name and 0 for latitude and
     * longitude.
     */
    private DynamicLocation dynamicLocation;
    @BindView(R.id.media_player)
    SampleCoverVideo media_player;

    private LoadingDialog loadingDialog;

    /**
     * Cover size sent with the post: for a video it is derived from the scaled dimensions, and for
     * images it is taken from the first compressed file.
     */
    private int coverWidth = 0;
    private int coverHeight = 0;
    // 页面销毁标志;
    private boolean isStop = false;
    //是否正在上传中;
    private boolean isUploadNow = false;

    // 视频分辨率压缩比例
    private int SIZE_COMPRESS = 5;
    // 视频画质压缩比例
    private int QUALITY_COMPRESS = 5;

    /**
     * Connects grid actions to this screen: delete removes the Uri at the tapped position, and add
     * goes through the permission check.
     */
    private AddDynamicAdapter.DynamicListener dynamicListener = new AddDynamicAdapter.DynamicListener() {
        @Override
        public void deleteDynamic(int position) {
            // Walks to the given index and removes that entry; a position past the end removes
            // nothing, but the notifications below still run.
            int i = 0;
            for (Iterator<Uri> iterator = imageList.iterator(); iterator.hasNext(); ) {
                iterator.next();
                if (i == position) {
                    iterator.remove();
                    break;
                }
                i++;
            }
            adapter.notifyItemRemoved(position);
            // Rebinds positions 0 through imageList.size() so the remaining rows take their
            // shifted positions.
            adapter.notifyItemRangeChanged(0, imageList.size() + 1);
        }

        @Override
        public void addNewDynamic() {
            // needsPermission runs only once the camera and storage permissions are held, either
            // at once or after the request result.
            ReleaseDynamicActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(ReleaseDynamicActivity.this);
        }
    };
    private boolean isPause;
    protected boolean isPlay;

    @Override
    protected Object getLayout() {
        return R.layout.social_activity_release_dynamic;
    }

    @Override
    protected void init() {
        // Unregistered in onStop when finishing, or at destroy, so upload results still arrive
        // while the camera or album is in front.
        EventBus.getDefault().register(this);
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder localBuilder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(localBuilder.build());
        }
        isVideo = type == 2;
        if (isVideo) {
            media_player.setVisibility(View.VISIBLE);
            tv_video_location.setVisibility(View.VISIBLE);
            tv_location.setVisibility(View.GONE);
            rv_dynamic.setVisibility(View.GONE);
            // Video mode needs a non-null mediaPath; toString on null would throw here.
            media_player.loadCoverImage(mediaPath.toString(), 0);
            media_player.getTitleTextView().setVisibility(View.GONE);
            media_player.getBackButton().setVisibility(View.GONE);
            media_player.setIsTouchWiget(false);
            media_player.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    // The preview is muted as soon as it is prepared, so it autoplays silently.
                    GSYVideoManager.instance().setNeedMute(true);
                }
            });
            media_player.setUp(mediaPath.toString(), true, "");
            media_player.startPlayLogic();
        } else {
            media_player.setVisibility(View.GONE);
            tv_video_location.setVisibility(View.GONE);
            tv_location.setVisibility(View.VISIBLE);
            rv_dynamic.setVisibility(View.VISIBLE);
        }
        // The grid is set up and seeded in both modes; in video mode it stays hidden, and
        // imagePath is added even if it is null.
        rv_dynamic.setLayoutManager(new GridLayoutManager(this, 3));
        rv_dynamic.setHasFixedSize(true);
        imageList.add(imagePath);
        adapter = new AddDynamicAdapter(this, imageList, dynamicListener);
        rv_dynamic.setAdapter(adapter);
    }


    @OnClick({R.id.tv_location, R.id.tv_release,R.id.tv_cancel, R.id.tv_video_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
            case R.id.tv_video_location:
                // The chosen place returns as SelectDynamicLocationEvent, handled below.
                ARouter.getInstance().build("/user/social/search/nearby/location").navigation();
                break;
            case R.id.tv_release:
                // Image mode needs at least one entry; video mode skips this check.
                if (!isVideo && imageList.size() == 0) {
                    ToastApp.showToast(R.string.please_choose_one_pic_at_least);
                    return;
                }
                if (ClickUtils.isFastClick()) {
                    createFile();
                }
                break;
            case R.id.tv_cancel:
                // While an upload is running, finishView asks for confirmation first.
                finishView();
                break;
            default:
                break;
        }
    }

    /**
     * Marks an upload as running and shows the loading dialog before any work starts. It then
     * prepares the shared output folder and starts the video or image branch, whose results
     * continue on the main thread.
     */
    private void createFile() {
        isUploadNow = true;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        // Both the compressed video and the Luban outputs go to this folder; the video output name
        // is fixed, so each release overwrites the previous file.
        final String compressPath = PathUtils.getExternalStoragePath() + "/xcompress/";
        File directorFile = new File(compressPath);
        if (!directorFile.exists()) {
            directorFile.mkdirs();
        }
        if (isVideo) {
            // Runs on an io thread; only onNext or onError is emitted, never onComplete.
            Observable.create((ObservableOnSubscribe<File>) emitter -> {
                MediaMetadataRetriever mediaMetadataRetriever = null;
                try {
                    mediaMetadataRetriever = new MediaMetadataRetriever();
                    // Reads the source video's metadata through the Uri so that the rotation, size
                    // and bitrate can be computed.
                    mediaMetadataRetriever.setDataSource(this, mediaPath);

                    // If any metadata key is missing, parseInt throws. The catch reports the
                    // error to the observer and no upload starts.
                    int rotation = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                    int width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int bitrate = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));

                    // With 90° or 270° rotation the cover size is swapped to the displayed orientation,
                    // while the encoder gets the stored one. For example, 1920x1080 at 90 gives
                    // cover 540x960 and output 960x540. Other rotations keep the stored order.
                    if (90 == rotation || 270 == rotation) {
                        // Integer division happens before the multiply, so an odd size rounds
                        // down: 1921 / 10 * 5 = 960.
                        coverHeight = width / 10 * SIZE_COMPRESS;
                        coverWidth = height / 10 * SIZE_COMPRESS;
                    } else {
                        coverWidth = width / 10 * SIZE_COMPRESS;
                        coverHeight = height / 10 * SIZE_COMPRESS;
                    }

                    VideoProcessor.processor(this)
                            .outWidth((90 == rotation || 270 == rotation) ? coverHeight : coverWidth)
                            .outHeight((90 == rotation || 270 == rotation) ? coverWidth : coverHeight)
                            .input(mediaPath)
                            .output(compressPath + "compress_video.mp4")
                            .bitrate(bitrate / 10 * QUALITY_COMPRESS)
                            .progressListener(progress -> {
                                // The output file is passed on only when progress reports 1, after
                                // processing has finished.
                                if (progress == 1) {
                                    emitter.onNext(new File(compressPath + "compress_video.mp4"));
                                }
                            }).process();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                } finally {
                    // The retriever is released on both the success and the failure path, after
                    // process() returns or throws.
                    if (mediaMetadataRetriever != null) {
                        mediaMetadataRetriever.release();
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<File>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(File file) {
                            // Runs on the main thread; the token request and upload follow from
                            // here.
                            getStsToken(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The loading dialog closes, but isUploadNow stays true, so leaving
                            // the screen still asks for confirmation.
                            dismiss();
                            ToastUtils.showShort("文件类型错误，发布失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            // Converts every picked Uri to a File off the main thread and emits the whole list at
            // once.
            Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
                List<File> fileList = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    File file = UriUtils.uri2File(imageList.get(i));
                    fileList.add(file);
                }
                emitter.onNext(fileList);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<File>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<File> files) {
                            // Set before any upload starts, so the event countdown covers every
                            // file in this list.
                            needUploadImageSize = files.size();
                            getStsToken(files, compressPath);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Compresses each image into compressPath with sequential names. Each output's size can set
     * the cover size. Every output gets an MD5-based name, and its path is recorded before the
     * asynchronous upload starts; results return as OssUploadEvent.
     */
    private void lubanCompress(List<File> fileList, String compressPath) {
        compressName = 0;
        try {
            Luban.with(this)
                    .load(fileList)                                   //传入要压缩的图片List
                    .ignoreBy(100)                                  //忽略不压缩图片的大小
                    .setTargetDir(compressPath)                        //设置压缩后文件存储位置
                    .setRenameListener(filePath -> {
                        String compressJpg = compressName + ".jpg";
                        compressName++;
                        return compressJpg;
                    })
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))//设置压缩规则，拒绝压缩路径
                    .setCompressListener(new OnCompressListener() { //设置回调

                        public void onStart() {

                        }

                        public void onSuccess(File file) {
                            // The first output, 0.jpg, sets the cover size.
                            if (file.getName().equals("0.jpg")) {
                                // 第一张图片即为封面;
                                int[] imageInfo = ImageUtils.getSize(file);
                                coverWidth = imageInfo[0];
                                coverHeight = imageInfo[1];
                            }

                            // If the cover size is still zero, this file's size is used instead.
                            if (coverWidth == 0 || coverHeight == 0) {
                                int[] imageInfo = ImageUtils.getSize(file);
                                coverWidth = imageInfo[0];
                                coverHeight = imageInfo[1];
                            }

                            // The object name is the file's MD5, so two identical images share one
                            // name and their path appears twice in resource_urls.
                            final String md5Str = EncryptUtils.encryptMD5File2String(file) + ".jpg";
                            resource_urls.add("/social/moment/" + md5Str);
                            OssClient.getInst(ReleaseDynamicActivity.this).asyncUpload("social/moment/", file.getAbsolutePath(), md5Str);
                        }

                        // A failed compression never decrements needUploadImageSize, so the post
                        // is not sent.
                        public void onError(Throwable e) {
                            dismiss();
                            ToastUtils.showShort("文件类型错误，发布失败");
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtils.showShort("文件类型错误，发布失败");
        }
    }

    //获取OSSSTStoken
    private void getStsToken(File file) {
        // Fetches upload credentials for the current user and stores them in OssProvider before
        // the upload starts. The upload uses the compressed video's MD5 plus ".mp4" as its object
        // name.
        SysService.getStsToken(UserProvider.getInstance().getUserBean().getUser_id(), 1, new OnNetSubscriber<RespBean<OssBean>>() {
            @Override
            public void onSuccess(RespBean<OssBean> msg) {
                if (msg != null && msg.getData() != null) {
                    OssProvider.getInstance().setOssBean(msg.getData());
                    final String md5Str = EncryptUtils.encryptMD5File2String(file) + ".mp4";
                    resource_urls.add("/social/moment/" + md5Str);
                    OssClient.getInst(ReleaseDynamicActivity.this).asyncUpload("social/moment/", file.getAbsolutePath(), md5Str);
                } else {
                    dismiss();
                    ToastApp.showToast(R.string.tips_upload_server_is_error);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismiss();
                ToastApp.showToast(R.string.tips_upload_server_is_error);
            }
        });
    }

    //获取OSSSTStoken image
    private void getStsToken(List<File> fileList, String compressPath) {
        // Same token request as the video path, but on success it starts Luban compression, and
        // the uploads then begin from its callbacks.
        SysService.getStsToken(UserProvider.getInstance().getUserBean().getUser_id(), 1, new OnNetSubscriber<RespBean<OssBean>>() {
            @Override
            public void onSuccess(RespBean<OssBean> msg) {
                if (msg != null && msg.getData() != null) {
                    OssProvider.getInstance().setOssBean(msg.getData());
                    lubanCompress(fileList, compressPath);
                } else {
                    dismiss();
                    ToastApp.showToast(R.string.tips_upload_server_is_error);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismiss();
                ToastApp.showToast(R.string.tips_upload_server_is_error);
            }
        });
    }

    //打开相机
    private void selectCamera() {
        StringBuilder sb = new StringBuilder();
        sb.append("camera_photos");
        // A non-empty list adds the current time to the name; an empty list gives
        // "camera_photos.jpg".
        if (imageList.size() != 0) {
            sb.append(System.currentTimeMillis());
            sb.append(".jpg");
        } else {
            sb.append(".jpg");
        }
        // Lives in the app's external cache dir; an existing file is deleted and recreated empty
        // so the camera writes to a fresh file.
        File outputImage = new File(getExternalCacheDir(), sb.toString());
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            // An IOException is only logged; the camera is still launched with this Uri.
            e.printStackTrace();
        }
        // Kept in a field because the capture result Intent is not read for TAKE_PHOTO.
        photoUri = UriUtils.file2Uri(outputImage);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO);

    }


    //打开相册
    private void selectPhoto() {
        // Picks one image from external media; the result arrives with
        // GET_BACKGROUND_FROM_CAPTURE_RESOULT.
        Intent localIntent = new Intent(Intent.ACTION_PICK, null);
        localIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STR_IMAGE);
        startActivityForResult(localIntent, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
    }

    private void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    //调用发布接口
    private void releaseDynamic(final String url) {
        // For a video, url is the uploaded file's path and the cover comes from an OSS video
        // snapshot (t_10000, fast mode). For images, url is the first resource path and is used as
        // the cover.
        int mediaType = isVideo ? 2 : 1;
        String momentContent = et_content.getText().toString().trim();
        String coverUrl = isVideo ? url + "?x-oss-process=video/snapshot,t_10000,m_fast" : url;
        SocialService.releaseDynamic(mediaType, momentContent, coverUrl, coverWidth, coverHeight, dynamicLocation == null ? "" : dynamicLocation.getPlaceName(), dynamicLocation == null ? 0 : dynamicLocation.getLat()
                , dynamicLocation == null ? 0 : dynamicLocation.getLng(), resource_urls, UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<ReleaseDynamicResBean>>() {
            @Override
            public void onSuccess(RespBean<ReleaseDynamicResBean> data) {
                // Navigation happens only if the response has data and the screen has not been
                // stopped while finishing. The toast, dismiss and finish run in every success
                // case.
                if (data != null && data.getData() != null) {
                    if (!isStop) {
                        if (isVideo) {
                            ARouter.getInstance().build("/user/social/dynamic/detail/video").withInt("MomentId", data.getData().getMoment_id()).navigation();
                        } else {
                            ARouter.getInstance().build("/user/social/dynamic/detail").withInt("MomentId", data.getData().getMoment_id()).navigation();
                        }
                    }
                }
                ToastApp.showToast(R.string.release_success);
                dismiss();
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the screen stays open with its loading dialog closed, and the server
                // message is shown.
                dismiss();
                ToastApp.showToast(msg);
            }
        });
    }

    //退出页面提示框
    private void finishView() {
        // While an upload is running, a confirm dialog appears: sure closes the screen, and cancel
        // shows the loading dialog again.
        if (isUploadNow) {
            CustomDialog customDialog = new CustomDialog(
                    this,
                    StringUtils.getString(R.string.tips),
                    StringUtils.getString(R.string.tips_release_dynamic_and_quit_view),
                    StringUtils.getString(R.string.sure),
                    StringUtils.getString(R.string.cancel),
                    new CustomDialog.CustomDialogListener() {

                        @Override
                        public void clickSure() {
                            finish();
                        }

                        @Override
                        public void clickCancel() {
                            if (loadingDialog == null) {
                                loadingDialog = new LoadingDialog(ReleaseDynamicActivity.this);
                            }
                            loadingDialog.show();

                        }
                    });
            customDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Swallowing the back key means the dialog can only be closed with its
                    // buttons.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
            customDialog.show();
        } else {
            finish();
        }
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        int length = s.toString().length();
        // Only displays the length against 60; this handler does not trim the text.
        tv_text_size.setText(String.format(Locale.CHINA, "%d/60", length));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OssUploadEvent event) {
        // Every OssUploadEvent posted while this screen is registered is handled here.
        if (event.isSuccess()) {
            String filePath = event.getFilePath();
            // In video mode the first success publishes at once, using the uploaded path.
            if (isVideo) {
                releaseDynamic(filePath);
            } else {
                needUploadImageSize--;
                // The size check keeps get(0) from failing when no path was recorded.
                if (needUploadImageSize == 0 && resource_urls.size() > 0) {
                    releaseDynamic(resource_urls.get(0));
                }
            }
        } else {
            ToastApp.showToast("2131624922" + event.getResult());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReleaseDynamicCameraAlbumEvent event) {
        // Carries the choice made in ReleaseDynamicCameraAlbumDialog.
        if (event.isCamera()) {
            //CAMERA
            selectCamera();
        } else {
            //ALBUM
            selectPhoto();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectDynamicLocationEvent event) {
        dynamicLocation = event.getLocation();
        // A null location resets both labels to the default text.
        if (dynamicLocation == null) {
            tv_location.setText(R.string.my_location);
            tv_video_location.setText(R.string.my_location);
        } else {
            tv_location.setText(dynamicLocation.getPlaceName());
            tv_video_location.setText(dynamicLocation.getPlaceName());
        }
    }

    /**
     * 权限已授予后弹出相机/相册选择框
     */
    public void needsPermission() {
        // The dialog's choice returns as ReleaseDynamicCameraAlbumEvent.
        new ReleaseDynamicCameraAlbumDialog(this).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        ReleaseDynamicActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    /**
     * 权限拒绝后回调
     */
    public void onPermissionDenied() {
        ToastApp.showToast(R.string.tips_no_permission);

    }

    /**
     * 勾选了 权限拒绝后再也不提醒后 回调
     */
    public void onNeverAskAgain() {
        ToastApp.showToast(R.string.tips_no_permission);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            // Marks the screen as stopped while finishing; releaseDynamic's success callback then
            // skips navigation if the request returns later.
            isStop = true;
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Exits full-screen video first and consumes the back press.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        // onStop may already have unregistered when finishing, so the check avoids unregistering
        // twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (isPlay) {
            if (media_player!=null){
                media_player.getCurrentPlayer().release();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks leave the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        //执行对应的操作
        switch (requestCode) {
            case GET_BACKGROUND_FROM_CAPTURE_RESOULT://选择相册
                if (data != null) {
                    photoUri = data.getData();
                    imageList.add(photoUri);
                    // Example: with 2 images, adding one inserts at position 2 and refreshes
                    // position 3, the item after the new image.
                    adapter.notifyItemInserted(imageList.size() - 1);
                    adapter.notifyItemChanged(imageList.size());
                }
                break;
            case TAKE_PHOTO://拍摄照片
                // photoUri was set by selectCamera just before the camera opened.
                imageList.add(photoUri);
                adapter.notifyItemInserted(imageList.size() - 1);
                adapter.notifyItemChanged(imageList.size());
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // A back key release goes to finishView instead of the default handling.
            case KeyEvent.KEYCODE_BACK:
                finishView();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }


}

/*
 * Keeps the partner's album in gallerysList, pages it through PartnerService with the from and
 * limit fields, and redraws it with a three-column adapter. Pull-to-refresh, onResume and a
 * finished upload all reload every row loaded so far, while load-more appends the next page. An
 * upload runs as a chain: the picked Uri becomes a File on the io thread, an STS token is fetched,
 * and OssClient uploads the file. The result then returns as an OssUploadEvent over EventBus,
 * after which createPartnerGallery registers the picture and the album reloads. One loading dialog
 * spans the whole chain, and every failure branch dismisses it.
 */
package com.xy.xesports.module.user.view.partner;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.UriUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.OssBean;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;
import com.xy.xesports.domain.provider.OssProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.partner.OssUploadEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.partner.UploadAlbumDetailAdapter;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.service.SysService;
import com.xy.xesports.ui.dialog.LoadingDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.OssClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The partner's own album, 3 a row, 25 a page. "Upload" picks a picture from the album, uploads
 * it to OSS under partner/gallery/ and adds it to the album; a tap on a picture opens it for
 * cover/carousel/delete.
 */
@Route(path = "/user/partner/album/upload")
public class UploadAlbumActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the picker's answer.
     */
    private static final int CHOOSE_PHOTO = 1;
    private static final String STR_IMAGE = "image/*";

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_album)
    RecyclerView rv_album;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    /**
     * from is the offset of the last page requested and limit is the page size, so from + limit is
     * the number of rows covered so far: for example, 75 after two load-mores.
     */
    private int from = 0, limit = 25;
    private List<PartnerGallerysBean> gallerysList = new ArrayList<>();
    private UploadAlbumDetailAdapter adapter;
    /**
     * Created on the first upload and reused for later ones.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected Object getLayout() {
        return R.layout.activity_upload_album;
    }

    @Override
    protected void init() {
        // Unregistered in onStop when finishing, or else at destroy, so the upload result still
        // arrives while the album picker is in front.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.photo_album);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.upload);
        rv_album.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new UploadAlbumDetailAdapter(this, gallerysList);
        rv_album.setAdapter(adapter);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads everything loaded so far, so changes made in the browse screen show on return.
        getPartnerGallerys(0, from + limit);
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // A refresh keeps from unchanged and reloads rows 0 to from + limit in one request.
            // For example, it asks for 75 rows when from is 50, so the loaded depth survives a
            // refresh.
            getPartnerGallerys(0, from + limit);
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The field advances before the request is sent; onFail steps it back if this page
            // fails.
            from += limit;
            getPartnerGallerys(from, limit);
        }
    };

    /**
     * A response with from 0 replaces the list; any other appends its page.
     */
    private void getPartnerGallerys(final int from, int limit) {
        // The from parameter shadows the field. The parameter is this request's offset, captured
        // by the callback, while UploadAlbumActivity.this.from holds the paging state.
        PartnerService.getPartnerGallerys(from, limit, UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<ListDataBean<PartnerGallerysBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<PartnerGallerysBean>> bean) {
                        // Called on every success, so whichever indicator started the request,
                        // refresh or load-more, is stopped.
                        finishRefresh(true);
                        // rv_album is null once the views are unbound, so a response that arrives
                        // after the screen is gone changes nothing.
                        if (rv_album == null) {
                            return;
                        }
                        // A response without data leaves both the list and the grid as they were.
                        if (bean != null && bean.getData() != null) {
                            // Offset 0 means a full reload from a refresh, onResume or a finished
                            // upload, so the old rows are dropped before the new ones go in.
                            if (from == 0) {
                                gallerysList.clear();
                            }
                            if (bean.getData().getList() != null) {
                                gallerysList.addAll(bean.getData().getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        finishRefresh(false);
                        // Undoes the advance made in onLoadMore. A failed page at 50 sets the
                        // field back to 25, so the next load-more asks for 50 again. A failure at
                        // offset 0 leaves from alone.
                        if (from != 0) {
                            UploadAlbumActivity.this.from = from - UploadAlbumActivity.this.limit;
                        }
                    }
                });
    }

    private void finishRefresh(boolean isSuccess) {
        // srl_smart is null after unbinding, so late callbacks skip the indicator.
        if (srl_smart == null) {
            return;
        }
        // Both are called because this method does not know whether a refresh or a load-more
        // started the request.
        srl_smart.finishRefresh(isSuccess);
        srl_smart.finishLoadMore(isSuccess);
    }

    @OnClick({R.id.iv_reback, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_right:
                Intent getImage = new Intent(Intent.ACTION_PICK, null);
                getImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STR_IMAGE);
                startActivityForResult(getImage, CHOOSE_PHOTO);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any other non-OK result, ends here before the dialog is shown.
        if (resultCode != RESULT_OK) return;
        // Only an answer to CHOOSE_PHOTO that carries a Uri goes on to upload.
        if (requestCode == CHOOSE_PHOTO && data != null && data.getData() != null) {
            uploadPic(data.getData());
        }
    }

    private void uploadPic(Uri photoUri) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The Uri-to-File conversion runs on the io thread; the token request and upload start
        // from the main thread.
        Observable.<File>create(emitter -> emitter.onNext(UriUtils.uri2File(photoUri)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        // Runs on the main thread because of observeOn. The emitter never calls
                        // onComplete, so this is the only step after the conversion.
                        getStsToken(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when uri2File throws or returns null; RxJava 2's emitter reports
                        // a null onNext as a NullPointerException error. The dialog closes and no
                        // toast is shown.
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The object name is the MD5 of the file plus ".jpg". The outcome arrives as OssUploadEvent.
     */
    private void getStsToken(File file) {
        // Success here only starts the upload. The upload's own result comes later from OssClient
        // as an OssUploadEvent, not through this callback.
        SysService.getStsToken(UserProvider.getInstance().getUserId(), 1, new OnNetSubscriber<RespBean<OssBean>>() {
            @Override
            public void onSuccess(RespBean<OssBean> bean) {
                // Without OssBean data the upload cannot start, so the chain stops here with a
                // toast.
                if (bean == null || bean.getData() == null) {
                    ToastApp.showToast(R.string.tips_upload_server_is_error);
                    if (loadingDialog != null) loadingDialog.dismiss();
                    return;
                }
                OssProvider.getInstance().setOssBean(bean.getData());
                // The name depends only on the file's bytes, so uploading the same picture twice
                // produces the same object name under OSS_PARTNER_GALLERY.
                OssClient.getInst(UploadAlbumActivity.this).asyncUpload(OssClient.OSS_PARTNER_GALLERY, file.getAbsolutePath(),
                        EncryptUtils.encryptMD5File2String(file) + ".jpg");
            }

            @Override
            public void onFail(int code, String message) {
                // A failed token request closes the dialog without a toast.
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        });
    }

    /**
     * EventBus delivers the event on the main thread to this activity while it is registered,
     * whichever screen started the upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OssUploadEvent event) {
        if (event.isSuccess()) {
            // The dialog stays open here; createPartnerGallery's callbacks close it.
            createPartnerGallery(event.getFilePath());
        } else {
            if (loadingDialog != null) loadingDialog.dismiss();
            // The failure text is the resource string followed directly by event.getResult().
            ToastApp.showToast(getString(R.string.content_upload_failure) + event.getResult());
        }
    }

    private void createPartnerGallery(String photo) {
        PartnerService.createPartnerGallery(photo, UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                if (loadingDialog != null) loadingDialog.dismiss();
                ToastApp.showToast(R.string.tips_upload_success);
                // Reloads rows 0 to from + limit, so the new picture appears without losing pages
                // already loaded.
                getPartnerGallerys(0, from + limit);
            }

            @Override
            public void onFail(int code, String message) {
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering as soon as the activity is finishing keeps upload events from reaching a
        // screen that is going away. While the screen is only hidden, for example behind the
        // picker, it stays registered.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips the unregister when onStop has already done it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

package com.xy.xesports.ui.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.xy.xesports.R;

import java.io.File;
import java.io.IOException;

/**
 * Serves file inputs of web pages (WebChromeClient.onShowFileChooser): the page's callback is put
 * in mUploadCallbackAboveL, showOptions lets the user take a photo or pick one from the album,
 * and onActivityResult hands the chosen picture (or nothing) back to the page.
 */
public class WebCameraHelper {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_GALLERY = 2;

    private static volatile WebCameraHelper instance;

    /**
     * Callback of the page's file input (Android 5.0+). It must be answered exactly once, with
     * null when nothing was chosen, or the page stops offering the input.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Where the camera writes the photo.
     */
    private Uri fileUri;

    public static WebCameraHelper getInstance() {
        if (instance == null) {
            synchronized (WebCameraHelper.class) {
                if (instance == null) {
                    instance = new WebCameraHelper();
                }
            }
        }
        return instance;
    }

    private WebCameraHelper() {
    }

    /**
     * Asks camera or album. Cancelling answers the page with null.
     */
    public void showOptions(final Activity activity) {
        String[] items = new String[]{StringUtils.getString(R.string.take_photo), StringUtils.getString(R.string.photo_album)};
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        toCamera(activity);
                    } else {
                        toAlbum(activity);
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }
                })
                .show();
    }

    private void toCamera(Activity activity) {
        File file = new File(activity.getExternalCacheDir(), "web_camera_photo.jpg");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fileUri = UriUtils.file2Uri(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        activity.startActivityForResult(intent, TYPE_CAMERA);
    }

    private void toAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, TYPE_GALLERY);
    }

    /**
     * Forwarded from the activity. Other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != TYPE_CAMERA && requestCode != TYPE_GALLERY) {
            return;
        }
        if (mUploadCallbackAboveL == null) {
            return;
        }
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TYPE_CAMERA) {
                uri = fileUri;
            } else if (data != null) {
                uri = data.getData();
            }
        }
        mUploadCallbackAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
        mUploadCallbackAboveL = null;
    }
}

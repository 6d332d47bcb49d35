/*
 * Singleton wrapper around the Alibaba Cloud OSS Android SDK that uploads local files with
 * temporary STS credentials kept in an OssBean from OssProvider. The constructor builds the client
 * from those credentials and the endpoint, with fixed timeouts, concurrency and retry limits.
 * Every asyncUpload after the first reloads the credentials into the client before putting the
 * file under folder plus file name in the configured bucket. Results do not come back to the
 * caller directly. Progress is posted on EventBus as OssProgressEvent percentages, and the outcome
 * as OssUploadEvent carrying the object key with a leading slash.
 */
package com.xy.xesports.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.xy.xesports.domain.bean.OssBean;
import com.xy.xesports.domain.provider.OssProvider;
import com.xy.xesports.event.OssProgressEvent;
import com.xy.xesports.event.partner.OssUploadEvent;

import org.greenrobot.eventbus.EventBus;

public class OssClient {

    /**
     * Object key prefixes; each ends in a slash because asyncUpload joins the folder and file name
     * with no separator.
     */
    public static final String OSS_USER_AVATAR = "user/avatar/";
    public static final String OSS_COMPETITION_MATCH_RESULT = "competition/match/";
    public static final String OSS_RANDOM_MATCH_RESULT = "competition/match/rand/";
    public static final String OSS_SOCIAL = "social/moment/";
    public static final String OSS_PARTNER_WECHAT = "partner/wechat/";
    public static final String OSS_PARTNER_GALLERY = "partner/gallery/";
    private OSS oss;
    private boolean isFirstUse = true;
    /**
     * Fetched once when the instance is created; updateStsToken reads this same object's fields
     * again rather than asking OssProvider for a new bean.
     */
    private OssBean ossBean = OssProvider.getInstance().getOssBean();

    private static OssClient instance = null;

    /**
     * Only the context of the first call is used to build the client; later calls return the
     * existing instance whatever context they pass.
     */
    public static OssClient getInst(Context context) {
        if (null == instance) {
            synchronized (OssClient.class) {
                if (null == instance) {
                    instance = new OssClient(context);
                }

            }
        }
        return instance;
    }

    private OssClient(Context context) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossBean.getAccess_key(), ossBean.getAccess_secret(), ossBean.getSecurity_token());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        oss = new OSSClient(context, ossBean.getSts_endpoint(), credentialProvider, conf);
    }

    /**
     * Builds a fresh credential provider from the current ossBean fields and swaps it into the
     * existing client instead of recreating the client.
     */
    private void updateStsToken() {
        OSSCredentialProvider credentialProvider;
        if (null != oss) {
            credentialProvider = new OSSStsTokenCredentialProvider(ossBean.getAccess_key(), ossBean.getAccess_secret(), ossBean.getSecurity_token());
            oss.updateCredentialProvider(credentialProvider);
        }

    }

    //需要注意的是，一个PutObjectRequest对象对应一个要上传的Object
    public void asyncUpload(String folder, String dataPath, String fileName) {
        // The first upload relies on the credentials set in the constructor; each later upload
        // reloads them before sending.
        if (isFirstUse) {
            isFirstUse = false;
        } else {
            updateStsToken();
        }

        // The key is folder plus file name, for example OSS_USER_AVATAR and "a.jpg" give
        // "user/avatar/a.jpg"; dataPath is the local file to read.
        PutObjectRequest put = new PutObjectRequest(ossBean.getSts_bucket(), folder + fileName, dataPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);

                // The percentage uses integer division on longs, for example 512 of 2048 bytes
                // gives 25, and is truncated to int only afterwards.
                EventBus.getDefault().post(new OssProgressEvent((int) (currentSize * 100 / totalSize)));
            }
        });
        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

                // The success event carries the object key with a leading slash and an empty
                // message.
                EventBus.getDefault().post(new OssUploadEvent(true, "/" + folder + fileName, ""));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The failure message comes only from the client exception; a service error yields
                // an empty message and is only logged.
                EventBus.getDefault().post(new OssUploadEvent(false, "/" + folder + fileName,
                        clientExcepion != null ? clientExcepion.getMessage() : ""));

                // 请求异常
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();

                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

        // The background thread blocks on the task until it ends, while asyncUpload itself returns
        // at once.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                task.waitUntilFinished(); // 可以等待直到任务完成
            }
        });
        thread.start();
    }
}

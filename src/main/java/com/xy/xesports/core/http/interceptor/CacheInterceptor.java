/*
 * OkHttp interceptor that, while the device is offline, forces whitelisted GET requests to be
 * answered from the cache. It then rewrites the Cache-Control header of every response and strips
 * the Http_Cache header. The header values are chosen by checking connectivity a second time,
 * after the call returns.
 */
package com.xy.xesports.core.http.interceptor;

import com.blankj.utilcode.util.NetworkUtils;
import com.xy.xesports.utils.NetUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
  private static final String CACHE_NAME = "Http_Cache";
  @Override
  public Response intercept(Chain chain)
      throws IOException {
    Request request = chain.request();
    if (!NetworkUtils.isConnected()) {
      // offline: serve whitelisted GET requests from the cache
      if ("GET".equals(request.method().toUpperCase()) && NetUtils.isInCacheWhiteList(request.url().url().getPath())){
        Request cacheRequest = request.newBuilder()
            .cacheControl(CacheControl.FORCE_CACHE)
            .build();
        request = cacheRequest;
      }
    }

    Response response = chain.proceed(request);

    // Connectivity is read again here, so a network change during the call selects the other
    // branch.
    if (!NetworkUtils.isConnected()) {
      response = response.newBuilder()
          .header("Cache-Control", "public, max-age=" + 0)
          .removeHeader(CACHE_NAME)
          .build();
    } else {
      response = response.newBuilder()
          .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24)
          .removeHeader(CACHE_NAME)
          .build();
    }
    return response;
  }
}

/*
 * Interceptor that stamps every outgoing request with fixed JSON, connection and app-version
 * headers. It also adds the current user's CSRF secret and access-token cookie, both read from
 * UserProvider.
 */
package com.xy.xesports.core.http.interceptor;

import com.blankj.utilcode.util.AppUtils;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description java类作用描述: 静态头部转发请求拦截器
 */
public class StaticHeaderInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    UserBean userBean = UserProvider.getInstance().getUserBean();
    StringBuilder accessTokenBuilder = new StringBuilder();
    accessTokenBuilder.append("AccessToken=");
    // With no logged-in user, the CSRF header is sent empty and the cookie is just "AccessToken="
    // with no value.
    String csrf_secret = "";
    if (userBean != null) {
      accessTokenBuilder.append(userBean.getAccess_token());
      csrf_secret = userBean.getCsrf_secret();
    }
    // addHeader appends, so any header of the same name already on the request is kept alongside
    // these.
    Request newRequest = chain.request().newBuilder()
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .addHeader("Accept", "application/json")
        .addHeader("Connection", "close")
        .addHeader("UA", "XianYu-Android/" + AppUtils.getAppVersionName())
        .addHeader("X-CSRF-Token", csrf_secret)
        .addHeader("Cookie", accessTokenBuilder.toString())
        .build();
    return chain.proceed(newRequest);
  }


}

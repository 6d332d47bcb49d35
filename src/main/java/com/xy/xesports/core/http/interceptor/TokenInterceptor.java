/*
 * Interceptor that reads each response body for the server's error code and reacts to token
 * problems. On code 10021 it synchronously requests a new token through getNewToken, announces it
 * with a RefreshTokenEvent and replays the original request with the new cookie. If the refresh
 * yields no data, or one of the other listed token errors arrives, it logs the user out: it clears
 * the in-memory and stored user, routes to the main screen and posts logout events. Bodies that do
 * not parse pass through unchanged.
 */
package com.xy.xesports.core.http.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.user.UserIdReq;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.bean.AccessTokenBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.RefreshTokenEvent;
import com.xy.xesports.event.user.TokenKickEvent;
import com.xy.xesports.global.App;
import com.xy.xesports.utils.GsonUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * @Description java类作用描述: token被刷新拦截器
 */
public class TokenInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain)
      throws IOException {

    Request originRequest = chain.request();
    Response originResponse = chain.proceed(originRequest);

    ResponseBody responseBody = originResponse.body();

    BufferedSource source = responseBody.source();
    // Buffering the whole body and reading from a clone leaves the original response body unread
    // for later consumers.
    source.request(Long.MAX_VALUE);
    Buffer buffer = source.buffer();
    Charset UTF8 = Charset.forName("UTF-8");
    Charset charset = UTF8;
    MediaType contentType = responseBody.contentType();
    if (contentType != null) {
      // Falls back to UTF-8 when the content type names no charset.
      charset = contentType.charset(UTF8);
    }

    // 响应体字符串
    String content = buffer.clone().readString(charset);
    RespBean respBean;
    try {
      respBean = GsonUtils.gsonToBean(content, RespBean.class);
      // Calling getError here makes a null parse result throw inside the try, so it is handled
      // like unparsable JSON and the response is returned as is.
      respBean.getError();
    } catch (RuntimeException e) {
      return originResponse;
    }
    RespBean<AccessTokenBean> tokenBeanRespBean = null;
    if(respBean.getError() == 10021){ //如果服务器返回AK过期，然后刷新token
      tokenBeanRespBean = getNewToken();
    }
    if(tokenBeanRespBean != null && tokenBeanRespBean.getData() != null){
      String access_token = tokenBeanRespBean.getData().getAccess_token();
      RefreshTokenEvent refreshTokenEvent = new RefreshTokenEvent(access_token, tokenBeanRespBean.getData().getRole_ids());
      EventBus.getDefault().post(refreshTokenEvent);
      // header replaces any existing Cookie value instead of adding a second one.
      Request newRequest = originRequest.newBuilder()
          .header("Cookie", "AccessToken=" + access_token)
          .build();
      // The first body is closed before proceeding again so its connection is released.
      originResponse.body().close();
      originResponse = chain.proceed(newRequest);
    }else if(respBean.getError() == 10021
        || respBean.getError() == 10022
        || respBean.getError() == 13005
        || respBean.getError() == 13001
        || respBean.getError() == 13002
        || respBean.getError() == 13003
        || respBean.getError() == 13004){//token异常
      // 清除本地用户缓存信息
      UserProvider.getInstance().setUserBean(null);
      new UserBeanDaoUtils(App.app).deleteAll();
      // 回到主界面
      ARouter.getInstance().build("/message/jump/main").navigation();
      EventBus.getDefault().post(new LoginStatusEvent(false));
      EventBus.getDefault().post(new TokenKickEvent());
    }
    return originResponse;
  }

  /**
   * Needs a logged-in user in UserProvider and sends that user's CSRF secret, access token and
   * refresh token, running the call on the current thread. For a non-success HTTP status,
   * Retrofit's body() is null, which the caller treats as a failed refresh.
   */
  private RespBean<AccessTokenBean> getNewToken() throws IOException {
    // 获取当前token
    UserBean userBean = UserProvider.getInstance().getUserBean();
    UserIdReq userIdReq = new UserIdReq(userBean.getUser_id());
    final Call<RespBean<AccessTokenBean>> tokenCall = HttpMethods.getInstance().getHttpApi()
        .refreshTokenApi(userBean.getCsrf_secret(), "AccessToken=" + userBean.getAccess_token(),
            "RefreshToken=" + userBean.getRefresh_token(), userIdReq);
    retrofit2.Response<RespBean<AccessTokenBean>> tokenExec = tokenCall.execute();
    return tokenExec.body();
  }
}

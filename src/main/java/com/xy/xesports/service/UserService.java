/*
 * Sends account requests: register-or-login, logout and password recovery. Before a request object
 * is built, any password is replaced by its MD5 hex digest from EncryptUtils, so registerLogin and
 * retrievePwd never put the typed password into their requests. Each method hands the resulting
 * Flowable and the caller's subscriber to HttpMethods.toSubscribe.
 */
package com.xy.xesports.service;

import com.blankj.utilcode.util.EncryptUtils;
import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.user.RegisterLoginReq;
import com.xy.xesports.core.http.request.user.RetrievePwdReq;
import com.xy.xesports.core.http.request.user.UserIdReq;
import com.xy.xesports.domain.bean.user.UserBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

public class UserService {

    /**
     * 注册/登录，密码以MD5形式提交
     *
     * @param loginType    登录方式
     * @param account      账号
     * @param pwdStr       密码
     * @param loginCodeStr 验证码
     * @param channelId    渠道id（渠道码）
     * @param deviceId     设备id
     * @param platform     平台
     * @param code
     * @param subscriber
     */
    public static void registerLogin(int loginType, String account, String pwdStr, String loginCodeStr, int channelId, String deviceId, int platform, String code,
                                     ResourceSubscriber<RespBean<UserBean>> subscriber) {
        // Only pwdStr is hashed; loginCodeStr, code and the other values pass through unchanged.
        // The digest is computed here on every call, so callers must pass the plain password;
        // hashing it beforehand would send a hash of a hash.
        RegisterLoginReq req = new RegisterLoginReq(loginType, account, EncryptUtils.encryptMD5ToString(pwdStr), loginCodeStr, channelId, deviceId, platform, code);
        Flowable<RespBean<UserBean>> req2 = HttpMethods.getInstance().getHttpApi()
                .registerLogin(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 退出登录
     *
     * @param token
     * @param userId
     * @param subscriber
     */
    public static void loginOut(String token, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        UserIdReq req = new UserIdReq(userId);
        // The token is prefixed with the literal text RefreshToken=, so a token abc is sent as
        // RefreshToken=abc, alongside the UserIdReq built from userId.
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .loginOut("RefreshToken=" + token, req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 找回密码
     *
     * @param account    账号
     * @param loginCode  验证码
     * @param pwdStr     密码
     * @param subscriber
     */
    public static void retrievePwd(String account, String loginCode,
                                   String pwdStr, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // Uses the same MD5 step as registerLogin, so a password set here matches what
        // registerLogin later sends for the same text.
        RetrievePwdReq req = new RetrievePwdReq(account, loginCode, EncryptUtils.encryptMD5ToString(pwdStr));
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .retrievePwd(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }


}

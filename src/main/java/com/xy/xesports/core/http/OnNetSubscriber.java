package com.xy.xesports.core.http;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.utils.GsonUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Subscriber for backend requests that splits every outcome into onSuccess or onFail.
 *
 * A {@link RespBean} reply whose error is not 0 goes to onFail with that error and its msg. Replies
 * of other types (some exchange beans) go to onSuccess as they are. A reply with an HTTP error
 * status goes to onFail with the error and msg of its JSON body when it has them. A request that
 * never got a reply goes to onFail with -1.
 */
public abstract class OnNetSubscriber<T> extends ResourceSubscriber<T> {

    public OnNetSubscriber() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(int code, String msg);

    @Override
    public void onNext(T t) {
        if (t instanceof RespBean && ((RespBean) t).getError() != 0) {
            RespBean respBean = (RespBean) t;
            onFail(respBean.getError(), respBean.getMsg());
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            RespBean respBean = null;
            try {
                ResponseBody errorBody = httpException.response() == null ? null : httpException.response().errorBody();
                if (errorBody != null) {
                    respBean = GsonUtils.gsonToBean(errorBody.string(), RespBean.class);
                }
            } catch (Exception ignored) {
                // not a JSON body: fall back to the HTTP status below
            }
            if (respBean != null && respBean.getError() != 0) {
                onFail(respBean.getError(), respBean.getMsg());
            } else {
                onFail(httpException.code(), httpException.message());
            }
        } else if (e instanceof IOException) {
            onFail(-1, StringUtils.getString(R.string.tips_net_disconnect));
        } else {
            onFail(-1, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}

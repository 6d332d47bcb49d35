package com.xy.xesports.core.http.bean;

/**
 * Envelope of every backend reply: {"error": 0, "msg": "...", "data": ...}. error 0 means success;
 * any other value is a failure code, and msg then says why.
 */
public class RespBean<T> {

    private int error;
    private String msg;
    private T data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

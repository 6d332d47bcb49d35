// Stand-in for the app's backend server: a refused request, sent as RespBean {error: code, msg}.
package com.xy.xesports.backend;

/** Thrown by a handler to answer with a server error code (the codes core/../AppUtils.getErrorStr knows). */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}

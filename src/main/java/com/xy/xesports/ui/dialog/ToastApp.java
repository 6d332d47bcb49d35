package com.xy.xesports.ui.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.global.App;

/**
 * The app's short toast. A new toast replaces the one still showing. Callable from any thread: off
 * the main thread the toast is posted to the main looper.
 */
public class ToastApp {

    private static Toast toast;

    private ToastApp() {
    }

    public static void showToast(int resId) {
        showToast(StringUtils.getString(resId));
    }

    public static void showToast(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
        }
    }

    private static void show(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(App.app, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}

package com.xy.xesports.core.sqlite;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One database job: doInBackground runs on a worker thread (io scheduler), then onPostExecute runs
 * on the main thread with its result, which may be null.
 */
public abstract class DbCommand<T> {

    /**
     * 本方法处于工作线程中，请勿更新UI.
     */
    protected abstract T doInBackground();

    /**
     * 本方法处于主线程中，可以更新UI.
     */
    protected void onPostExecute(T result) {
    }

    public final void execute() {
        Schedulers.io().scheduleDirect(() -> {
            final T result = doInBackground();
            AndroidSchedulers.mainThread().scheduleDirect(() -> onPostExecute(result));
        });
    }
}

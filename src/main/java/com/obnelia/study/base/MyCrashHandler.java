/*
 * Keeps the app running after exceptions on the main thread. It posts a task that runs the main
 * Looper inside an endless loop, so an exception thrown while handling a message is caught and the
 * loop starts again. BaseServerException messages are shown directly. Any other Throwable gets a
 * generic toast and a debug toast, and is reported through AliHaAdapter. uncaughtException handles
 * exceptions passed to it as a thread handler: it shows a toast and prints the stack trace between
 * log banners.
 */
package com.obnelia.study.base;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.tools.UiUtils;

public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

    public MyCrashHandler() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 捕获主线程未捕获异常
                while (true) {
                    try {
                        // This call returns only when a message handler throws; the exception is
                        // handled below and the while loop restarts the loop.
                        Looper.loop();
                    } catch (BaseServerException e) {
                        ToastUtils.show(e.getMessage());
                    } catch (Throwable e) {
                        ToastUtils.show("系统未知错误，请联系客服处理");
                        ToastUtils.debugShow("崩溃了X_X : " + e.getMessage());
                        // The original is attached as a suppressed exception to a new
                        // empty-message RuntimeException before it is reported.
                        RuntimeException e2 = new RuntimeException("");
                        e2.addSuppressed(e);
                        //上传异常
                        AliHaAdapter.getInstance().reportCustomError(e2);
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull final Throwable e) {
        ToastUtils.show("系统未知错误，请联系客服处理");
        ToastUtils.debugShow("崩溃了X_X : " + e.getMessage());
        UiUtils.log("=============================================异常信息start============================================================", true);
        e.printStackTrace();
        UiUtils.log("=============================================异常信息end==============================================================", true);
    }
}

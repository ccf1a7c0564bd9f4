/*
 * Handles uncaught exceptions. It wraps the throwable as a suppressed exception of a new
 * RuntimeException and reports that wrapper through AliHaAdapter. It then launches
 * AdvertisingActivity in a new task from the application context and ends the process with
 * System.exit(0).
 */
package com.obnelia.study.tools;

import android.content.Context;
import android.content.Intent;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.obnelia.study.activity.AdvertisingActivity;
import com.obnelia.study.base.BaseApplication;

public class MyCrashHandler implements Thread.UncaughtExceptionHandler {




    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The handler holds no activity, so it starts the next screen from the application
        // instance.
        Context context = BaseApplication.getInstance();

        RuntimeException singleExceptionToThrow = new RuntimeException("崩溃");

        // Attaching the original as suppressed keeps its type and stack trace inside the single
        // reported error.
        singleExceptionToThrow.addSuppressed(e);

        AliHaAdapter.getInstance().reportCustomError(singleExceptionToThrow);

        Intent intent = new Intent(context, AdvertisingActivity.class);
        // NEW_TASK is required because an application context is not an activity and cannot start
        // one into an existing task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        System.exit(0);
        UiUtils.log("=============================================异常信息start============================================================", true);
        e.printStackTrace();
        UiUtils.log("=============================================异常信息end==============================================================", true);
    }
}

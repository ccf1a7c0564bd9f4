/*
 * Watches whether the app's process is in the foreground and reports each change to native code
 * through onAppLifecycle(boolean). The constructor only keeps the Application. start() registers
 * activity callbacks and a screen-off receiver, creates a Handler on the calling thread and
 * schedules a background check. stop() unregisters them and clears references so that queued work
 * does nothing. Activity callbacks keep a quick foreground flag and post run(), which compares it,
 * or the ActivityManager process state, with the last reported state; after an activity stops, a
 * checker re-posts run() every second until the change is seen.
 */
package com.tencent.xcast;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.avlab.sdk.Platform;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Application life cycle manager, include:
 * <ol>
 *   <li> app background/foreground state: implemented with {@link android.app.Application.ActivityLifecycleCallbacks} and
 *  {@link android.app.ActivityManager}
 *   <li> screen off state: implemented with {@link android.content.BroadcastReceiver}
 * </ol>
 * @see Application.ActivityLifecycleCallbacks
 */
public class AppLifecycleWatcher implements Runnable {
    private static String TAG = AppLifecycleWatcher.class.getSimpleName();

    /**
     * Lock for mHandler, mIsForeground and the teardown in stop(); run() holds it while calling
     * onAppLifecycle.
     */
    final Object mObj = new Object();
    private Application mApp;
    private ActivityManager mActivityManager;
    private AppLifecycleWatcherListener mListener;
    /**
     * Created by start() with the calling thread's Looper, so that thread must have one; run(),
     * the checker and screen-off handling all execute there.
     */
    Handler mHandler;

    private ScreenBroadcastReceiver mReceiver;
    private String mProcessName;
    /**
     * Last state passed to onAppLifecycle; run() reports only when a fresh evaluation differs.
     */
    private boolean mIsForeground;
    /**
     * Keeps the checker rescheduling itself. It is set on activity stop and cleared on start or
     * once a change is reported. It is volatile because activity callbacks write it outside mObj.
     */
    volatile boolean mIsAppEnteringBackground = false;
    private Runnable mAppBackgroundChecker = null;

    public class AppLifecycleWatcherListener implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (Platform.isDebugLevel())
                Platform.logInfo("onActivityCreated:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Platform.logInfo("onActivityStarted:" + activity.getLocalClassName());
            // The flag is set before posting so run() sees foreground even if ActivityManager
            // lags; clearing the entering flag ends a pending checker chain.
            mIsAppForeground.set(true);
            mIsAppEnteringBackground = false;

            synchronized (mObj) {
                if (mHandler != null)
                    mHandler.post(AppLifecycleWatcher.this);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (Platform.isDebugLevel())
                Platform.logInfo("onActivityResumed:" + activity.getLocalClassName());
            mIsAppForeground.set(true);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (Platform.isDebugLevel())
                Platform.logInfo("onActivityPaused:" + activity.getLocalClassName());
            // Pausing clears the flag without posting; a run() before the stop event relies on
            // ActivityManager alone.
            mIsAppForeground.set(false);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Platform.logInfo("onActivityStopped:" + activity.getLocalClassName());
            // The immediate run() reports background only if ActivityManager already agrees;
            // otherwise the delayed checker below retries.
            mIsAppForeground.set(false);
            mIsAppEnteringBackground = true;

            synchronized (mObj) {
                if (mHandler != null) {
                    mHandler.post(AppLifecycleWatcher.this);

                    // 在app切到后台时，启动后台状态检测，如果超过APP_BACKGROUND_CHECK_INTERVAL_MS还未收到start事件
                    // 则认为app已经切换到后台了
                    mHandler.postDelayed(mAppBackgroundChecker, APP_BACKGROUND_CHECK_INTERVAL_MS);
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (Platform.isDebugLevel())
                Platform.logDebug("onActivityDestroyed:" + activity.getLocalClassName());
        }

        /**
         * Holds the latest start/resume (true) or pause/stop (false) event. It is read by run() on
         * the Handler's thread without the lock, hence atomic.
         */
        public AtomicBoolean mIsAppForeground = new AtomicBoolean();
    }

    /**
     * @see <a href="https://developer.android.com/reference/android/app/ActivityManager.RunningAppProcessInfo">RunningAppProcessInfo</a>
     * PROCESS_STATE_TOP = 2;
     */
    private final static int PROCESS_STATE_TOP_ACTIVITY = 2;

    /**
     * 后台状态超时时长, 单位毫秒
     */
    private final static int APP_BACKGROUND_CHECK_INTERVAL_MS = 1000;

    /**
     * Only stores the Application; nothing is registered until start(). A non-main calling thread
     * is logged, not rejected.
     */
    public AppLifecycleWatcher(Context ctx) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread())
            Platform.logDebug("called int none main thread");
        Application app = (Application) ctx.getApplicationContext();
        mApp = app;
    }

    /**
     * Seeds the flag from ActivityManager and starts with mIsForeground true, so an app started in
     * background is reported through onAppLifecycle(false) once a checker tick sees it. This must
     * run after the constructor and before stop(), which clears the fields set here.
     */
    public void start() {
        // app lifecycle
        mListener = new AppLifecycleWatcherListener();
        mHandler = new Handler();
        mApp.registerActivityLifecycleCallbacks(mListener);
        mActivityManager = (ActivityManager) mApp.getSystemService(Context.ACTIVITY_SERVICE);
        mProcessName = getCurrentProcessName(mActivityManager);

        mListener.mIsAppForeground.set(isAppForeground(mActivityManager, mProcessName));
        mIsForeground = true;
        mIsAppEnteringBackground = !mListener.mIsAppForeground.get();

        // screen state
        mReceiver = new ScreenBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mApp.registerReceiver(mReceiver, intentFilter);

        // Each tick posts run() and reschedules itself 1000 ms later while the flag stays set.
        // Example: a stop at 0 ms with ActivityManager still showing foreground changes nothing.
        // The ticks at 1000 ms, 2000 ms and so on re-check until run() reports background and
        // clears the flag.
        mAppBackgroundChecker = new Runnable() {
            @Override
            public void run() {
                synchronized (mObj) {
                    if (mIsAppEnteringBackground && mHandler != null) {
                        Platform.logInfo("checking app background state...");
                        mHandler.post(AppLifecycleWatcher.this);

                        mHandler.postDelayed(this, APP_BACKGROUND_CHECK_INTERVAL_MS);
                    }
                }
            }
        };

        mHandler.postDelayed(mAppBackgroundChecker, APP_BACKGROUND_CHECK_INTERVAL_MS);
    }

    /**
     * After this, runnables already queued find mActivityManager or mHandler null and do nothing.
     */
    public void stop() {
        synchronized (mObj) {
            mApp.unregisterActivityLifecycleCallbacks(mListener);
            mApp.unregisterReceiver(mReceiver);
            mListener = null;
            mActivityManager = null;
            mHandler = null;
            mApp = null;
            mIsAppEnteringBackground = false;
            mAppBackgroundChecker = null;
        }
    }

    /**
     * Turns a screen-off broadcast into onAppLifecycle(false) on the Handler, without consulting
     * ActivityManager.
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver implements Runnable {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // 这里的通知延后处理
                Platform.logInfo("receive screen off");

                synchronized (mObj) {
                    if (mHandler != null)
                        mHandler.post(this);
                }
            }
        }

        public void run() {
            synchronized (mObj) {
                if (mActivityManager != null) {
                    // Only mIsForeground changes here; a later run() that finds the app foreground
                    // flips it back and reports onAppLifecycle(true).
                    if (mIsForeground) {
                        // 如果当前已经处于后台状态，避免重复的通知，比如先息屏后切换app
                        Platform.logInfo("notify background");

                        mIsForeground = false;
                        mIsAppEnteringBackground = false;
                        onAppLifecycle(false);
                    } else {
                        Platform.logInfo("already background");
                    }
                }
            }
        }
    }

    /**
     * A true listener flag wins, otherwise ActivityManager decides; repeated posts yield at most
     * one native call per transition.
     */
    @Override
    public void run() {
        synchronized (mObj) {
            if (mActivityManager != null) {
                boolean foreground = mListener.mIsAppForeground.get() || isAppForeground(mActivityManager, mProcessName);
                if (foreground != mIsForeground) {
                    mIsForeground = foreground;
                    mIsAppEnteringBackground = false;
                    // The argument is the foreground state: going to the foreground passes true
                    // and going to the background passes false, the same as screen-off uses it.
                    onAppLifecycle(foreground);
                }
            }
        }
    }


    /**
     * Matches this process's pid in the running-process list; the result is an empty name when the
     * manager is null or no entry matches.
     */
    private static String getCurrentProcessName(ActivityManager activityManager) {
        if (activityManager == null)
            return "";

        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == pid)
                return processInfo.processName;
        }
        return "";
    }

    /**
     * True for the first entry named pkgName with IMPORTANCE_FOREGROUND and a reason code other
     * than 1 or 2, unless its reflected processState is above 2. An unreadable field counts as
     * foreground, and a null list gives false.
     */
    public static boolean isAppForeground(ActivityManager activityManager, String pkgName) {
        List<ActivityManager.RunningAppProcessInfo> appProcessInfo = activityManager.getRunningAppProcesses();
        if (appProcessInfo != null) {
            for (ActivityManager.RunningAppProcessInfo appInfo : appProcessInfo) {
                if (appInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appInfo.processName.equals(pkgName)) {
                    if (appInfo.importanceReasonCode != 1 && appInfo.importanceReasonCode != 2) {
                        try {
                            Field state = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
                            int value = state.getInt(appInfo);
                            if (value > PROCESS_STATE_TOP_ACTIVITY) {
                                continue;
                            }
                        } catch (Exception e) {
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Called on the Handler's thread with mObj held, only on a transition or on screen-off while
     * the app is marked foreground.
     */
    static native void onAppLifecycle(boolean foreground);
}

/*
 * Tracks whether the app's process is in the foreground and notifies registered LifecycleObserver
 * instances when that state changes. Activity callbacks in AppLifecycleListener keep a quick
 * foreground flag and post this object's run() to the supplied Handler. run() compares that flag,
 * or failing it the ActivityManager process state, with the last reported state and notifies on
 * each change. After an activity stops, a checker re-posts run() every second until the change is
 * seen or an activity starts again, and a screen-off broadcast reports background directly. The
 * state these paths share is guarded by mObj, and destroy() unregisters everything so that queued
 * work does nothing.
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
import java.util.ArrayList;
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
public class AppLifecycle implements Runnable {
    /**
     * Callbacks run on the Handler's thread while mObj is held, and only when the evaluated state
     * actually changes, or on screen-off while the app is still marked foreground.
     */
    public interface LifecycleObserver {
        /**
         * app has been foregrounded
         */
        void onAppForegrounded();

        /**
         * app has been backgrounded or screen off
         */
        void onAppBackgrounded();
    }

    private static String TAG = AppLifecycle.class.getSimpleName();

    /**
     * Lock for the observer list, mHandler, mIsForeground and the teardown in destroy(); activity
     * and broadcast callbacks take it only to post work, while run() holds it for the whole time
     * it notifies observers.
     */
    final Object mObj = new Object();
    private Application mApp;
    private ActivityManager mActivityManager;
    private AppLifecycleListener mListener;
    /**
     * Set to null by destroy(), after which addObserver returns false and removeObserver does
     * nothing.
     */
    private List<LifecycleObserver> mObservers;
    /**
     * Thread on which run(), the background checker and screen-off handling execute; destroy()
     * nulls it so that later callbacks stop posting.
     */
    Handler mHandler;

    private ScreenBroadcastReceiver mReceiver;
    private String mProcessName;
    /**
     * Last state reported to observers; run() notifies only when a fresh evaluation differs from
     * it.
     */
    private boolean mIsForeground;
    /**
     * Keeps the background checker rescheduling itself. It is set on activity stop and cleared on
     * activity start or once a change is reported. It is volatile because activity callbacks write
     * it outside mObj.
     */
    volatile boolean mIsAppEnteringBackground = false;
    private Runnable mAppBackgroundChecker = null;

    public class AppLifecycleListener implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (Platform.isDebugLevel())
                Platform.logInfo("onActivityCreated:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Platform.logInfo("onActivityStarted:" + activity.getLocalClassName());
            // The flag is set before run() is posted so the evaluation sees foreground even if
            // ActivityManager still reports the old state; clearing mIsAppEnteringBackground ends
            // any pending checker chain at its next tick.
            mIsAppForegropund.set(true);
            mIsAppEnteringBackground = false;

            synchronized (mObj) {
                if (mHandler != null)
                    mHandler.post(AppLifecycle.this);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (Platform.isDebugLevel())
                Platform.logInfo("onActivityResumed:" + activity.getLocalClassName());
            mIsAppForegropund.set(true);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (Platform.isDebugLevel())
                Platform.logInfo("onActivityPaused:" + activity.getLocalClassName());
            // Pausing clears the flag without posting; a run() that executes before the stop event
            // then relies on ActivityManager alone.
            mIsAppForegropund.set(false);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Platform.logInfo("onActivityStopped:" + activity.getLocalClassName());
            // With the flag cleared, the immediate run() reports background only if
            // ActivityManager already agrees; otherwise the delayed checker below retries.
            mIsAppForegropund.set(false);
            mIsAppEnteringBackground = true;

            synchronized (mObj) {
                if (mHandler != null) {
                    mHandler.post(AppLifecycle.this);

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
         * Holds the most recent start/resume (true) or pause/stop (false) event. Activity
         * callbacks write it and run() reads it on the Handler's thread without the lock, hence
         * atomic.
         */
        public AtomicBoolean mIsAppForegropund = new AtomicBoolean();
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
     * Registers the activity callbacks and the screen-off receiver, seeds the flag from
     * ActivityManager and schedules the first check after 1000 ms. mIsForeground starts true, so a
     * process found not in the foreground sets mIsAppEnteringBackground. The checker then keeps
     * posting run() until onAppBackgrounded reaches the observers added by then. handler must be
     * non-null, since postDelayed is called on it here.
     */
    private AppLifecycle(Application app, Handler handler) {
        mApp = app;
        mObservers = new ArrayList<>();

        // app lifecycle
        mListener = new AppLifecycleListener();
        mHandler = handler;
        mApp.registerActivityLifecycleCallbacks(mListener);
        mActivityManager = (ActivityManager) mApp.getSystemService(Context.ACTIVITY_SERVICE);
        mProcessName = getCurrentProcessName(mActivityManager);

        mListener.mIsAppForegropund.set(isAppForeground(mActivityManager, mProcessName));
        mIsForeground = true;
        mIsAppEnteringBackground = !mListener.mIsAppForegropund.get();

        // screen state
        mReceiver = new ScreenBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        app.registerReceiver(mReceiver, intentFilter);

        // Each tick posts run() and reschedules itself 1000 ms later while the flag stays set.
        // Example: an activity stops at 0 ms and ActivityManager still shows the process
        // foreground, so nothing changes. At 1000 ms, and every second after, run() checks again.
        // Once it reports background it clears the flag, and the next tick neither posts nor
        // reschedules.
        mAppBackgroundChecker = new Runnable() {
            @Override
            public void run() {
                synchronized (mObj) {
                    if (mIsAppEnteringBackground && mHandler != null) {
                        Platform.logInfo("checking app background state...");
                        mHandler.post(AppLifecycle.this);

                        mHandler.postDelayed(this, APP_BACKGROUND_CHECK_INTERVAL_MS);
                    }
                }
            }
        };

        mHandler.postDelayed(mAppBackgroundChecker, APP_BACKGROUND_CHECK_INTERVAL_MS);
    }

    /**
     * Builds the instance from the application context. When called off the main thread it only
     * logs and carries on. getApplicationContext() must return an Application, or the cast throws
     * ClassCastException.
     */
    public static AppLifecycle create(Context ctx, Handler handler) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread())
            Platform.logDebug("called int none main thread");
        Application app = (Application) ctx.getApplicationContext();
        return new AppLifecycle(app, handler);
    }

    /**
     * ArrayList.add always succeeds, so an observer added twice is notified twice per change.
     */
    public boolean addObserver(LifecycleObserver observer) {
        synchronized (mObj) {
            if (mObservers != null)
                return mObservers.add(observer);
            else
                return false;
        }
    }

    /**
     * Removes one occurrence, matched by equals.
     */
    public void removeObserver(LifecycleObserver observer) {
        synchronized (mObj) {
            if (mObservers != null)
                mObservers.remove(observer);
        }
    }

    /**
     * Unregisters both callbacks and drops the references under mObj. Runnables already queued
     * then find mActivityManager or mHandler null and do nothing, and the checker chain ends at
     * its next tick.
     */
    public void destroy() {
        synchronized (mObj) {
            mApp.unregisterActivityLifecycleCallbacks(mListener);
            mApp.unregisterReceiver(mReceiver);
            mObservers.clear();
            mObservers = null;
            mListener = null;
            mActivityManager = null;
            mHandler = null;
            mApp = null;
            mIsAppEnteringBackground = false;
            mAppBackgroundChecker = null;
        }
    }

    /**
     * Turns a screen-off broadcast into a background notification run on the Handler, without
     * consulting ActivityManager.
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
                    // Only mIsForeground changes here. A later run() that finds an activity
                    // started, or the process foreground, flips it back and reports
                    // onAppForegrounded.
                    if (mIsForeground) {
                        // 如果当前已经处于后台状态，避免重复的通知，比如先息屏后切换app
                        Platform.logInfo("notify background");

                        mIsForeground = false;
                        mIsAppEnteringBackground = false;
                        for (LifecycleObserver observer : mObservers) {
                            observer.onAppBackgrounded();
                        }
                    } else {
                        Platform.logInfo("already background");
                    }
                }
            }
        }
    }

    /**
     * Re-evaluates on the Handler's thread: a true listener flag wins, otherwise ActivityManager
     * decides. Observers hear only transitions, so the repeated posts from start, stop and checker
     * ticks yield at most one call per change.
     */
    @Override
    public void run() {
        synchronized (mObj) {
            if (mActivityManager != null) {
                boolean foreground = mListener.mIsAppForegropund.get() || isAppForeground(mActivityManager, mProcessName);
                if (foreground != mIsForeground) {
                    mIsForeground = foreground;
                    mIsAppEnteringBackground = false;
                    for (LifecycleObserver observer : mObservers) {
                        if (foreground) {
                            observer.onAppForegrounded();
                        } else {
                            observer.onAppBackgrounded();
                        }
                    }
                }
            }
        }
    }


    /**
     * Finds this process's name by matching its pid in the running-process list; the result is an
     * empty name when the manager is null or no entry matches.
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
     * Returns true for the first entry whose name equals pkgName, whose importance is
     * IMPORTANCE_FOREGROUND and whose importanceReasonCode is neither 1 nor 2. For such an entry,
     * processState is read by reflection, and a value above 2 skips it: 2 counts as foreground, 3
     * does not. If the field cannot be read, the exception is ignored and the entry counts. A null
     * process list gives false.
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
}

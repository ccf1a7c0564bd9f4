/*
 * Tracks whether the app's process is in the foreground and tells registered observers when that
 * changes. Activity callbacks set an atomic flag and post the outer run() to the worker Handler.
 * run() combines that flag with an ActivityManager process check and notifies observers only when
 * the result differs from the last reported state. After an activity stops, a checker reposts
 * run() every second until the state settles, and a screen-off broadcast forces a background
 * notice. Shared state is guarded by mObj, and a static count kept by create() and destroy()
 * decides when everything is unregistered.
 */
package com.tencent.xcast.audio;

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

public class AudioAppLifecycle implements Runnable {
    /**
     * Lock for the observer list, mIsForeground, mHandler and the other fields that release()
     * clears; handler tasks and callbacks take it before touching them.
     */
    final Object mObj = new Object();
    /**
     * True while a stop has been seen but no change has been reported yet; it keeps the periodic
     * checker reposting itself. Volatile because activity callbacks write it outside mObj.
     */
    volatile boolean mIsAppEnteringBackground = false;
    
    public interface LifecycleObserver {
        void onAppForegrounded();
        void onAppBackgrounded();
    }
    
    private static final int PROCESS_STATE_TOP_ACTIVITY = 2;
    /**
     * Counts create() calls not yet matched by destroy(); the shared instance is released only
     * when this returns to zero.
     */
    private static int insCount = 0;
    private static volatile AudioAppLifecycle instance;
    private final static int APP_BACKGROUND_CHECK_INTERVAL_MS = 1000;
    private final static String TAG = "AudioAppLifecycle";
    
    private Application mApp;
    private ScreenBroadcastReceiver mReceiver;
    private List<LifecycleObserver> mObservers;
    private AppLifecycleListener mListener;
    private ActivityManager mActivityManager;
    private boolean mIsForeground;
    private String mProcessName;
    Handler mHandler;
    private Runnable mAppBackgroundChecker = null;

    /**
     * mIsForeground is seeded true whatever the first reading says. If the app starts in the
     * background, mIsAppEnteringBackground is set, so the first checker pass posts run(), which
     * then reports onAppBackgrounded.
     */
    private AudioAppLifecycle(Application application, Handler handleWorker) {
        mApp = application;
        mObservers = new ArrayList<>();
        mListener = new AppLifecycleListener();
        mHandler = handleWorker;
        application.registerActivityLifecycleCallbacks(mListener);
        mActivityManager = (ActivityManager)
                application.getSystemService(Context.ACTIVITY_SERVICE);
        mProcessName = getCurrentProcessName(mActivityManager);
        mListener.mIsAppForegropund.set(isAppForeground(mActivityManager, mProcessName));
        mIsForeground = true;
        mIsAppEnteringBackground = !mListener.mIsAppForegropund.get();
        mReceiver = new ScreenBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        application.registerReceiver(mReceiver, intentFilter);
        // While mIsAppEnteringBackground stays true, posts run() and reschedules itself every
        // APP_BACKGROUND_CHECK_INTERVAL_MS. Once run() reports a change or an activity starts, the
        // flag is false and the chain ends at its next tick.
        mAppBackgroundChecker = new Runnable() {
            @Override
            public void run() {
                synchronized (mObj) {
                    if (mIsAppEnteringBackground) {
                        if (mHandler != null) {
                            mHandler.post(AudioAppLifecycle.this);
                            mHandler.postDelayed(this, APP_BACKGROUND_CHECK_INTERVAL_MS);
                        }
                    }
                }
            }
        };
        mHandler.postDelayed(mAppBackgroundChecker, APP_BACKGROUND_CHECK_INTERVAL_MS);
    }

    /**
     * Builds the instance on the first call from the application context. Later calls only raise
     * insCount and ignore their Handler, so all work runs on the first caller's Handler. Each call
     * must be matched by one destroy(), and the main-thread check only logs.
     */
    public static synchronized AudioAppLifecycle create(Context context, Handler handleWorker) {
       if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
           Platform.logDebug("called int none main thread");
       }
       
       if (instance == null) {
           //In most situation, Application can be a singleton.
           Application application = (Application) context.getApplicationContext();
           instance = new AudioAppLifecycle(application, handleWorker);
       }
       
       ++insCount;
       
       Platform.logInfo(TAG + " add instance insCount:" + insCount+ ",instance:"+instance);
       
       return instance;
    }
    
    /**
     * Returns false once release() has cleared the list. Duplicates are kept, so an observer added
     * twice is notified twice per change.
     */
    public boolean addObserver(LifecycleObserver observer) {
        synchronized (mObj) {
            if (mObservers != null) {
                return mObservers.add(observer);
            }
        }
        
        return false;
    }
    
    public void removeObserver(LifecycleObserver observer) {
        synchronized (mObj) {
            if (mObservers != null) {
                mObservers.remove(observer);
            }
        }
    }
    
    /**
     * Tasks still queued on the Handler afterwards see mActivityManager null and return without
     * notifying.
     */
    private void release() {
        mApp.unregisterActivityLifecycleCallbacks(mListener);
        mApp.unregisterReceiver(mReceiver);
        synchronized (mObj) {
            mObservers.clear();
            mListener = null;
            mActivityManager = null;
            mObservers = null;
            mHandler = null;
            mApp = null;
            mIsAppEnteringBackground = false;
            mAppBackgroundChecker = null;
        }
    }
    
    /**
     * Example: two create() calls leave insCount at 2. The first destroy() lowers it to 1 and the
     * second releases the instance. An extra destroy() that would make it negative resets it to 0.
     */
    public static synchronized void destroy() {
        --insCount;
        Platform.logInfo(TAG + " destroy instance insCount:" + insCount+",instance:"+instance);
        if (insCount == 0) {
            if (instance != null) {
                instance.release();
                instance = null;
            }
            instance = null;
        }
        else if(insCount <0){
            //hide exception
            insCount = 0;
        }
    }

    @Override
    public void run() {
        synchronized (mObj) {
            if (mActivityManager == null) {
                return;
            }
            // The app counts as foreground if either the activity flag or the process check says
            // so. Example: flag false but process still foreground gives true, no notice, and the
            // checker keeps polling.
            final boolean isForeground = (mListener.mIsAppForegropund.get() || AudioAppLifecycle.isAppForeground(mActivityManager, mProcessName));
            if (isForeground != mIsForeground) {
                mIsForeground = isForeground;
                // Clearing this ends the periodic checker after any reported change.
                mIsAppEnteringBackground = false;
                for (LifecycleObserver observer : mObservers) {
                    if (isForeground) {
                        observer.onAppForegrounded();
                    } else {
                        observer.onAppBackgrounded();
                    }
                }
            }
        }
    }

    /**
     * Looks for this process by name at IMPORTANCE_FOREGROUND and skips entries that are
     * foreground only because a provider or service is in use. It also skips any entry whose
     * hidden processState, read by reflection, is above PROCESS_STATE_TOP_ACTIVITY. If that field
     * can't be read, the error is swallowed and the entry counts as foreground.
     */
    public static boolean isAppForeground(ActivityManager activityManager, String processName) {
        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
        if (appProcessList == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
            if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    || !appProcess.processName.equals(processName)) {
                continue;
            }

            if (appProcess.importanceReasonCode == ActivityManager.RunningAppProcessInfo.REASON_PROVIDER_IN_USE ||
                    appProcess.importanceReasonCode == ActivityManager.RunningAppProcessInfo.REASON_SERVICE_IN_USE) {
                continue;
            }

            try {
                Field processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
                int processState = processStateField.getInt(appProcess);
                if (processState > PROCESS_STATE_TOP_ACTIVITY) {
                    continue;
                }
            }
            catch (Exception e) {}

            return true;
        }

        return false;
    }
    
    /**
     * Matches this process's pid; returns an empty string when the manager or list is null or no
     * entry matches.
     */
    private static String getCurrentProcessName(ActivityManager activityManager) {
        if (activityManager == null) {
            return "";
        }
        int pid = android.os.Process.myPid();
        String processName = "";
        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
        if (appProcessList == null) {
            Platform.logError("appProcessList is null");
            return "";
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        return processName;
    }

    public class AppLifecycleListener implements Application.ActivityLifecycleCallbacks {
        /**
         * Written by activity callbacks and read by run() on the Handler thread, hence atomic.
         */
        public AtomicBoolean mIsAppForegropund = new AtomicBoolean();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (Platform.isDebugLevel()) {
                Platform.logInfo("onActivityCreated:" + activity.getLocalClassName());
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Platform.logInfo("onActivityStarted:" + activity.getLocalClassName());
            mIsAppForegropund.set(true);
            // Ends any checker chain and posts an immediate run() so a return to foreground is
            // reported without waiting for a tick.
            mIsAppEnteringBackground = false;
            synchronized(mObj) {
                if (mHandler != null) {
                    mHandler.post(AudioAppLifecycle.this);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (Platform.isDebugLevel()) {
                Platform.logInfo("onActivityResumed:" + activity.getLocalClassName());
            }

            mIsAppForegropund.set(true);

        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (Platform.isDebugLevel()) {
                Platform.logInfo("onActivityPaused:" + activity.getLocalClassName());
            }

            mIsAppForegropund.set(false);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Platform.logInfo("onActivityStopped:" + activity.getLocalClassName());
            mIsAppForegropund.set(false);
            // Posts an immediate check and starts the checker, so the check repeats each second
            // until run() sees a change or another activity starts.
            mIsAppEnteringBackground = true;
            synchronized(mObj) {
                if (mHandler != null) {
                    mHandler.post(AudioAppLifecycle.this);
                    mHandler.postDelayed(mAppBackgroundChecker, APP_BACKGROUND_CHECK_INTERVAL_MS);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            //do nothing
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (Platform.isDebugLevel()) {
                Platform.logDebug("onActivityDestroyed:" + activity.getLocalClassName());
            }
        }
    }
    
    /**
     * On screen off, reports background on the Handler thread without consulting ActivityManager.
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver implements Runnable {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                Platform.logInfo("receive screen off");
                synchronized(mObj) {
                    if (mHandler != null) {
                        mHandler.post(this);
                    }
                }
            }
        }

        @Override
        public void run() { //make sure async
            synchronized(mObj) {
                if (mActivityManager == null) {
                    return;
                }
                if (mIsForeground) {
                    //do not judge whether it is foreground or not. because it will slow down
                    Platform.logInfo("notify background");
                    // Because this forces the state to background, the next run() that finds the
                    // app foreground reports onAppForegrounded even if the app never left.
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

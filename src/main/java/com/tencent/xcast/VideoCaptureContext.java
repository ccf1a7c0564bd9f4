/*
 * Runs work on a dedicated "VideoCapture" handler thread and tracks device orientation state for
 * capture code. Callers post callbacks with runOnCaptureThread, optionally blocking until the
 * callback has run; below API 18 each posted task is also recorded in a pending list so shutdown
 * can wait for it. A content observer, delivered on the capture thread, mirrors the system
 * auto-rotate setting, while an orientation listener keeps the current display rotation in
 * degrees. destroy posts a final cleanup task, waits for it, then stops the looper and joins the
 * thread; the context lock is always taken before a Cleanup's own lock.
 */
package com.tencent.xcast;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import com.tencent.avlab.sdk.Platform;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoCaptureContext {
    private static final String TAG = "VideoCaptureContext";

    /**
     * Unit of work executed on the capture thread; it receives this context and the params given
     * when it was posted.
     */
    protected interface CaptureThreadCallback {
        void onCaptureThreadCallback(VideoCaptureContext capture, Object params);
    }

    /**
     * Caches whether the system accelerometer auto-rotate setting is on; the cache is refreshed in
     * onChange, which runs on the handler passed in, here the capture thread's.
     */
    private static class DeviceAutoRotationObserver extends ContentObserver {
        ContentResolver mResolver;
        @SuppressLint("InlinedApi")
        boolean mAutoRotate;


        @SuppressLint("InlinedApi")
        DeviceAutoRotationObserver(Handler handler, Context context) {
            super(handler);
            mResolver = context.getContentResolver();
            mAutoRotate = getAutoRotate();
        }

        @SuppressLint("InlinedApi")
        private boolean getAutoRotate() {
            // The setting reads 1 when auto-rotate is enabled; a missing value defaults to 0 and
            // so counts as off.
            int autoRotate = android.provider.Settings.System.getInt(mResolver, (android.provider.Settings.System.ACCELEROMETER_ROTATION), 0);
            return (1 == autoRotate);
        }

        boolean isAutoRotate() {
            return mAutoRotate;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            mAutoRotate = getAutoRotate();
        }

        @SuppressLint("InlinedApi")
        void startObserver() {
            // Only this exact setting URI is watched (descendants false); stopObserver must be
            // called to unregister, which cleanupOnCaptureThread does.
            mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }
    }

    /**
     * Looper.quitSafely exists from API 18; below that, shutdown drains the pending-task list
     * before a plain quit.
     */
    private static final boolean gSupportQuitSafely = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    private static final boolean gDebug = Platform.debug();

    /**
     * Context for this capture context.
     */
    private Context mContext;
    /**
     * Background thread.
     */
    private HandlerThread mCaptureThread;
    /**
     * Capture handler.
     */
    private Handler mCaptureHandler;
    /**
     * If quitSafely not supported for current platform, use this and mPendingLock to record all pending
     * capture runnable tasks. The VideoCapture shall clean up after all pending tasks were finished
     */
    private List<CaptureRunnable> mPending;
    /**
     * Null when quitSafely is available; every use of it and of mPending is guarded by
     * !gSupportQuitSafely, since both exist only together.
     */
    private final Object mPendingLock = gSupportQuitSafely ? null : new Object();


    /**
     * If current locked.
     */
    private boolean mLocked = true;

    /**
     * If current capture context is destroyed
     */
    private boolean mDestroyed = false;

    /**
     * One-shot race between hold and the capture-thread callback, where whichever comes first
     * wins. If hold succeeds before the callback runs, the callback skips cleanup; once the
     * callback has run, hold returns false.
     */
    private class Cleanup implements CaptureThreadCallback {
        private boolean mReleased = false;
        private boolean mHolding = false;

        public boolean hold() {
            synchronized (this) {
                if (!mReleased) {
                    mHolding = true;
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public void onCaptureThreadCallback(VideoCaptureContext capture, Object params) {
            // The context lock makes release-and-cleanup atomic with unlock and destroy, which
            // call hold under the same lock.
            synchronized (VideoCaptureContext.this) {
                boolean hold;
                synchronized (this) {
                    mReleased = true;
                    hold = mHolding;
                }
                if (!hold) {
                    cleanupOnCaptureThread();
                }
            }
        }
    }

    /**
     * For atomic operation. This object is cleared during destroy.
     */
    private Cleanup mCleanup;

    private DeviceAutoRotationObserver mAutoRotateObserver;
    /**
     * Display rotation in degrees (0, 90, 180 or 270), written from the listener callback and read
     * from other threads, hence volatile.
     */
    volatile int mOrientation = 0;

     Display mDefaultDisplay;
     WindowManager mWindowMgr;

    private OrientationEventListener orientationEventListener;
    private VideoCaptureContext(Context context) {
        mContext = context;
        mCaptureThread = new HandlerThread("VideoCapture");
        mCaptureThread.start();
        // Handler bound to the capture thread's looper; tasks posted through runOnCaptureThread
        // run there in post order.
        mCaptureHandler = new Handler(mCaptureThread.getLooper());
        if (Platform.isDebugBuild) {
            Platform.logDebug(String.format(Locale.CHINA, "mCaptureThread.%h.mCaptureHandler.%h", mCaptureThread, mCaptureHandler));
        }
        if (!gSupportQuitSafely) {
            mPending = new ArrayList<CaptureRunnable>();
        }
        // Registering with mCaptureHandler makes auto-rotate change notifications arrive on the
        // capture thread.
        mAutoRotateObserver = new DeviceAutoRotationObserver(mCaptureHandler, mContext);
        mAutoRotateObserver.startObserver();

        mWindowMgr = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        orientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int deg) {
                // -1 is OrientationEventListener.ORIENTATION_UNKNOWN (device lying flat); such
                // events leave the last rotation unchanged.
                if ( deg == -1 ) return;
                // The default display is fetched lazily on the first usable event and then cached.
                if ( null == mDefaultDisplay ){
                    mDefaultDisplay = mWindowMgr.getDefaultDisplay();
                }
                int rotation = 0;
                // The sensor angle itself is not used; the display's current rotation is mapped to
                // degrees, e.g. Surface.ROTATION_270 gives 270, and any other value gives 0.
                if ( null != mDefaultDisplay ){
                    switch (mDefaultDisplay.getRotation()) {
                        case Surface.ROTATION_90:
                            rotation = 90;
                            break;
                        case Surface.ROTATION_180:
                            rotation = 180;
                            break;
                        case Surface.ROTATION_270:
                            rotation = 270;
                            break;
                        default:
                            rotation = 0;
                            break;
                    }
                }
                if ( mOrientation != rotation ){
                    // Logs the previous rotation, since the assignment comes after.
                    Platform.logInfo("rotate of display: " + mOrientation);
                    mOrientation = rotation;
                }
            }
        };
        orientationEventListener.enable();
    }

    protected static VideoCaptureContext create(Context ctx) {
        return new VideoCaptureContext(ctx);
    }

    /**
     * Wraps a callback for the capture handler. For waitable tasks, wake and notify happen under
     * the runnable's own monitor, so waitFor cannot miss the signal.
     */
    private class CaptureRunnable implements  Runnable {
        CaptureThreadCallback callback;
        Object params;
        boolean wake;
        volatile boolean waitable;

        private CaptureRunnable(CaptureThreadCallback callback, Object params, boolean waitable) {
            this.callback = callback;
            this.params = params;
            this.waitable = waitable;
        }

        @Override
        public void run() {
            if (waitable) {
                synchronized (this) {
                    callback.onCaptureThreadCallback(VideoCaptureContext.this, params);
                    wake = true;
                    notify();
                }
            } else {
                callback.onCaptureThreadCallback(VideoCaptureContext.this, params);
            }
            // After the callback returns, the task leaves the pending list; the notify when the
            // list empties releases destroy's drain wait.
            if (!gSupportQuitSafely) {
                synchronized (mPendingLock) {
                    mPending.remove(this);
                    if (mPending.isEmpty()) {
                        mPendingLock.notify();
                    }
                }
            }
        }

        /**
         * Blocks until run has set wake; an interrupt is printed and the wait resumes, so it
         * returns only after the callback ran. Non-waitable tasks return at once.
         */
        private void waitFor() {
            if (waitable) {
                synchronized (this) {
                    while (!wake) {
                        try {
                            wait();
                        } catch (InterruptedException ie) {
                            ie.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the posted runnable, or null when the handler is gone or post failed, so callers
     * never wait on a task that will not run. In debug builds a call from the capture thread
     * throws, since a blocking caller there would wait on a task queued behind itself.
     */
    private CaptureRunnable runOnCaptureThreadInternal(CaptureThreadCallback callback, Object params, boolean waitable) {
        if (gDebug && Thread.currentThread() == mCaptureThread) {
            throw new RuntimeException("can not called on capture thread.");
        }
        CaptureRunnable r = new CaptureRunnable(callback, params, waitable);
        boolean posted = false;

        if (mCaptureHandler != null) {
            // The task is recorded before posting so it cannot run and remove itself before being
            // added; if post fails it is taken out again and waiters are woken if the list
            // emptied.
            if (!gSupportQuitSafely) {
                synchronized (mPendingLock) {
                    mPending.add(r);
                }
            }
            posted = mCaptureHandler.post(r);
            if (!posted && !gSupportQuitSafely) {
                synchronized (mPendingLock) {
                    mPending.remove(r);
                    if (mPending.isEmpty()) {
                        mPendingLock.notify();
                    }
                }
            }
        }
        return posted ? r : null;
    }

    boolean isDeviceAutoRotate() {
        if(mAutoRotateObserver != null) {
            return mAutoRotateObserver.isAutoRotate();
        } else {
            return false;
        }
    }

    int getDeviceOrientation() {
        return mOrientation;
    }

    protected  static synchronized void cleanup() {

    }

    protected Handler getHandler() {
        return mCaptureHandler;
    }

    boolean isCaptureThread() {
        return Thread.currentThread() == mCaptureThread;
    }

    /**
     * With block true this waits until the callback has finished; the result says only whether the
     * task was queued.
     */
    boolean runOnCaptureThread(CaptureThreadCallback callback, Object params, boolean block) {
        CaptureRunnable r = runOnCaptureThreadInternal(callback, params, block);
        if (r != null && block) {
            r.waitFor();
        }
        return r != null;
    }

    /**
     * @return 0 if can unlock, -2 if rejected since destroyed, else -1.
     */
    private synchronized int unlock() {
        // Unlocking succeeds only when the context is unlocked and a Cleanup exists whose hold
        // wins the race against its callback; success drops that Cleanup and marks the context
        // locked.
        int ret = -1;
        boolean locked = mLocked;
        if (!locked && mCleanup != null) {
            boolean held = mCleanup.hold();
            ret = held ? 0 : -1;
        }

        if (ret == 0) {
            mCleanup = null;
            mLocked = true;
        }

        Platform.logInfo(String.format(Locale.CHINA, "%h.state.%d.locked.%b", this, ret, locked));
        // 0 stays 0, while -1 becomes -2 once the context is destroyed, so a call after cleanup
        // reports -2.
        return ret == 0 ? ret : ret == -1 && mDestroyed ? -2 : ret;
    }

    protected synchronized boolean available() {
        return !mLocked && !mDestroyed;
    }

    /**
     * Runs on the capture thread inside Cleanup's callback and under the context lock, so these
     * flag changes are atomic with unlock, available and destroy.
     */
    private void cleanupOnCaptureThread() {
        if (Platform.isDebugBuild) {
            Platform.logInfo("cleanup start");
        }

        if(mAutoRotateObserver != null) {
            mAutoRotateObserver.stopObserver();
            mAutoRotateObserver = null;
        }
        mCleanup = null;
        mLocked = true;
        mDestroyed = true;
        if (Platform.isDebugBuild) {
            Platform.logInfo("cleanup end");
        }
    }

    /**
     * A cleanup is queued only if no Cleanup exists or the existing one is held first. The posted
     * Cleanup is a fresh instance that nothing else can hold, so its callback always runs
     * cleanupOnCaptureThread.
     */
    protected void destroy() {
        Platform.logInfo(String.format(Locale.CHINA, "destroy.%h", this));
        CaptureRunnable cleanupTask = null;
        synchronized (this) {
            boolean hold = false;
            if (mCleanup == null || (hold = mCleanup.hold())) {
                if (gDebug) {
                    Platform.logDebug(String.format(Locale.CHINA, "%h.hold.%b.mLocked.%b", this, hold, mLocked));
                }
                if (mCaptureHandler != null && mCaptureHandler.getLooper() != null) {
                    cleanupTask = runOnCaptureThreadInternal(new Cleanup(), null, true);
                }
            }
            mCleanup = null;
        }

        // handle non-capture-thread cleanup
        if (cleanupTask != null) {
            // The wait happens outside the synchronized block because the Cleanup callback needs
            // the context lock; waiting while holding it would deadlock.
            cleanupTask.waitFor();
        }

        if (mCaptureHandler != null) {
            Looper looper = mCaptureHandler.getLooper();
            if (looper != null) {
                // quitSafely lets already-due tasks finish before stopping; without it, the loop
                // below waits for the pending list to empty, since a plain quit drops queued
                // messages.
                if (gSupportQuitSafely) {
                    looper.quitSafely();
                } else {
                    synchronized (mPendingLock) {
                        while (!mPending.isEmpty()) {
                            try {
                                mPendingLock.wait();
                            } catch (InterruptedException ie) {
                                ie.printStackTrace();
                            }
                        }
                    }
                    looper.quit();
                }
            }
            mCaptureHandler = null;
        }

        if (mCaptureThread != null) {
            try {
                // quit returns false when the looper has already stopped, as it normally has by
                // now; join then waits for the thread to end.
                if (!mCaptureThread.quit()) {
                    Platform.logInfo(mCaptureThread + " has quit");
                }
                mCaptureThread.join();
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
            mCaptureThread = null;
        }
        mContext = null;
        mCleanup = null;
        orientationEventListener.disable();
        orientationEventListener = null;
    }
}

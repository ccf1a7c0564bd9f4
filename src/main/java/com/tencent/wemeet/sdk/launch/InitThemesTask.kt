/*
 * Task that starts theme initialization on the main thread and blocks its own thread until
 * ThemeManager reports completion or two seconds pass, whichever comes first. The posted callback
 * and run share mLock and mInitialized. The callback sets the flag and notifies under the lock,
 * and the waiting loop checks the flag under the same lock, so a callback that fires before the
 * wait begins is not missed.
 */
package com.tencent.wemeet.sdk.launch

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.util.UiKitImageLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

class InitThemesTask(name: String = "InitThemesTask") : Task(name) {

    private val mLock = Object()

    /**
     * Written and read only inside synchronized(mLock), which makes the change visible across
     * threads without volatile.
     */
    private var mInitialized = false

    override fun run() {
        // Themes are loaded on the main thread; this task waits up to 2s for the callback
        Handler(Looper.getMainLooper()).post {
            ThemeManager.initWithListener(
                AppGlobals.getApplication(),
                UiKitImageLoader(),
                object : ThemeManager.InitCallback {
                    override fun onInitialized() {
                        synchronized(mLock) {
                            // The flag records completion even if this runs before the
                            // worker thread reaches wait.
                            mInitialized = true
                            mLock.notifyAll()
                        }
                    }
                }
            )
        }
        try {
            synchronized(mLock) {
                // The deadline is fixed once, so a spurious or early wakeup shortens the remaining
                // wait instead of restarting it; waking after 1.5 s leaves 500 ms.
                val deadline = System.nanoTime() + 2_000_000_000L
                while (!mInitialized) {
                    val remaining = (deadline - System.nanoTime()) / 1_000_000L
                    // This check also prevents wait(0), which would block with no timeout, once
                    // less than 1 ms remains.
                    if (remaining <= 0) break
                    mLock.wait(remaining)
                }
            }
        } catch (e: InterruptedException) {
            // An interrupt ends the wait early; the task logs the stack trace and returns just as
            // it would after a timeout.
            Log.e(TAG, Log.getStackTraceString(e))
        }
    }

    companion object {
        private const val TAG = "InitThemeTask"
    }
}

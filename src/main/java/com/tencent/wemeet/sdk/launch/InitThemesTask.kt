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
     * If the callback never comes or is slow, run returns after 2 seconds and dependent tasks
     * start with themes possibly not loaded.
     */
    override fun run() {
        // Themes are loaded on the main thread; this task waits up to 2s for the callback
        Handler(Looper.getMainLooper()).post {
            ThemeManager.initWithListener(
                AppGlobals.getApplication(),
                UiKitImageLoader(),
                object : ThemeManager.InitCallback {
                    override fun onInitialized() {
                        synchronized(mLock) {
                            // A notify sent before this thread reaches wait is lost, so a fast
                            // load still costs the full 2 second wait.
                            mLock.notify()
                        }
                    }
                }
            )
        }
        try {
            synchronized(mLock) {
                mLock.wait(2000)
            }
        } catch (e: InterruptedException) {
            Log.e(TAG, Log.getStackTraceString(e))
        }
    }

    companion object {
        private const val TAG = "InitThemeTask"
    }
}

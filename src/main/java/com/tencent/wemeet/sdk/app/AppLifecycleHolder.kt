/*
 * Process-wide LifecycleOwner driven by counts of started and resumed activities: ON_CREATE at
 * init, ON_START and ON_RESUME when the first activity starts or resumes, ON_PAUSE and ON_STOP
 * only after all have left. init must run once before any dispatch call, since it creates the
 * main-thread handler the pause path uses; a second init fails the check.
 */
package com.tencent.wemeet.sdk.app

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

object AppLifecycleHolder : LifecycleOwner {

    private lateinit var mHandler: Handler

    private var mInitialized: Boolean = false

    private var resumedCount: Int = 0

    private var startedCount: Int = 0

    private var paused = true

    private var stopped = true

    private val lifecycleRegistry = LifecycleRegistry(this)

    private val pauseRunnable = Runnable {
        runDelayedPause()
    }

    @Synchronized
    fun init(context: Context) {
        check(!mInitialized)
        setupLifecycle(context)
        mInitialized = true
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun dispatchStart() {
        activityStarted()
    }

    fun dispatchResume() {
        activityResumed()
    }

    fun dispatchPause() {
        activityPaused()
    }

    fun dispatchStop() {
        activityStopped()
    }


    private fun runDelayedPause() {
        pauseIfIdle()
        stopIfIdle()
    }

    private fun activityStarted() {
        // ON_START is sent only when the count reaches 1 and ON_STOP was actually sent; if that
        // stop is still deferred behind a pending pause, the state simply stays STARTED.
        startedCount++
        if (startedCount == 1 && stopped) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            stopped = false
        }
    }

    private fun activityResumed() {
        resumedCount++
        if (resumedCount == 1) {
            if (paused) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                paused = false
            } else {
                // Resumed again before the 700 ms delayed pause ran, e.g. activity A pauses and B
                // resumes 100 ms later: the pending pause is cancelled, so observers see no
                // ON_PAUSE/ON_RESUME pair during the switch.
                mHandler.removeCallbacks(pauseRunnable)
            }
        }
    }

    private fun activityPaused() {
        resumedCount--
        if (resumedCount == 0) {
            mHandler.postDelayed(pauseRunnable, 700L)
        }
    }

    private fun activityStopped() {
        startedCount--
        stopIfIdle()
    }

    private fun pauseIfIdle() {
        if (resumedCount == 0) {
            paused = true
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    private fun stopIfIdle() {
        if (startedCount == 0 && paused) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            stopped = true
        }
    }

    private fun setupLifecycle(context: Context) {
        mHandler = Handler(Looper.getMainLooper())
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            ApplicationLifecycleCallbacks2()
        )
    }
}

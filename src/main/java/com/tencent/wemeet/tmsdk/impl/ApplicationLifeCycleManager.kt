/*
 * Counts started and resumed activities, reported either by ActivityLifecycleHandler or as numeric
 * codes from a child process, and turns the counts into application-wide status changes sent
 * through InternalService.setApplicationStatus as Const.AppState ordinals. A start or resume is
 * reported when its count reaches 1, while a pause is checked only after 700 ms so moving between
 * activities does not report pause and stop. The pendingResume and pendingStart flags let each
 * status be reported once until its opposite has been reported. attachMainApplication must run
 * before any event is handled, because every report goes through internalService.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.tencent.wemeet.tmsdk.api.InternalService
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

/**
 *  @Description application life cycle manager
 */
class ApplicationLifeCycleManager private constructor() {
    var startCount = 0
        private set
    var resumeCount = 0
        private set
    private lateinit var internalService: InternalService
    /**
     * True until ON_RESUME is reported and true again once ON_PAUSE is; setStoppedStatus needs it
     * true, so ON_STOP follows only a reported pause.
     */
    private var pendingResume = true
    private var pendingStart = true
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Runs after the 700 ms delay; pause is checked first because it sets pendingResume, which the
     * stop check then needs.
     */
    private val stateChecker = Runnable {
        setPausedStatus()
        setStoppedStatus()
    }

    fun attachMainApplication(application: Application) {
        if (this::internalService.isInitialized) {
            return
        }
        internalService =
            ServiceRegistry.getProxyService(Const.ServiceType.TYPE_INTERNAL) as InternalService
        application.registerActivityLifecycleCallbacks(ActivityLifecycleHandler(this))
    }

    /**
     * Codes other than the four handled are ignored.
     */
    fun handleChildProcessActivityLifeCycle(lifeCycle: Int) {
        LogUtils.info { "handleChildProcessActivityLifeCycle: lifeCycle = $lifeCycle" }
        // 按生命周期码分发：2 暂停，3 恢复，4 启动，6 停止
        when (lifeCycle) {
            2 -> handlePaused()
            3 -> handleResume()
            4 -> handleStart()
            6 -> handleStop()
        }
    }

    fun initInternalService(application: Application) {
        (ServiceRegistry.getServiceImpl(Const.ServiceType.TYPE_INTERNAL) as InternalServiceHandler).initChildProcessLifeCycleManager(
            application
        )
    }

    private fun setPausedStatus() {
        if (resumeCount == 0) {
            pendingResume = true
            internalService.setApplicationStatus(Const.AppState.ON_PAUSE.ordinal)
        }
    }

    private fun setStoppedStatus() {
        if (startCount == 0 && pendingResume) {
            internalService.setApplicationStatus(Const.AppState.ON_STOP.ordinal)
            pendingStart = true
        }
    }

    private fun handleStart() {
        startCount++
        LogUtils.info { "handleStart: startCount = $startCount" }
        if (startCount == 1 && pendingStart) {
            LogUtils.debug { "application on start" }
            internalService.setApplicationStatus(Const.AppState.ON_START.ordinal)
            pendingStart = false
        }
    }

    private fun handleResume() {
        resumeCount++
        LogUtils.info { "handleResume: resumeCount = $resumeCount" }
        // Example: A pauses (count 1 to 0, checker posted), B resumes within 700 ms (0 to 1,
        // pendingResume still false), so the posted check is cancelled and nothing is reported.
        if (resumeCount == 1) {
            if (pendingResume) {
                LogUtils.debug { "application on resume" }
                internalService.setApplicationStatus(Const.AppState.ON_RESUME.ordinal)
                pendingResume = false
            } else {
                mHandler.removeCallbacks(stateChecker)
            }
        }
    }

    private fun handlePaused() {
        resumeCount--
        LogUtils.info { "handlePaused: resumeCount = $resumeCount" }
        // Clamped so extra pause or stop codes cannot push a count below zero, which would keep
        // the == 1 and == 0 checks from firing.
        if (resumeCount < 0) resumeCount = 0
        if (resumeCount == 0) {
            mHandler.postDelayed(stateChecker, 700)
        }
    }

    private fun handleStop() {
        startCount--
        LogUtils.info { "handleStop: startCount = $startCount" }
        if (startCount < 0) startCount = 0
        setStoppedStatus()
    }

    companion object {
        private var instance: ApplicationLifeCycleManager? = null

        fun getInstance(): ApplicationLifeCycleManager? {
            if (instance == null) instance = ApplicationLifeCycleManager()
            return instance
        }

        fun notifyStart(manager: ApplicationLifeCycleManager) = manager.handleStart()

        fun notifyResume(manager: ApplicationLifeCycleManager) = manager.handleResume()

        fun notifyPaused(manager: ApplicationLifeCycleManager) = manager.handlePaused()

        fun notifyStopped(manager: ApplicationLifeCycleManager) = manager.handleStop()
    }
}

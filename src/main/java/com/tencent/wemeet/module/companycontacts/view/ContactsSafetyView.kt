/*
 * Runs screenshot detection for the company contacts screen and draws a watermark background.
 * onStart, onStop, setScreenshotDetectEnable and onViewModelDetached all go through startDetect
 * and stopDetect, which share detectStatus, screenshotDetectEnable and pendingData. Detection
 * first starts only on a forced start. That comes either from the storage-permission request
 * property when the permission is already held, or from a stored pending request once the
 * permission appears. Later unforced starts only resume detection from the paused state, and the
 * view never consumes touches.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.isPermissionGranted
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.WatermarkBackgroundDrawable
import com.tencent.wemeet.sdk.util.ScreenshotDetector
import com.tencent.wemeet.sdk.util.WatermarkTextUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "company_contacts")
class ContactsSafetyView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), MVVMStatefulView {
    companion object {}

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(483609222)

    /**
     * Started and stopped only by startDetect and stopDetect, which keep detectStatus in step with
     * the detector.
     */
    private val screenshotDetector: ScreenshotDetector =
        ScreenshotDetector(context.applicationContext, ContactsSafetyCallback(this))
    private var detectStatus: Int = 0  // 0:未检测过，1:检测中, 2:暂停
    /**
     * Checked first by startDetect; while false nothing starts, whatever the status or pending
     * request.
     */
    private var screenshotDetectEnable: Boolean = true
    /**
     * Non-null means a permission request arrived before READ_EXTERNAL_STORAGE was granted; the
     * next startDetect that finds the permission clears it and forces a start.
     */
    private var pendingData: Variant.Map? = null

    fun getScreenshotDetectEnable(): Boolean {
        return screenshotDetectEnable
    }

    /**
     * Enabling makes an unforced start, so detection resumes only if it was paused or a request is
     * pending; disabling pauses an active detector.
     */
    fun setScreenshotDetectEnable(enable: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enable = $enable", null, "unknown_file", "unknown_method", 0)
        screenshotDetectEnable = enable
        if (enable) {
            startDetect(false)
        } else {
            stopDetect()
        }
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        stopDetect()
    }

    /**
     * Unforced start: after onStop paused detection (status 2) this resumes it, but from status 0
     * it starts nothing on its own.
     */
    fun onStart() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        startDetect(false)
    }

    fun onStop() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        stopDetect()
    }

    @VMProperty(name = 245783)
    fun onWaterMaskChanged(waterMarkMask:String){
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onWaterMaskChanged WaterMark $waterMarkMask", null, "unknown_file", "unknown_method", 0)
        val waterText = WatermarkTextUtil.splitTextByWidth(waterMarkMask,context)
        // Replaces the whole background on each change, so only the latest mask text is drawn.
        background = WatermarkBackgroundDrawable(context, waterText, 13, 3)
    }

    @VMProperty(name = 1024062)
    fun onReadStoragePermissionDialogRequest(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        // With the permission already held the start is forced, which is how the status can leave
        // 0 without a pending request.
        if (context.isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "READ_EXTERNAL_STORAGE Permission is already granted", null, "unknown_file", "unknown_method", 0)
            startDetect(true)
            return
        }
        pendingData = data.copy()
    }

    private fun startDetect(force: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isScreenshotDetectEnable = ${getScreenshotDetectEnable()}, detectStatus = $detectStatus, force = $force", null, "unknown_file", "unknown_method", 0)
        if (!getScreenshotDetectEnable()) {
            return
        }
        if (!context.isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "READ_EXTERNAL_STORAGE Permission is not granted", null, "unknown_file", "unknown_method", 0)
            return
        }

        // The return exits startDetect itself after the forced recursive call, and that inner call
        // sees pendingData as null and reaches the status check. Example: status 0, a request is
        // stored, the user grants the permission, then onStart clears the request, forces a start
        // and the status becomes 1.
        pendingData?.apply {
            pendingData = null
            startDetect(true)
            return
        }
        // Example: status 1 with force false does nothing, so repeated onStart calls never start
        // the detector twice.
        if (detectStatus == 2 || force) {
            detectStatus = 1
            screenshotDetector.start()
        }
    }

    private fun stopDetect() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "detectStatus = $detectStatus", null, "unknown_file", "unknown_method", 0)
        // Only an active detector is stopped; from status 0 or 2 this does nothing, so repeated
        // stops have no effect.
        if (detectStatus == 1) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            detectStatus = 2
            screenshotDetector.stop()
        }
    }


    /**
     * Reports every touch as unhandled without passing it to children, so the parent offers it to
     * other views instead.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}

/*
 * Bundles an enable flag and a floating flag with a screen-capture result code and its optional
 * result Intent. All four values are fixed at construction and read back through getters.
 */
package com.tencent.wemeet.sdk.event

import android.content.Intent

class FloatingScreenCaptureEvent(
    private val enable: Boolean,
    private val floating: Boolean,
    private val screenCaptureResultCode: Int,
    private val screenCaptureResultData: Intent?
) {

    fun getFloating(): Boolean {
        return floating
    }

    fun getScreenCaptureResultCode(): Int {
        return screenCaptureResultCode
    }

    /**
     * Null when no result Intent was passed to the constructor.
     */
    fun getScreenCaptureResultData(): Intent? {
        return screenCaptureResultData
    }

    fun getEnable(): Boolean = enable
}

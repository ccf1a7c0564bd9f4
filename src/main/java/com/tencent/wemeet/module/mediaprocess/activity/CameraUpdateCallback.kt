/*
 * Receives camera ID changes and face beauty and background blur switches.
 */
package com.tencent.wemeet.module.mediaprocess.activity

interface CameraUpdateCallback {
    fun handleCameraUpdate(cameraID: String)
    fun setFaceBeautyEnabled(enable: Boolean)
    fun setBackgroundBlurEnabled(enable: Boolean)
}

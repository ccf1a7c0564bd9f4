/*
 * Handles permission results for the scheduled background preview view. On a grant, the action in
 * the argument map picks the view model call. Two actions each send a map with permission set to
 * true to their own handler. Any other action flips cameraOn and reports the new value. A denial
 * only logs and turns cameraOn off.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.permissionutils.PermissionHandler
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ScheduledPreviewPermissionCallback(val args: Variant.Map, val previewView: VbgScheduledPreviewView) :
    PermissionHandler(previewView, args) {
    private val params = args.copy()
    /**
     * The action is read once, when the callback is built, so every grant on this instance takes
     * the same branch.
     */
    private val action = params.getInt("action")
    override fun onPermissionGranted(permission: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onGranted permission $permission", null, "unknown_file", "unknown_method", 0)
        when (action) {
            251566 -> {
                val data = Variant.newMap()
                data["permission"] = true
                previewView.viewModel.handle(1210094672, data)
            }
            1093155 -> {
                val data = Variant.newMap()
                data["permission"] = true
                previewView.viewModel.handle(751403714, data)
            }
            else -> {
                // Any other action toggles the camera; the toggle must come first so cameraOn
                // reports the new state to the view model.
                previewView.cameraOn = !previewView.cameraOn
                previewView.viewModel.handle(1118587234, Variant.ofBoolean(previewView.cameraOn))
            }
        }
    }

    override fun onPermissionDenied(permission: String, is_permanently: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "camera permission $permission", null, "unknown_file", "unknown_method", 0)
        // This forces the camera off rather than toggling it, and nothing is sent to the view
        // model here.
        previewView.cameraOn = false
    }
}

/*
 * Saves the image file at a given path into the device gallery and reports the outcome three ways.
 * The view model gets action 7 with result 0 or 1, and the page gets a JS callback built from
 * method and callbackID. CommonPlugin gets message 23 with status 1 or 0. Decoding and saving run
 * on the IO dispatcher, and the reports follow once withContext returns.
 */
package com.tencent.wemeet.components.webview.main

import android.graphics.BitmapFactory
import android.os.Environment
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 将 filePath 处的图片保存到相册，并把结果回调给网页
 */
internal suspend fun WebViewMainCommonContainer.doSaveImgToAlbum(
    filePath: String,
    method: String,
    callbackID: String
) {
    // status is true only when the file decodes and saveBitmapToGallery returns true. A missing or
    // undecodable file gives false without any save attempt.
    val status = withContext(Dispatchers.IO) {
        val options = BitmapFactory.Options()
        val albumName = "WeMeet-" + System.currentTimeMillis()
        val bitmap = BitmapFactory.decodeFile(filePath, options)
        return@withContext if (bitmap == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "failed to load the bitmap at : $filePath", null, "unknown_file", "unknown_method", 0)
            false
        } else {
            // The target folder is the Pictures directory name joined with the package name.
            // outMimeType was filled in by the decode above.
            val path = Environment.DIRECTORY_PICTURES + File.separator + context.packageName
            val res =
                FileUtil.saveBitmapToGallery(AppGlobals.getApplication(), bitmap, path, albumName, options.outMimeType)
            if (!res) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "failed to save the bitmap at : $filePath", null, "unknown_file", "unknown_method", 0)
            }
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "bitmap save suc", null, "unknown_file", "unknown_method", 0)
            // The bitmap is recycled after the save, so it must not be touched past this point.
            bitmap.recycle()
            res
        }
    }

    if (status) {
        this.viewModel.handle(
            7,
            Variant.ofMap(mapOf("result" to 0))
        )
        // If webView is null, the page gets no callback, but the view model and CommonPlugin still
        // receive the result.
        webView?.callJS(
            JsScriptHelper.buildCallbackScript(
                method,
                callbackID,
                true
            ),
            onSaveImgCallbackSuccess
        )
    } else {
        this.viewModel.handle(
            7,
            Variant.ofMap(mapOf("result" to 1))
        )
        webView?.callJS(
            JsScriptHelper.buildCallbackScript(
                method,
                callbackID,
                false
            ),
            onSaveImgCallbackFailure
        )
    }
    sendToModule(
        "CommonPlugin",
        23,
        Variant.ofMap(
            mapOf(
                "status" to if (status) 1 else 0
            )
        )
    )
}

/**
 * Both JS callbacks only log whatever value the script returns.
 */
private val onSaveImgCallbackSuccess = ValueCallback<String?> { value ->
    LoggerHolder.log(
        LogTag.LEVEL_INFO,
        LogTag.DEFAULT.name,
        "valueCallback from save pic:$value",
        null,
        "unknown_file",
        "unknown_method",
        0
    )
}
private val onSaveImgCallbackFailure = ValueCallback<String?> { value ->
    LoggerHolder.log(
        LogTag.LEVEL_INFO,
        LogTag.DEFAULT.name,
        "valueCallback from save pic:$value",
        null,
        "unknown_file",
        "unknown_method",
        0
    )
}

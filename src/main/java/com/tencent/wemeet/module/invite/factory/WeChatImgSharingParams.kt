/*
 * Builds the share params for a WeChat image from a JS params map. It reads a local image path and
 * an image URL, decodes the bitmap and makes a content URI for the file. It then hands a
 * ShareParam to the callback. Any exception during these steps is logged, and the callback
 * receives null instead.
 */
package com.tencent.wemeet.module.invite.factory

import android.content.Intent
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.util.BitmapUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File

/**
 * A null paramsMap, or a value that is not a String, throws a cast exception inside the try, which
 * ends in callback(null).
 */
suspend fun createWeChatImgSharingParamsBody(paramsMap: Map<*, *>?, sceneType: Int?,
                                             jsShareTool: JsShareTool, callback: (ShareParam?) -> Unit) {
    try {
        // A missing key gives an empty path, which is still decoded and turned into a file URI
        // below.
        val bitmapPath = if ((paramsMap as Map<*, *>).containsKey("wechat_img_path")) paramsMap["wechat_img_path"] as String else ""
        val bitmapHttpUrl = if (paramsMap.containsKey("image_url")) paramsMap["image_url"] as String else ""
        // The scene maps to a share type: 10 gives 1, while 2, null or any other value gives 0.
        val shareType =  if (sceneType == 2) {
            0
        } else if (sceneType == 10) {
            1
        } else {
            0
        }

        val bitmap = BitmapUtil.decodeFileAsync(bitmapPath)

        val thumb = Thumb("JsShareTool",AppConfig.appLogoRes,bitmapHttpUrl, "")

        val uri = WeMeetFileProvider.getUriForFile(jsShareTool.activity, File(bitmapPath))
        // Read access to the file URI is granted to the com.tencent.mm package so that it can open
        // the shared image.
        jsShareTool.activity.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val uriFilePath = uri.toString()

        // Scene 1 passes the raw file path; every other scene, including null, passes the content
        // URI string.
        val aboutFileUrl = if (sceneType == 1) bitmapPath else uriFilePath

        val shareParam = ShareParam(
            "", "",
            aboutFileUrl, thumb, jsShareTool.activity.packageName,
            jsShareTool.activity.getString(R.string.wm_wemeet_app_name),
            aboutFileUrl, "", bitmap, shareType
        )
        callback(shareParam)

    } catch (e: Exception) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "params illegal: $e", null, "unknown_file", "unknown_method", 0)
        callback(null)
    }


}

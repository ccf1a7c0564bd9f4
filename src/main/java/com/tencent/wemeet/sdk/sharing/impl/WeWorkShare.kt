/*
 * Shares an image through MessageRouter. launchShare picks an image source, then fills the
 * WWMediaImage with title, description, package and app name, plus AuthConstants.corpId as appId.
 * It sends the image together with a SharingCallbackAdapter wrapping this share.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.Context
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.R
import com.tencent.wemeet.sdk.base.MessageRouter
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wework.api.model.WWMediaImage

class WeWorkShare(params: ShareParam) : Sharing() {
    private val sharingParams = params

    override fun launchShare(activity: Activity) {
        // A non-empty path takes precedence over the bitmap. With neither, an error is logged and
        // the method returns before any request or callback adapter is created.
        val image : WWMediaImage = if (sharingParams.path.length > 0) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "wework share image use file:${sharingParams.path}", null, "unknown_file", "unknown_method", 0)
            WWMediaImage()
        } else if (sharingParams.bitmap != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "wework share image use bitmap", null, "unknown_file", "unknown_method", 0)
            WWMediaImage(sharingParams.bitmap)
        } else {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "wework share image invalid", null, "unknown_file", "unknown_method", 0)
            return
        }
        // Set on both branches, so an image built from the bitmap carries an empty filePath.
        image.filePath = sharingParams.path
        image.title = sharingParams.title
        image.description = sharingParams.description
        image.appPkg = sharingParams.packageName
        image.appName = sharingParams.appName
        image.appId = AuthConstants.corpId
        MessageRouter.sendAuthRequest(image, SharingCallbackAdapter(this))
    }

    override fun isAppInstalled(context: Context): Boolean {
        return MessageRouter.isWwAppInstalled()
    }

    override val minAppVersion: Int
        get() = R.string.wm_wework_not_installed
}

/*
 * Once permission is granted, saves the image at imagePath to the album through AlbumSaver and
 * then shows a toast. A denial is only logged and gives the user no feedback.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.album.AlbumSaver
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SaveAlbumPermissionListener(
    private val webViewActivity: UIWebViewActivity,
    private val imagePath: String
) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        // The save uses the application context rather than the activity. The toast follows right
        // after the call because no result from saveToAlbum is checked here.
        AlbumSaver().saveToAlbum(webViewActivity.applicationContext, imagePath)
        webViewActivity.showToast(R.string.wm_image_save_to_album)
    }

    override fun onDenied(permission: String, wontAskAgain: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save album permission onDenied", null, "unknown_file", "unknown_method", 0)
    }
}

/*
 * Opens a local file in a preview by handing it to ChatFilePreviewActivity.openWithChooser.
 */
package com.tencent.wemeet.module.chat.activity

import android.app.Activity

object FilePreviewLauncher {
    fun openFilePreview(activity: Activity, filePath: String) {
        ChatFilePreviewActivity.openWithChooser(activity, filePath)
    }
}

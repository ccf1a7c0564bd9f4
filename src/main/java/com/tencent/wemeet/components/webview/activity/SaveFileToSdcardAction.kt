/*
 * Saves the file at path into downloads through the activity, then reports the saved location with
 * a shorter prefix.
 */
package com.tencent.wemeet.components.webview.activity

import java.io.File

class SaveFileToSdcardAction(private val activity: UIWebViewActivity, private val path: String) {
    fun invoke() {
        val localPath = activity.saveToDownloads(File(path))
        // A null or empty result means the save is not reported.
        if (!localPath.isNullOrEmpty()) {
            // For example, /storage/emulated/0/Download/a.pdf becomes /sdcard/Download/a.pdf.
            val shortPath = localPath.replace("/storage/emulated/0","/sdcard")
            activity.notifyFileSaved(shortPath, 1)
        }
    }
}

/*
 * Passes a scanned path into a coroutine that calls handleImageResult, which delivers it on the
 * main thread.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PathReadyListener : MediaScanHelper.MediaScanListener {
    override fun onPathReady(path: String) {
        GlobalScope.launch {
            ImagePickerHelper.handleImageResult(path)
        }
    }
}

/*
 * Wraps the app's file provider to build URIs, and MediaScannerConnection to register a captured
 * photo and report its path back to a listener.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import java.io.File

object MediaScanHelper {
    interface MediaScanListener {
        fun onPathReady(path: String)
    }

    fun getFileUri(context: Context, file: File): Uri? {
        return WeMeetFileProvider.getUriForFile(context, file)
    }

    fun scanMediaFile(context: Context, uri: Uri?, listener: MediaScanListener) {
        val path = uri?.path
        // A null URI or path leaves nothing to scan, so no path reaches the listener.
        val pathsToScan = if (path != null) arrayOf(path) else arrayOf()

        MediaScannerConnection.scanFile(
            context,
            pathsToScan, null
        ) { filePath, _ ->
            listener.onPathReady(filePath)
        }
    }
}

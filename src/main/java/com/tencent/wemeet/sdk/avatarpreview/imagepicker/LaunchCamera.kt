/*
 * Starts a camera capture into a fresh temp JPEG, recording its file: URI as pendingUri and then
 * launching the activity on the main thread with request code 1.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.tencent.wemeet.sdk.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchCamera(activity: BaseActivity, intent: Intent) {
    val jpgFile = ImagePickerHelper.newTempJpgFile()
    withContext(Dispatchers.Main) {
        ImagePickerHelper.pendingUri = Uri.parse("file:" + jpgFile.absolutePath)
        // If no shareable URI is returned, nothing is launched, but pendingUri stays set.
        val uri: Uri = MediaScanHelper.getFileUri(activity, jpgFile) ?: return@withContext
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        ImagePickerHelper.grantUriPermissionsToHandlers(activity, intent, uri)
        activity.startActivityForResult(intent, 1)
    }
}

/*
 * Handles the outcome of the storage permission request from ImagePreviewActivity. On grant it
 * copies the file at outputPath into the album, shows a toast and calls notifyInMeetingState. On
 * denial it only writes an error log, and the user sees no message.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.album.AlbumSaver
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SaveAlbumPermissionCallback(
    private val activity: ImagePreviewActivity,
    private val outputPath: String
) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        AlbumSaver().saveToAlbum(activity.applicationContext, outputPath)
        // The toast is shown once saveToAlbum returns; nothing here checks a result.
        activity.showToast(R.string.wm_image_save_to_album)
        activity.notifyInMeetingState()
    }

    override fun onDenied(permission: String, hardDenied: Boolean) {
        // hardDenied is not consulted, so both kinds of denial log the same line.
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save album permission onDenied", null, "unknown_file", "unknown_method", 0)
    }

}

package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.album

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Environment
import com.tencent.wemeet.sdk.util.FileUtil
import java.io.File

/**
 * Copies a local image file into the device gallery (Pictures), under the file's own name.
 */
class AlbumSaver {
    /**
     * Returns false when the file cannot be decoded as an image or the gallery refuses it.
     */
    fun saveToAlbum(context: Context, path: String): Boolean {
        val bitmap = BitmapFactory.decodeFile(path) ?: return false
        val name = File(path).nameWithoutExtension
        return FileUtil.saveBitmapToGallery(context, bitmap, Environment.DIRECTORY_PICTURES, name)
    }

    /**
     * Saves go through MediaStore and ask for no runtime permission, so no save is ever waiting
     * on a permission result and there is nothing to resume here.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    }
}

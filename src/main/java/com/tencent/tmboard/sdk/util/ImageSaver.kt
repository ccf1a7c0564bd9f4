/*
 * Saves a bitmap as a JPEG into the shared image collection through MediaStore, naming it by local
 * time to the second, and reports the outcome through an optional ResultCallback. It first inserts
 * a MediaStore row and then writes compressed bytes to the URI that comes back. A null URI and the
 * two caught exceptions report false; otherwise the compress result is reported.
 */
package com.tencent.tmboard.sdk.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import com.tencent.tmboard.sdk.view.ResultCallback
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageSaver {

    fun saveBitmap(context: Context, bitmap: Bitmap, relativePath: String, callback: ResultCallback?, suffix: String){
        val name: String
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        name = sdf.format(Date())
        // The name is the yyyyMMddHHmmss timestamp, followed by the suffix in parentheses when one
        // is given: suffix "2" adds "(2)" before ".jpg". Two saves in the same second with the
        // same suffix get the same display name.
        val saveName = (if (TextUtils.isEmpty(suffix)) name else "$name($suffix)").toString()
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "$saveName.jpg")
        // Relative path and capture time are set only on Android 10 and later; on older releases
        // relativePath has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        }
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri == null) {
            Log.e("tmboardKP:", "uri is null")
            callback?.onResult(false)
            return
        }
        var result = false
        try {
            val stream = context.contentResolver.openOutputStream(uri)
            stream!!.use {
                // Quality 100 is the highest JPEG setting; result stays false if compression
                // fails.
                result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            // The stream is closed even if compress throws.
        } catch (e: FileNotFoundException) {
            Log.e("tmboardKP:", "FileNotFoundException:$e")
            callback?.onResult(false)
            return
        } catch (e: IllegalStateException) {
            Log.e("tmboardKP:", "IllegalStateException:$e")
            callback?.onResult(false)
            return
        }
        Log.i("tmboardKP:", "save current board result:$result")
        callback?.onResult(result)
    }
}

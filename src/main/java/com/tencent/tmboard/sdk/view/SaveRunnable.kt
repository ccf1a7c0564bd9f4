/*
 * Saves the whole board bitmap on whatever thread runs it, and reports false at once for a null or
 * recycled bitmap. The suffix field becomes ImageSaver's relativePath and the name suffix is
 * empty, so the file is named by timestamp alone.
 */
package com.tencent.tmboard.sdk.view

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.tencent.tmboard.sdk.util.ImageSaver

internal class SaveRunnable(
    private var mBitmap: Bitmap?,
    private val whiteBoard: WhiteBoardView,
    private val callback: ResultCallback,
    private val suffix: String
) : Runnable {
    override fun run() {
        if (mBitmap == null || mBitmap!!.isRecycled) {
            Log.e("tmboardKP:", "mBitmap is null")
            callback.onResult(false)
        } else {
            val context: Context = whiteBoard.context
            ImageSaver.saveBitmap(context, mBitmap!!, suffix, callback, "")
        }
    }
}

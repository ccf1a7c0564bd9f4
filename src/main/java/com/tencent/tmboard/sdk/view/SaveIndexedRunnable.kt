/*
 * Saves one board page's bitmap, with the index turned into a one-based name suffix. A null or
 * recycled bitmap reports false through callback, while the save itself reports through
 * callbackRef.element, which can be a different object.
 */
package com.tencent.tmboard.sdk.view

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.tencent.tmboard.sdk.util.ImageSaver
import kotlin.jvm.internal.Ref

internal class SaveIndexedRunnable(
    private var mBitmap: Bitmap?,
    private val callbackRef: Ref.ObjectRef<ResultCallback>,
    private val index: Int,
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
            // The suffix field goes to saveBitmap as the relative path, and index 0 gives the name
            // suffix "(1)".
            ImageSaver.saveBitmap(context, mBitmap!!, suffix, callbackRef.element, "${index + 1}")
        }
    }
}

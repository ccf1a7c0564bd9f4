/*
 * A vertical LinearLayout that holds one VideoTextureView sized to the full display in pixels. The
 * constructor loads the tmboard native library before it creates the VideoTextureView, whose init
 * already calls into JniUtil, so this order has to stay. setBackgroundBitmap only logs the bitmap
 * and keeps it and its dimensions in fields.
 */
package com.tencent.tmboard.sdk.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout

class FlutterWhiteBoardView : LinearLayout {
    private val videoView: VideoTextureView
    private var backgroundBitmap: Bitmap? = null
    private var backgroundBitmapWidth = 0
    private var backgroundBitmapHeight = 0
    var width_screen = 0
    var height_screen = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The display size is read once here; nothing shown updates it later.
        width_screen = resources.displayMetrics.widthPixels
        height_screen = resources.displayMetrics.heightPixels
        System.loadLibrary("tmboard")
        videoView = VideoTextureView(context)
        orientation = VERTICAL
        addView(videoView, width_screen, height_screen)
    }

    fun setBackgroundBitmap(
        bitmap: Bitmap,
        bitmap_width: Int,
        bitmap_height: Int
    ) {
        Log.i(
            "tmboard",
            "bitmap_width: $bitmap_width height: $bitmap_height, bitmap: $bitmap"
        )
        backgroundBitmap = bitmap
        backgroundBitmapWidth = bitmap_width
        backgroundBitmapHeight = bitmap_height
    }
}

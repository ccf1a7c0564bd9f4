/*
 * Passes a surface, a native frame pointer, its size, color format and transparency flag straight
 * to the native draw routine.
 */
package com.tencent.wemeet.sdk.beauty

import android.view.Surface

/**
 * native渲染
 */
object VideoRenderBridge {

    fun drawSurface(surface: Surface, ptr: Long, width: Int, height: Int, colorFormat: Int, hasTransparent: Boolean) {
        nativeSurfaceDraw(surface, ptr, width, height, colorFormat, hasTransparent)
    }

    private external fun nativeSurfaceDraw(surface: Surface?, ptr: Long, width: Int, height: Int, colorFormat: Int, hasTransparent: Boolean): Unit
}

/*
 * Item-tile variant of the custom web view that can route touches on its current web view into a
 * GestureDetector, guarded by a flag so binding happens once.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "video")
class VideoCustomWebItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseVideoCustomWebView(context, attrs) {


    private var bindTouch = false

    fun isBindTouch(): Boolean {
        return bindTouch
    }

    fun setBindTouch(isBindTouch: Boolean) {
        this.bindTouch = isBindTouch
    }

    /**
     * Returns early once bound, so callers must reset the flag with setBindTouch(false) to bind
     * again. The listener returns the detector's result as the touch handler's consumed flag.
     */
    fun bindGestureDetector(gd: GestureDetector) {
        if (bindTouch) {
            return
        }
        gd.let {
            currentWebView?.setOnTouchListener { v, event ->
                onTouch(it, v, event)
            }
        }
        bindTouch = true
    }

    private fun onTouch(
        gd: GestureDetector,
        v: View,
        event: MotionEvent
    ): Boolean {
        return gd.onTouchEvent(event)
    }

}

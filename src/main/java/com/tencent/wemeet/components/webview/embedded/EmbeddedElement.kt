/*
 * Contract for a native widget hosted inside a web page. The host loads and unloads it with
 * parameters and destroys it, and sends it surface, visibility, region, touch and redraw
 * callbacks, while a listener reports its lifecycle changes.
 */
package com.tencent.wemeet.components.webview.embedded

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface

interface EmbeddedElement {
    fun load(params: Map<String, Any?>)
    fun unload()
    fun onDestroy()

    interface EmbeddedElementListener {
        fun onLoaded()
        fun onUnLoaded()
        fun onDestroy()
    }

    fun onSurfaceCreated(surface: Surface)
    fun onSurfaceDestroyed(surface: Surface)
    fun onVisibilityChanged(visible: Boolean)
    fun onRegionChanged(rect: Rect)
    fun onTouchEvent(event: MotionEvent): Boolean
    fun onRequestRedraw()
}

/*
 * Binder stub that lets another process drive a local EmbeddedElement: each RemoteEmbeddedElement
 * call is forwarded unchanged to the wrapped element and its result is returned.
 * RemoteEmbeddedElementServer creates one for each element it builds.
 */
package com.tencent.wemeet.components.webview.embedded

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface
import com.tencent.wemeet.components.webview.RemoteEmbeddedElement

internal class ElementAdapter(private val element: EmbeddedElement) : RemoteEmbeddedElement.Stub() {
    override fun onSurfaceCreated(surface: Surface) {
        element.onSurfaceCreated(surface)
    }

    override fun onSurfaceDestroyed(surface: Surface) {
        element.onSurfaceDestroyed(surface)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return element.onTouchEvent(event)
    }

    override fun onRegionChanged(rect: Rect) {
        element.onRegionChanged(rect)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        element.onVisibilityChanged(visible)
    }

    override fun load(map: MutableMap<Any?, Any?>?) {
        // The binder delivers the map untyped, and this unchecked cast does not verify String
        // keys; a null map makes the cast throw.
        element.load(map as Map<String, Any?>)
    }

    override fun unload() {
        element.unload()
    }

    override fun onDestroy() {
        element.onDestroy()
    }

    override fun onRequestRedraw() {
        element.onRequestRedraw()
    }

}

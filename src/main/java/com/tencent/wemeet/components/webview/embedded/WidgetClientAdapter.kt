/*
 * Adapts an EmbeddedElement to the IEmbeddedWidgetClient callbacks, forwarding each one to the
 * element callback with the same meaning; onRectChanged feeds onRegionChanged.
 */
package com.tencent.wemeet.components.webview.embedded

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient

internal class WidgetClientAdapter(private val element: EmbeddedElement) : IEmbeddedWidgetClient {
    override fun onSurfaceCreated(surface: Surface) {
        element.onSurfaceCreated(surface)
    }

    override fun onSurfaceDestroyed(surface: Surface) {
        element.onSurfaceDestroyed(surface)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return element.onTouchEvent(event)
    }

    override fun onRectChanged(rect: Rect) {
        element.onRegionChanged(rect)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        element.onVisibilityChanged(visible)
    }

    /**
     * onActive and onDeactive have no EmbeddedElement counterpart and are dropped.
     */
    override fun onActive() {
    }

    override fun onDeactive() {
    }

    override fun onDestroy() {
        element.onDestroy()
    }

    override fun onRequestRedraw() {
        element.onRequestRedraw()
    }

}

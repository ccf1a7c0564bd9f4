/*
 * Moves element callbacks onto the main thread. Each final override first logs through
 * BaseEmbeddedElement and then launches the matching onMainThread* suspend hook in coroutineScope.
 * With Main.immediate, a callback that is already on the main thread runs its hook at once, up to
 * the first suspension. A callback from another thread is posted to the main looper instead.
 * onTouchEvent is not redirected and keeps the base behaviour on the calling thread.
 */
package com.tencent.wemeet.components.webview.embedded

import android.graphics.Rect
import android.view.Surface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Forwards element callbacks to the onMainThread* hooks, run on the main dispatcher.
 */
abstract class MainThreadEmbeddedElement : BaseEmbeddedElement() {

    /**
     * CoroutineScope adds a plain Job here, so an exception that escapes one hook cancels the
     * whole scope, and later launches do not start.
     */
    internal val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    final override fun onSurfaceCreated(surface: Surface) {
        super.onSurfaceCreated(surface)
        coroutineScope.launch {
            onMainThreadSurfaceCreated(surface)
        }
    }

    final override fun onSurfaceDestroyed(surface: Surface) {
        super.onSurfaceDestroyed(surface)
        coroutineScope.launch {
            onMainThreadSurfaceDestroyed(surface)
        }
    }

    final override fun onRegionChanged(rect: Rect) {
        super.onRegionChanged(rect)
        coroutineScope.launch {
            onMainThreadRegionChanged(rect)
        }
    }

    final override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        coroutineScope.launch {
            onMainThreadVisibilityChanged(visible)
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        coroutineScope.launch {
            onMainThreadDestroy()
        }
    }

    /**
     * This method is left open, so an override must call super to keep both the log line and the
     * hook dispatch.
     */
    override fun onRequestRedraw() {
        super.onRequestRedraw()
        coroutineScope.launch {
            onMainThreadRequestRedraw()
        }
    }

    /**
     * The hooks are internal, so only subclasses in this module can override them.
     */
    internal open suspend fun onMainThreadSurfaceCreated(surface: Surface) {
    }

    internal open suspend fun onMainThreadSurfaceDestroyed(surface: Surface) {
    }

    internal open suspend fun onMainThreadRegionChanged(rect: Rect) {
    }

    internal open suspend fun onMainThreadVisibilityChanged(visible: Boolean) {
    }

    internal open suspend fun onMainThreadDestroy() {
    }

    internal open suspend fun onMainThreadRequestRedraw() {
    }

}

/*
 * Lets local code treat a RemoteEmbeddedElement binder, as returned by
 * RemoteEmbeddedElementFactory, as an ordinary EmbeddedElement. Every method forwards to impl.
 * After that, load, unload and onDestroy each notify every listener in lifecycleCallbacks, in list
 * order. Listeners are notified after the impl call whether it succeeded or failed, so a
 * listener's onLoaded does not prove that the element actually loaded.
 */
package com.tencent.wemeet.components.webview.embedded

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface
import com.tencent.wemeet.components.webview.RemoteEmbeddedElement
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 给 [RemoteEmbeddedElement] 实现类增加 load 和 unload 的回调能力
 */
internal class LifecycleElementWrapper(private val impl: RemoteEmbeddedElement) : EmbeddedElement {

    /**
     * Iteration walks a snapshot, so a listener added or removed during a notification loop causes
     * no ConcurrentModificationException and is not seen by that loop.
     */
    private val lifecycleCallbacks = CopyOnWriteArrayList<EmbeddedElement.EmbeddedElementListener>()

    /**
     * Each call into impl is guarded: any failure, including a remote call error, is logged at
     * LEVEL_ERROR and swallowed rather than thrown to the caller.
     */
    override fun onSurfaceCreated(surface: Surface) {
        runCatching {
            impl.onSurfaceCreated(surface)
        }.onFailure {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onSurfaceDestroyed(surface: Surface) {
        runCatching {
            impl.onSurfaceDestroyed(surface)
        }.onFailure {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // If impl throws, for example because the remote side has gone away, getOrNull yields null
        // and the event is reported as not handled.
        return runCatching {
            impl.onTouchEvent(event)
        }.onFailure {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
        }.getOrNull() ?: false
    }

    override fun onRegionChanged(rect: Rect) {
        runCatching {
            impl.onRegionChanged(rect)
        }.onFailure {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        runCatching {
            impl.onVisibilityChanged(visible)
        }.onFailure {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onDestroy() {
        runCatching {
            impl.onDestroy()
        }.onFailure {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
        }
        // These run after impl.onDestroy even when that call failed, so listeners still learn that
        // the element is gone.
        for (callback in lifecycleCallbacks) {
            callback.onDestroy()
        }
    }

    override fun load(params: Map<String, Any?>) {
        runCatching {
            // Across the binder the params arrive at ElementAdapter.load as an untyped map, so the
            // values must be types a Parcel can write.
            impl.load(params)
        }.onFailure {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
        }
        for (callback in lifecycleCallbacks) {
            callback.onLoaded()
        }
    }

    override fun unload() {
        runCatching {
            impl.unload()
        }.onFailure {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
        }

        // onUnLoaded is delivered even if impl.unload threw.
        for (callback in lifecycleCallbacks) {
            callback.onUnLoaded()
        }
    }

    override fun onRequestRedraw() {
        runCatching {
            impl.onRequestRedraw()
        }.onFailure {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
        }
    }

}

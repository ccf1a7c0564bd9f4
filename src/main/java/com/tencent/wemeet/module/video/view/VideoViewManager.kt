package com.tencent.wemeet.module.video.view

import com.tencent.xcast.GLSingleVideoView
import java.util.WeakHashMap

/**
 * Keeps the video views of the custom layout's items, weakly, so that a view dropped with its
 * item is not held here.
 */
internal object VideoViewManager {
    private val views = WeakHashMap<GLSingleVideoView, Any?>()

    fun addGLSingleVideoViewToViewManager(view: GLSingleVideoView) {
        views[view] = null
    }
}

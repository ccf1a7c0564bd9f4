/*
 * Forwards image size changes to a VideoViewEvent held only through a weak reference. Once that
 * listener has been collected, events are dropped.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.xcast.IRenderControl
import java.lang.ref.WeakReference

internal class WeakVideoViewEvent(impl: IRenderControl.VideoViewEvent) : IRenderControl.VideoViewEvent {

    private val implRef = WeakReference(impl)

    override fun onImageSizeChange(width: Int, height: Int) {
        implRef.get()?.onImageSizeChange(width, height)
    }

}

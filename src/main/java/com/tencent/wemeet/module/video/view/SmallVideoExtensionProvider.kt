/*
 * Adds the extension view to visible-video collection. Its data joins the collected list only
 * while the view is visible, and its collect parameters are a copy of that data as a map.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.module.meetingview.VideoContainerHost
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.view.visible

internal class SmallVideoExtensionProvider(private val extensionView: SmallVideoExtensionView) :
    VideoContainerHost.VisibleVideoCollector {
    override fun onVideoCollected(videoList: Variant.List) {
        if (extensionView.visible) {
            extensionView.data?.let { videoList.add(it) }
        }
    }

    override fun getCollectParams(): Variant.Map {
        val data = extensionView.data
        // Null data, or data whose map is empty, yields a new empty map instead.
        return if (data != null && data.asMap().isNotEmpty)
            data.copy().asMap()
        else
            Variant.newMap()
    }
}

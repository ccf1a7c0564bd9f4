/*
 * Passes each player event to the trail player view's view model as a map holding only the event
 * id under event_id.
 */
package com.tencent.wemeet.module.misc.view

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached

class TrailPlayEventForwarder(val trailPlayerView: WebinarTrailPlayerView): TrailVideoPlayer.PlayEventListener {
    override fun onPlayEvent(eventId: Int, param: Bundle) {
        // With no attached view model the event is dropped, and the Bundle is never forwarded.
        if (trailPlayerView.isViewModelAttached()) {
            val map = Variant.newMap().apply {
                this["event_id"] = eventId
            }
            trailPlayerView.getViewModel()?.handle(493334319, map)
        }
    }
}

package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.components.namebadge.NameBadgeMixView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

/**
 * Forwards independent name badge changes from the badge view to the view model of the given
 * left-bottom view.
 */
class VideoItemNameBadgeListener(private val leftBottomView: VideoItemLeftBottomView) :
    NameBadgeMixView.IndependentNameBadgeCallback {
    override fun onIndependentNameBadgeChanged(nameBadgeInfo: Variant.Map) {
        // copy the badge visibility into the field the view model reads, then forward the whole map
        nameBadgeInfo.set("VideoItemLeftBottomShowIndependentNameBadgeFields_kBooleanIsShow",
            nameBadgeInfo.getBoolean("is_show"))
        // The map is handed on after the mutation above, so the view model sees both the original
        // keys and the copied flag.
        leftBottomView.getViewModel().handle(781832, nameBadgeInfo)
    }
}

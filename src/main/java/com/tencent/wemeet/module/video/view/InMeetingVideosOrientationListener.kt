/*
 * Forwards each orientation change to the recycler view's view model, wrapped as an integer
 * Variant and sent under the numeric code 9.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

/**
 * 屏幕方向变化时，把新的方向交给 ViewModel 处理。
 */
internal class InMeetingVideosOrientationListener(
    private val recyclerView: InMeetingVideosRecyclerView,
) : OrientationController.OrientationChangeListener {

    override fun onOrientationChanged(orientation: Int) {
        recyclerView.viewModel.handle(
            9,
            Variant.ofInt(orientation)
        )
    }
}

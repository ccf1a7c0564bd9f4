/*
 * Displays the bottom-left overlay of a video item by handing everything to its nameBadgeMixView
 * child. The binding is created in onFinishInflate. An independent name-badge callback is
 * installed on view-model attach and cleared on detach. The four view-model property handlers pass
 * their values through unchanged, and none of them transforms or checks the data.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.video.binding.VideoItemLeftBottomBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty

@WemeetModule(name = "video")
class VideoItemLeftBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr),
        MVVMView<StatefulViewModel> {
    lateinit var binding: VideoItemLeftBottomBinding
    override val viewModelType: Int
        get() = 1046352741

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = VideoItemLeftBottomBinding.bind(this)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // This is set only between attach and detach, paired with the clear below. The binding is
        // lateinit, so inflation must finish before the view model attaches.
        binding.nameBadgeMixView.setIndependentNameBadgeCallback(VideoItemNameBadgeListener(this))
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        binding.nameBadgeMixView.clearIndependentNameBadgeCallback()
    }

    /**
     * This and the following property handlers forward the view model's value as-is, so any
     * formatting belongs to nameBadgeMixView.
     */
    @VMProperty(name = 826066)
    fun onUserInfoUpdate(userInfo: Variant.Map) {
        binding.nameBadgeMixView.setUserInfo(userInfo)
    }

    @VMProperty(name = 794426)
    fun onSetWindowSize(windowSize: Variant.Map) {
        binding.nameBadgeMixView.setWindowSize(windowSize)
    }

    @VMProperty(name = 497908)
    fun onVideoItemLevelUpdate(videoItemLevel: Variant) {
        binding.nameBadgeMixView.setVideoItemLevel(videoItemLevel)
    }

    @VMProperty(name = 962172)
    fun onSetIsFullScreen(isFullScreen: Variant) {
        binding.nameBadgeMixView.setIsFullScreen(isFullScreen)
    }
}

/*
 * Hides the owner's prepare arrows while an animation runs and shows them again when it ends.
 */
package com.tencent.wemeet.module.settings.view

import android.animation.Animator

/**
 * 声纹录入页面的动画监听器
 */
class VoicePrintRecordAnimatorListener(private val owner: VoicePrintRecordView) : Animator.AnimatorListener {

    override fun onAnimationStart(ani: Animator) {
        // 动画进行时不显示箭头
        owner.showPrepareArrows(false)
    }

    override fun onAnimationEnd(ani: Animator) {
        // 动画结束后显示箭头
        owner.showPrepareArrows(true)
    }

    /**
     * Android calls onAnimationEnd after a cancel too, so the arrows still come back.
     */
    override fun onAnimationCancel(ani: Animator) {

    }

    override fun onAnimationRepeat(ani: Animator) {

    }
}

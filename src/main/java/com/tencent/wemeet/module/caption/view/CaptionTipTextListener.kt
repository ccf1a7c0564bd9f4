/*
 * Writes the tip's pending tipText into its content TextView once an animation ends, so the new
 * text shows only after that animation has finished.
 */
package com.tencent.wemeet.module.caption.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.tencent.wemeet.module.caption.binding.CaptionTipBinding

class CaptionTipTextListener(private val tipView: CaptionTipView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val binding: CaptionTipBinding = tipView.binding
        binding.contentTv.text = tipView.tipText
    }
}

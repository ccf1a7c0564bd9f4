/*
 * Shows a recording tip whose icon pulses forever between full and half opacity, 1000 ms each way.
 * The animation is attached when the view is built, and callers start or stop it through
 * startIconAnimation and cancelIconAnimation.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout

import com.tencent.wemeet.module.record.databinding.LocalRecordTipsBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

// 会中录制提示，带闪烁的录制图标
@WemeetModule(name = "record")
class InMeetingRecordTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    companion object {
    }

    private val binding =
        LocalRecordTipsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fades only down to 0.5 alpha, so the icon dims but never vanishes.
     */
    val animationDrawable: AlphaAnimation = AlphaAnimation(1f, 0.5f)

    init {
        animationDrawable.setAnimationListener(AnimationLogListener())
        initAnimation()
    }

    fun cancelIconAnimation() {
        // Cancels an animation that has already started and detaches it from the icon so that one
        // not yet started does not begin on the next draw.
        if (animationDrawable.hasStarted()) animationDrawable.cancel()
        binding.recordIcon.clearAnimation()
    }

    /**
     * startAnimation restarts the shared animation from its first frame, so this also works after
     * cancelIconAnimation.
     */
    fun startIconAnimation() {
        binding.recordIcon.startAnimation(animationDrawable)
    }

    private fun initAnimation() {
        animationDrawable.repeatCount = -1
        animationDrawable.repeatMode = Animation.REVERSE
        animationDrawable.duration = 1000
        binding.recordIcon.setAnimation(animationDrawable)
    }
}

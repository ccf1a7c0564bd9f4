/*
 * Shows a tip text, then after a delay slides it up and fades it out while sliding and fading the
 * text view back in. show sets the first text, cancels any running sequence and restarts it. The
 * durations are read when the animators are built: animDuration when this view is created,
 * showDuration when the lazy set is first used. Changing them later has no effect.
 */
package com.tencent.wemeet.module.caption.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.wemeet.module.caption.binding.CaptionTipBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "caption")
class CaptionTipView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  internal val binding = CaptionTipBinding.inflate(LayoutInflater.from(context), this)
  internal var tipText = ""
  private var textIndex = 0
  /**
   * With the defaults, slide-up starts at 2000-300=1700ms and ends at 2000ms; slide-in then runs
   * until 2300ms.
   */
  internal var showDuration = 2000L
  internal var animDuration = 300L

  internal var tipsDismissCallback : ((Boolean) -> Unit)? = null

  private val slideUpAnimator = ObjectAnimator.ofFloat(binding.contentTv, "translationY", 0f, -50f).apply {
    duration = animDuration
    addListener(CaptionTipTextListener(this@CaptionTipView))
  }
  private val fadeOutAnimator = ObjectAnimator.ofFloat(binding.contentTv, "alpha", 1f, 0f).apply {
    duration = animDuration
  }
  private val slideInAnimator = ObjectAnimator.ofFloat(binding.contentTv, "translationY", 50f, 0f).apply {
    duration = animDuration
  }
  private val fadeInAnimator = ObjectAnimator.ofFloat(binding.contentTv, "alpha", 0f, 1f).apply {
    duration = animDuration
    addListener(CaptionTipHideListener(this@CaptionTipView))
  }
  /**
   * Built on first access from show or stop, so showDuration must be set before either is first
   * called.
   */
  private val textChangeAnim: AnimatorSet by lazy {
    AnimatorSet().apply {
      play(slideUpAnimator).with(fadeOutAnimator)
      play(slideInAnimator).after(slideUpAnimator)
      play(slideInAnimator).with(fadeInAnimator)
      // The delay brings slide-up to a close exactly at showDuration.
      play(slideUpAnimator).after(showDuration - animDuration)
    }
  }

  fun show(initText: String, nextText: String) {
    tipText = nextText
    textIndex = 0
    // Cancelling first makes a repeated call restart the sequence from its delay rather than go on
    // mid-run.
    if (textChangeAnim.isRunning) {
      textChangeAnim.cancel()
    }
    binding.contentTv.text = initText
    textChangeAnim.start()
  }

  fun setTipsDismissCallback(callback: (Boolean) -> Unit) {
    tipsDismissCallback = callback
  }

  fun stop() {
    if (textChangeAnim.isRunning) {
      textChangeAnim.cancel()
    }
  }
}

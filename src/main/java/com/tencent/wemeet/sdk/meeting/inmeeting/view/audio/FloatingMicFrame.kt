/*
 * Shows, hides and fades a floating microphone control whose first child is a MicAnimatorView,
 * driven by integer states from the view model's state map. The show animator's animated value
 * drives translationY, sliding the frame up from the parent's bottom edge or back down. Its start
 * and end callbacks decide whether the frame takes clicks, and clicks go to the view model.
 * Orientation hooks place the frame bottom-centre in portrait or at the bottom-end corner in
 * landscape.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.audio

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.AnimatorRes

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout
import com.tencent.wemeet.sdk.permissionutils.PermissionHandler
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

class FloatingMicFrame : FrameLayout, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener,
    View.OnClickListener, MVVMView<StatefulViewModel>, ImmersiveBarsLayout.OrientationAware {
    override val viewModelType: Int = 72

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, set: AttributeSet?) : this(ctx, set, 0)
    constructor(ctx: Context, attrs: AttributeSet?, style: Int) : super(ctx, attrs, style)

    /**
     * The cast fails unless child 0 is a MicAnimatorView.
     */
    private fun getMicAnimatorView(): MicAnimatorView {
        return getChildAt(0) as MicAnimatorView
    }

    private lateinit var animatorShow: ValueAnimator
    private lateinit var animatorFade: ValueAnimator

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The show animator has no target: only its animated value is used, read in
        // updateTranslationY.
        animatorShow =
            createAnimator(context, R.animator.wm_in_meeting_floating_mic_show, null) as ValueAnimator
        animatorFade = createAnimator(context, R.animator.wm_in_meeting_floating_mic_fade, getMicAnimatorView()) as ValueAnimator

        // Only the show animator gets listeners, so click gating and translation follow it alone.
        animatorShow.addListener(this)
        animatorShow.addUpdateListener(this)
        setOnClickListener(this)
    }

    // 通过传入动画id，target 加载动画
    private fun createAnimator(context: Context, @AnimatorRes id: Int, target: Any?): Animator {
        return AnimatorInflater.loadAnimator(context, id).apply {
            setTarget(target)
        }
    }

    private fun applyState(state: Int, animated: Boolean) {
        val micAnimatorView = getMicAnimatorView()
        // State 1 shows, 2 hides by reversing, 3 fades the child, 4 removes the frame, and any
        // other value does nothing.
        when (state) {
            1 -> {
                visible()
                micAnimatorView.alpha = 1f
                animatorFade.cancel()
                animatorShow.end()
                animatorShow.start()

                // If the change is not animated, end() jumps straight to the final value and still
                // fires the update and end callbacks, so translation and clickability settle at
                // once.
                if (!animated) {
                    animatorShow.end()
                }
            }
            3 -> {
                visible()
                animatorFade.start()
            }
            2 -> {
                visible()
                animatorShow.end()
                // Reverse plays the show animation backwards, so the frame slides down through the
                // same translation formula.
                animatorShow.reverse()

                if (!animated) {
                    animatorShow.end()
                }
            }
            4 -> {
                gone()
                // Cancelling leaves translationY wherever the animation stopped.
                animatorShow.cancel()
            }
        }
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        val state = value.getInt("state")
        val data = value.getMap("data")
        // If the data map or the flag is missing, the change is not animated.
        val animated = data?.getBoolean("animated")?:false

        applyState(state, animated)
    }

    override fun onClick(v: View) {
        viewModel.handle(0)
    }

    @VMProperty(name = 161000)
    fun onMicViewSelfInfo(userInfo: Variant.Map) {
        getMicAnimatorView().setUser(userInfo)
    }

    @VMProperty(name = 161001)
    fun onMediaNotAccessible(data: Variant.Map) {
        (activity as BaseActivity).requestPermission(PermissionHandler(this, data, 2, 1))
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    /**
     * Cancelling also reaches this callback, so a show that is cut short or reversed leaves the
     * frame unclickable. Only a fraction of exactly 1 enables clicks.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (animation == animatorShow) {
            isClickable = (animation as ValueAnimator).animatedFraction == 1f
        }
    }

    override fun onAnimationStart(animation: Animator) {
        if (animation == animatorShow) {
            // Clicks stay off while the frame is moving.
            isClickable = false
        }
    }

    // 动画时，隐藏和显示都是向下移动的方式
    private fun updateTranslationY() {
        // Example: parent height 800, top 600 and paddingTop 20 give offsetY 180. An animated
        // value of 0.25 gives translationY 135, and 1 gives 0, fully shown.
        val parent = parent as View
        // 父容器的高度-（自身顶部离父容器顶部的距离+自身的顶部padding）
        val offsetY = parent.height - top - paddingTop
        // 当前的动画百分比
        val value = animatorShow.animatedValue as Float
        // 当前的Y轴位移
        // 显示时：当前的y轴位移 = offsetY * （1f - 当前的动画百分比)
        // 隐藏时：当前的y轴位移 = offsetY * （1f - 当前的动画百分比)
        translationY = offsetY * (1f - value)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation == animatorShow) {
            updateTranslationY()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A new top changes offsetY, so the translation is recomputed after layout.
        updateTranslationY()
    }

    override fun offsetTopAndBottom(offset: Int) {
        super.offsetTopAndBottom(offset)
        // Moving the top also changes offsetY, so the translation is recomputed.
        updateTranslationY()
    }

    private fun resetLayoutParams(lp: RelativeLayout.LayoutParams) {
        // Clears the margins and rules that either orientation sets, so switching orientation does
        // not combine the two placements.
        lp.bottomMargin = 0
        lp.marginEnd = 0
        lp.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        lp.removeRule(RelativeLayout.CENTER_VERTICAL)
        lp.removeRule(RelativeLayout.ALIGN_PARENT_END)
    }

    override fun applyPortrait(lp: ImmersiveBarsLayout.ImmersiveLayoutParams?) {
        lp as RelativeLayout.LayoutParams
        resetLayoutParams(lp)

        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Portrait places the frame centred horizontally, lifted by the portrait bottom margin.
        lp.bottomMargin =
            resources.getDimensionPixelOffset(R.dimen.wm_core_floating_mic_frame_margin_bottom_portrait)
    }

    override fun applyLandscape(lp: ImmersiveBarsLayout.ImmersiveLayoutParams?) {
        lp as RelativeLayout.LayoutParams
        resetLayoutParams(lp)

        lp.addRule(RelativeLayout.ALIGN_PARENT_END)
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp.marginEnd = resources.getDimensionPixelOffset(R.dimen.wm_core_floating_mic_frame_margin_end_landscape)
        // Landscape uses the same dimension for both the end margin and the bottom margin.
        lp.bottomMargin = resources.getDimensionPixelOffset(R.dimen.wm_core_floating_mic_frame_margin_end_landscape)

        layoutParams = lp
    }
}

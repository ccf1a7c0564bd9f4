/*
 * A pressable like control shown as a meeting-view entry. Touches run a short scale animation and
 * are forwarded to a StatefulViewModel, while VMProperty setters push count text, visibility, the
 * enabled icon and layer parameters back into the view. Child views are found after inflation, the
 * decorator entry arrives through setItemCallback and the PAG player through bindPlayer. Because
 * all of these are nullable, methods that use them do nothing until they are set.
 */
package com.tencent.wemeet.module.gift.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.module.gift.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.view.LikeAnimPlayer
import com.tencent.wemeet.sdk.view.marginBottom
import com.tencent.wemeet.sdk.view.marginTop
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "gift")
class LikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0,
) : LinearLayout(context, attrs, style),
    EntryDecorator, EntryDecorator.IconDelegate, MVVMView<StatefulViewModel>,
    LikeAnimPlayer.PlayerBinder {
    override val viewModelType: Int get() {
        return 45995886
    }

    /**
     * 缩放动画的执行器
     */
    private var animator: ValueAnimator = createAnimator()

    /**
     * 点赞的Icon
     */
    private var likeIcon: ImageView? = null

    /**
     * 点赞数的显示
     */
    private var countView: TextView? = null

    /**
     * Set in setItemCallback and used to swap the icon drawable and to toggle visibility; null
     * until then.
     */
    private var decoratorEntry: EntryDecorator.DecoratorEntry? = null

    /**
     * PAG的播放器
     */
    private var player: LikeAnimPlayer? = null

    /**
     * Activity是否已经STOP
     */
    private var stopped = false


    /**
     * Runs from 0 to 1 in 100 ms and calls updateScale on every frame, so start() grows the view
     * and reverse() shrinks it back along the same curve.
     */
    private fun createAnimator(): ValueAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 100
            addUpdateListener { updateScale(it) }
        }

    // 按动画进度在1.0到1.1倍之间缩放
    private fun updateScale(valueAnimator: ValueAnimator) {
        // For example, halfway through (0.5) the scale is 0.5 * 0.100000024 + 1 ≈ 1.05, and at the
        // end it is ≈ 1.1.
        val scale = (valueAnimator.animatedValue as Float) * 0.100000024f + 1.0f
        scaleX = scale
        scaleY = scale
    }

    override fun bindPlayer(player: LikeAnimPlayer) {
        this.player = player
        player.addListener(LikeAnimationListener(this))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        likeIcon = findViewById(R.id.likeIcon)
        countView = findViewById(R.id.likeCount)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is not consumed and returns false.
        return when (event?.actionMasked ?: return false) {
            MotionEvent.ACTION_DOWN -> {
                //放大
                animator.start()
                // Returning true for DOWN is what makes the later UP or CANCEL reach this view.
                viewModel.handle(1072382)
                true
            }
            // CANCEL is handled like UP, so an interrupted gesture still restores the scale and
            // still reports the release.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //沿着缩放的反路径还原
                animator.reverse()
                viewModel.handle(528413)
                true
            }
            else -> {
                // Other actions, such as MOVE, fall through to LinearLayout's default handling.
                super.onTouchEvent(event)
            }
        }
    }

    /**
     * Despite its name, this controls visibility of both the decorator entry and the player. It is
     * told apart from the String overload below by its parameter type.
     */
    @VMProperty(name = 650355)
    fun onLikeCountUpdate(isVisible: Boolean) {
        decoratorEntry?.setVisible(isVisible)
        player?.setVisible(isVisible)
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super.onActivityLifecycleEvent(event)
        // Only STOP and START change the flag; every other event leaves it as it is.
        if (event == Lifecycle.Event.ON_STOP) {
            stopped = true
        } else if (event == Lifecycle.Event.ON_START) {
            stopped = false
        }
    }

    override fun bindIcon(tinListEventHost: View?, drawable: Drawable) {
        likeIcon?.setImageDrawable(drawable)
    }

    override fun getIconSize(): Int {
        // Returns 0 before inflation has found the count view. Otherwise it adds the vertical
        // margins, e.g. 40 + 4 + 4 = 48.
        val countLabel = countView ?: return 0
        return countLabel.height + countLabel.marginTop + countLabel.marginBottom
    }

    override fun setItemCallback(entry: EntryDecorator.DecoratorEntry) {
        // Anchors the entry to this button and starts it with the normal drawable;
        // onLikeIconDisable later switches between the normal and disable drawables.
        entry.setItemAnchor(this)
        entry.setItemIndex(R.drawable.wm_video_like_normal)
        decoratorEntry = entry
    }

    @VMProperty(name = 770710)
    fun setEnableLog(enable: Boolean) {
        LikeAnimPlayer.setEnableLog(enable)
    }

    @VMProperty(name = 1019520)
    fun onLikeIconDisable(isDisable: Boolean) {
        // Ignored until setItemCallback has supplied an entry.
        decoratorEntry?.setItemIndex(if (isDisable) R.drawable.wm_video_like_disable else R.drawable.wm_video_like_normal)
    }

    @VMProperty(name = 234403)
    fun onLayerInfo(params: Variant.Map) {
        // Ignored until bindPlayer has supplied a player.
        player?.play(params)
    }

    @VMProperty(name = 897189)
    fun onLikeCountUpdate(text: String) {
        // The text is shown exactly as the view model sends it, with no formatting here.
        countView?.text = text
    }

    private companion object

}

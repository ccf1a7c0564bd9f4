/*
 * A single notice card that slides down into place when shown, slides back up when dismissed, and
 * then removes itself from its parent. One ValueAnimator running from 1 to 0 drives both
 * directions: show() plays it forward and a dismissal plays it in reverse. Every update, start and
 * layout reapplies the translation. The dismissing flag links the steps: it blocks repeated
 * dismiss requests, bind() clears it, and only a card with the flag set is removed when an
 * animation ends.
 */
package com.tencent.wemeet.sdk.privacy

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.wemeet.module.base.R

@SuppressLint("ViewConstructor")
internal class PermissionNotifyItemView : LinearLayout, Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener,
    View.OnClickListener {

    companion object {

        private const val SLIDE_OUT_DURATION_MILL_SECS = 500L

        private const val MIN_DISPLAY_DURATION_MILL_SECS = 2000L

        /**
         * Checks only the last laid-out line for an ellipsis, and reports false while the text has
         * no layout yet.
         */
        private fun isEllipsized(tv: TextView): Boolean {
            return tv.layout?.let { layout ->
                layout.getEllipsisCount(layout.lineCount - 1) > 0
            } ?: false
        }

        /**
         * Used by the delayed dismissal; it does nothing if a dismissal already started, so the
         * animation is not reversed twice.
         */
        private fun invokeItemDismiss(view: PermissionNotifyItemView) {
            if (view.dismissing) return
            view.dismissing = true
            view.animator.reverse()
        }

        /**
         * Runs after every animation end. Only a dismissing card is detached, so the end of the
         * slide-in started by show() leaves the card in place; the token is cleared on removal.
         */
        private fun removeParent(view: PermissionNotifyItemView) {
            if (!view.dismissing) return
            view.token = Int.MIN_VALUE
            view.hidden = false
            val parent = (view.parent as? ViewGroup)
            parent?.removeView(view)
        }
    }

    /**
     * Created once per card and reused for both the slide-in and the slide-out.
     */
    private val animator: ValueAnimator
    private var hidden: Boolean = false
    private var token: Int = Int.MIN_VALUE
    private var dismissing: Boolean = false
    private var remeasureOnEllipsis: Boolean = false
    private var measuringChild: Boolean = false
    private var showTimeMillis: Long = 0L

    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        this.animator = ValueAnimator.ofFloat(1F, 0F).apply {
            duration = SLIDE_OUT_DURATION_MILL_SECS
            addListener(this@PermissionNotifyItemView)
            addUpdateListener(this@PermissionNotifyItemView)
        }
    }

    private fun updateTranslation() {
        val progress = animator.animatedValue as Float
        // At progress 1 the card is moved up by its bottom coordinate, above the parent's top, and
        // at 0 it sits in place. For example, bottom 120 px at progress 0.5 gives translationY
        // -60.
        translationY = -bottom * progress
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        updateTranslation()
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // The removal is posted, so it runs after this listener callback returns rather than
        // inside it.
        post {
            removeParent(this)
        }
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        updateTranslation()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updateTranslation()
    }

    override fun onClick(v: View) {
        // Clicking an item currently has no effect.
        val isThis = v == this
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(this)
    }

    fun getToken(): Int {
        return token
    }

    fun show(token: Int) {
        this.token = token
        animator.start()
        // scheduleDismiss measures the elapsed display time from this moment.
        showTimeMillis = SystemClock.elapsedRealtime()
    }

    fun scheduleDismiss() {
        if (dismissing) {
            return
        }
        val elapsed = SystemClock.elapsedRealtime() - showTimeMillis
        // The card is dismissed at once only after the 500 ms slide plus 2000 ms of display.
        // Otherwise it waits for what is left of those 2500 ms, capped at 2000: an elapsed time of
        // 1000 gives 1500, and 200 gives 2300, which is capped to 2000.
        if (elapsed - SLIDE_OUT_DURATION_MILL_SECS >= MIN_DISPLAY_DURATION_MILL_SECS) {
            dismissing = true
            animator.reverse()
        } else {
            val remaining = MIN_DISPLAY_DURATION_MILL_SECS + SLIDE_OUT_DURATION_MILL_SECS - elapsed
            val dismissDelay = if (remaining in 0..MIN_DISPLAY_DURATION_MILL_SECS) {
                remaining
            } else {
                MIN_DISPLAY_DURATION_MILL_SECS
            }
            postDelayed(
                { invokeItemDismiss(this@PermissionNotifyItemView) },
                dismissDelay
            )
        }
    }

    fun bind(data: Pair<String, String>) {
        dismissing = false
        findViewById<TextView>(R.id.title).text = data.first
        findViewById<TextView>(R.id.content).text = data.second
    }

    /**
     * If a slide-out is under way, reverse() turns the card back toward the shown position, and
     * bind() then clears dismissing so the animation end does not remove it.
     */
    fun rebind(data: Pair<String, String>) {
        if (dismissing) {
            animator.reverse()
        }
        bind(data)
    }

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // During the first pass of onMeasure every child is measured at an exact size of zero
        // instead of its normal spec.
        if (measuringChild) {
            val sizeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            child?.measure(sizeSpec, sizeSpec)
        } else {
            super.measureChildWithMargins(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }
    }

    /**
     * With remeasureOnEllipsis off this is a plain LinearLayout measure. With it on, a pass runs
     * with the children forced to zero size and the content text is then checked for an ellipsis.
     * A second, normal pass runs only if an ellipsis is found; otherwise the zero-size result
     * stands.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!remeasureOnEllipsis) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        measuringChild = true
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuringChild = false
        if (!isEllipsized(findViewById<TextView>(R.id.content))) {
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

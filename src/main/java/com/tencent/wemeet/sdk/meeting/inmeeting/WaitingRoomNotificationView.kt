/*
 * Banner view for waiting-room notices that slides down from above and leaves by sliding up or
 * fading. initViews, or reloadForConfiguration after a rotation, inflates the portrait or
 * landscape layout, finds the labels, sets the side margins and wires the click and swipe
 * listeners. The view model pushes label texts, the title and show or hide commands through the
 * VMProperty methods. User choices go back as handle(0) or handle(1). Sliding works by animating
 * the top margin between minus the view's height and its saved resting margin.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.marginTop
import com.tencent.wemeet.sdk.view.setMarginTop

@WemeetModule(name = "app")
class WaitingRoomNotificationView(
    context: Context,
    attributeSet: AttributeSet?
) :
    RelativeLayout(context, attributeSet), MVVMView<StatefulViewModel> {

    /**
     * These stay null until a layout is inflated, so property callbacks that arrive earlier change
     * nothing.
     */
    private var noMoreRemindView: TextView? = null
    private var checkoutView: TextView? = null
    private var titleView: TextView? = null
    /**
     * Set from the last ACTION_DOWN and ACTION_UP on the content view. The touch listener compares
     * them to tell an upward swipe from a downward one.
     */
    var x1: Float = 0F
    var x2: Float = 0F
    var y1: Float = 0F
    var y2: Float = 0F
    /**
     * Minimum vertical travel for a swipe, compared directly with MotionEvent coordinates, which
     * are in pixels.
     */
    val SCROLL_INSTANCE = 30
    /**
     * Runs after action 1 is sent, on a checkout click or a downward swipe. It does nothing until
     * setCheckoutCallback replaces it.
     */
    private var mShowWaitingRoomBlock: (() -> Unit) = {}
    /**
     * A value of -1 means not yet captured. slideIn saves the layout's top margin once, so every
     * later slide-in returns there rather than to the -height that slideOut leaves.
     */
    private var marginTopOrigin: Int = -1

    companion object {
        /**
         * Kept in the companion so the last title is shared by all instances and survives
         * reinflation. setupListeners writes it into each new title view.
         */
        private var titleText = ""
    }

    fun initViews() {
        val contentView = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LayoutInflater.from(context).inflate(R.layout.wm_view_waiting_room_notification_landscape, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.wm_view_waiting_room_notification_portrait, this, true)
        }

        noMoreRemindView = findViewById(R.id.waitingRoomNotificationNoMoreRemind)
        checkoutView = findViewById(R.id.waitingRoomNotificationCheckout)
        titleView = findViewById(R.id.waitingRoomNotificationTitle)
        applyOrientationMargins(resources.configuration.orientation)
        setupListeners(contentView)
    }

    fun reloadForConfiguration(newConfiguration: Configuration) {
        // Inflating with attachToRoot set to true adds children, so the old layout is removed
        // first to avoid stacking two layouts.
        removeAllViews()
        val orientation = newConfiguration.orientation
        val contentView = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LayoutInflater.from(context).inflate(R.layout.wm_view_waiting_room_notification_landscape, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.wm_view_waiting_room_notification_portrait, this, true)
        }
        noMoreRemindView = findViewById(R.id.waitingRoomNotificationNoMoreRemind)
        checkoutView = findViewById(R.id.waitingRoomNotificationCheckout)
        applyOrientationMargins(orientation)
        setupListeners(contentView)
    }

    private fun applyOrientationMargins(orientation: Int) {
        // Portrait gets 8dp side margins, and every other orientation gets 44dp. Nothing changes
        // while the layout params are not margin params.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val shortMargin = DensityUtil.dpToPx(8f)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                val layoutParams = this
                layoutParams.marginStart = shortMargin
                layoutParams.marginEnd = shortMargin
                requestLayout()
            }
        } else {
            val longMargin = DensityUtil.dpToPx(44f)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                val layoutParams = this
                layoutParams.marginStart = longMargin
                layoutParams.marginEnd = longMargin
                requestLayout()
            }
        }
    }

    private fun setupListeners(contentView: View) {
        // Action 0 only informs the view model. This handler does not hide the view.
        contentView.findViewById<View>(R.id.waitingRoomNotificationNoMoreRemind).setOnClickListener {
            getViewModel().handle(0)
        }
        contentView.findViewById<View>(R.id.waitingRoomNotificationCheckout).setOnClickListener {
            getViewModel().handle(1)
            mShowWaitingRoomBlock()
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "initOthers titleText=$titleText", null, "unknown_file", "unknown_method", 0)
        // Looked up again here so it always points into the newly inflated layout.
        titleView = contentView.findViewById(R.id.waitingRoomNotificationTitle)
        titleView?.apply {
            text = titleText
        }
        // Swiping up hides the notification, swiping down opens the waiting room
        contentView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                x1 = event.x
                y1 = event.y
            }
            // A touch down at y=100 and up at y=60 gives 40 > 30, so the view slides out. An up at
            // y=140 opens the waiting room. Travel of 30 or less does nothing.
            if (event.action == MotionEvent.ACTION_UP) {
                x2 = event.x
                y2 = event.y

                if (y1 - y2 > SCROLL_INSTANCE) {
                    slideOut()
                } else if (y2 - y1 > SCROLL_INSTANCE) {
                    getViewModel().handle(1)
                    mShowWaitingRoomBlock()
                }
            }
            // Consuming every event keeps ACTION_UP coming to this listener after ACTION_DOWN.
            true
        }
    }

    fun setCheckoutCallback(callback: () -> Unit) {
        this.mShowWaitingRoomBlock = callback
    }

    @VMProperty(name = 400200)
    fun onUiDataChanged(data: Variant.Map) {
        noMoreRemindView?.text = data.getString("waiting_room_no_notification")
        checkoutView?.text = data.getString("waiting_room_open_waiting_room")
    }

    @VMProperty(name = 400201)
    fun onNotificationVisibilityChanged(map: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, map.toString(), null, "unknown_file", "unknown_method", 0)

        // Only animation type 1 shows the banner. When hiding, type 2 fades and type 3 slides up,
        // and any other type leaves the view as it is.
        val isVisible = map.getBoolean("notification_is_visible")
        val type = map.getInt("notification_animation_type")
        if (isVisible) {
            when (type) {
                1 -> {
                    val runnable = Runnable {
                        slideIn()
                    }
                    (context.asActivity() as InMeetingController).pipController.apply {
                        if (isInPip) {
                            showFrontWorkToast(runnable)
                        } else {
                            runnable.run()
                        }
                    }
                }
            }
        } else {
            when (type) {
                2 -> {
                    fadeOut()
                }
                3 -> {
                    slideOut()
                }
            }
        }
    }

    @VMProperty(name = 400202)
    fun onWaitingMemberChanged(newTitle: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, newTitle.toString(), null, "unknown_file", "unknown_method", 0)
        titleText = newTitle.asString()
        val firstSpace = titleText.indexOf(" ")
        val lastSpace = titleText.lastIndexOf(" ")
        // With no spaces both indexes are -1, and with one space they are equal, so the title is
        // shown unstyled.
        if (firstSpace >= lastSpace) {
            titleView?.apply {
                text = titleText
            }
        } else {
            // Text between the first and last space gets its own color
            val spannableString = SpannableString(newTitle.asString()).apply {
                // For "A B C" the first space is at 1 and the last at 3. Indexes 1 to 2 get wm_b3,
                // index 0 and index 4 onward get wm_k8, and the space at index 3 keeps the view's
                // own color.
                val greyColor = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.wm_b3
                    )
                )
                setSpan(greyColor, firstSpace, lastSpace, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val whiteColor = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.wm_k8
                    )
                )
                setSpan(whiteColor, 0, firstSpace, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                val colorSpacer = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.wm_k8
                    )
                )
                setSpan(colorSpacer, lastSpace + 1, titleText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            titleView?.apply {
                text = spannableString
            }
        }
    }

    private fun slideIn() {
        // Alpha is reset so a banner hidden by fadeOut can appear again.
        alpha = 1f
        val startMargin = -height
        if (marginTopOrigin == -1) {
            marginTopOrigin = this@WaitingRoomNotificationView.marginTop
        }
        ValueAnimator.ofInt(startMargin, marginTopOrigin).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                this@WaitingRoomNotificationView.setMarginTop(it.animatedValue as Int)
                // Set on every frame, which undoes the INVISIBLE left by slideOut.
                visibility = VISIBLE
            }
            duration = 150
            start()
        }
    }

    private fun fadeOut() {
        ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                alpha = it.animatedValue as Float
            }
            addListener(WaitingRoomHideListener(this@WaitingRoomNotificationView))
            duration = 150
            start()
        }
    }

    private fun slideOut() {
        val viewMarginTop = this@WaitingRoomNotificationView.marginTop
        val endMargin = -height
        // With a height of 120 and a top margin of 16, the margin animates from 16 to -120. The
        // last frame equals endMargin and hides the view.
        ValueAnimator.ofInt(viewMarginTop, endMargin).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                this@WaitingRoomNotificationView.setMarginTop(it.animatedValue as Int)
                if (this@WaitingRoomNotificationView.marginTop == endMargin) {
                    visibility = INVISIBLE
                }
            }
            duration = 150
            start()
        }
    }

    override val viewModelType: Int
        get() {
            return 87
        }
}

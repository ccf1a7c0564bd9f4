/*
 * Shows the in-meeting cloud recording status panel, a bar that can expand into a row holding the
 * pause/resume and stop buttons. setCloudRecordUi takes a Variant.Map from the caller and picks
 * the title, icons, background, clickability and animation by icon type, then sets the first
 * button by its own type. Every expand or collapse goes through setExpanded, which animates the
 * height of llCloudRecordExpand and starts or cancels the hide timer. Outside touches and
 * immersive-mode changes arrive over the default EventBus and can collapse the panel. The view is
 * registered on the bus only while attached, and detaching also cancels the timer.
 */
package com.tencent.wemeet.module.record.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.module.record.databinding.InMeetingCloudRecordBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.event.CloudRecordLeaveImmersiveEvent
import com.tencent.wemeet.sdk.event.EnabledChangedEvent
import com.tencent.wemeet.sdk.event.RawPositionEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 会中云录制面板，处理点击展开/收起及录制图标动画
@WemeetModule(name = "record")
class InMeetingCloudRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's children are added straight into this
     * FrameLayout.
     */
    private val binding =
        InMeetingCloudRecordBinding.inflate(LayoutInflater.from(context), this, true)
    private var buttonClickListener: ButtonClickListener? = null
    /**
     * Holds at most one timer: startHideTimer cancels the old one before it makes a new one, and
     * cancelHideTimer sets this back to null.
     */
    private var hideTimer: CountDownTimer? = null
    /**
     * Copied from the last EnabledChangedEvent; while it is true, a panel click posts
     * CloudRecordLeaveImmersiveEvent instead of expanding.
     */
    private var isImmersive = false
    /**
     * Changed only by setExpanded; setCloudRecordUi reads it to decide whether the spread
     * indicator shows.
     */
    private var isExpanded = false
    /**
     * Set to the negation of the kBooleanBgColorClear flag; while false, the spread indicator
     * stays hidden and the type branches clear the background.
     */
    private var isBgTransparent = false
    private val blinkAnimation = AlphaAnimation(1f, 0f)
    /**
     * Pivots at 0.5/0.5 relative to the view itself, so the loading icon spins around its own
     * centre.
     */
    private val rotateAnimation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    /**
     * Starts at 2, the type in which panel clicks are ignored, so the panel cannot expand before
     * the first setCloudRecordUi call.
     */
    private var recordIconType = 2

    init {
        binding.rootContainer.setOnClickListener { onPanelClick(it) }
        binding.cloudRecordPauseBtn.setOnClickListener { onCollapseClick(it) }
        binding.cloudRecordStopBtn.setOnClickListener { onCloseClick(it) }
        initAnimations()
    }

    /**
     * Gives code outside the class a way to drive expansion, since setExpanded is private.
     */
    companion object {
        fun setExpandedState(view: InMeetingCloudRecordView, expanded: Boolean) {
            view.setExpanded(expanded)
        }
    }

    private fun onPanelClick(view: View) {
        if (isImmersive) {
            EventBus.getDefault().post(CloudRecordLeaveImmersiveEvent())
        } else {
            // 处理中或已展开时不做处理
            if (recordIconType == 2 || isExpanded) return
            setExpanded(true)
        }
    }

    /**
     * Collapses first, so the panel is already closing when the listener's onPauseResumeClick
     * runs; onCloseClick keeps the same order for stop.
     */
    private fun onCollapseClick(view: View) {
        setExpanded(false)
        buttonClickListener?.onPauseResumeClick()
    }

    private fun onCloseClick(view: View) {
        setExpanded(false)
        buttonClickListener?.onStopClick()
    }

    /**
     * A repeatCount of -1 is Animation.INFINITE; REVERSE makes the blink fade out and back in,
     * 1000 ms each way. The rotation restarts every 1000 ms instead, and both are only attached
     * here, not started.
     */
    private fun initAnimations() {
        blinkAnimation.repeatCount = -1
        blinkAnimation.repeatMode = Animation.REVERSE
        blinkAnimation.duration = 1000
        binding.cloudRecordIcon.animation = blinkAnimation
        binding.cloudRecordIconLoad.visibility = VISIBLE
        rotateAnimation.repeatCount = -1
        rotateAnimation.duration = 1000
        binding.cloudRecordIconLoad.animation = rotateAnimation
    }

    /**
     * Only animations that have already started are cancelled; ones that are merely attached stay
     * on their views.
     */
    private fun cancelAnimations() {
        if (blinkAnimation.hasStarted()) blinkAnimation.cancel()
        if (rotateAnimation.hasStarted()) rotateAnimation.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check is needed because EventBus throws if the same subscriber
        // registers twice.
        cancelAnimations()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Cancelling here keeps the hide timer from running against a view that has left the
        // window.
        cancelHideTimer()
    }

    private fun startHideTimer() {
        cancelHideTimer()
        hideTimer = CloudRecordCountDownTimer(this)
        hideTimer!!.start()
    }

    private fun cancelHideTimer() {
        hideTimer?.let {
            it.cancel()
            hideTimer = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloudRecordOutsideTouch(event: RawPositionEvent) {
        // Raw event coordinates are screen positions, so they are tested against the container's
        // on-screen bounds; MAIN delivery lets the view be changed here directly.
        if (isExpanded && !isPointInView(binding.rootContainer, event.getRawX(), event.getRawY())) {
            setExpanded(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImmersiveMode(event: EnabledChangedEvent) {
        // isImmersive is always updated, but the collapse and 0.5/1.0 alpha are applied only when
        // isBgTransparent is true.
        isImmersive = event.getEnabled()
        if (isBgTransparent) {
            if (event.getEnabled()) {
                setExpanded(false)
                binding.rootContainer.alpha = 0.5f
            } else binding.rootContainer.alpha = 1.0f
        }
    }

    fun setButtonClick(buttonClick: ButtonClickListener) {
        buttonClickListener = buttonClick
    }

    /**
     * Type 3 shows the blinking icon and the pause button, type 1 stops all animation and shows
     * resume, and type 2 shows the spinning loader with the expand row hidden and the panel not
     * clickable. Any other type leaves these views as they were. The first-button type read
     * afterwards overrides the branch's button; for example, type 3 with first button type 1 ends
     * up showing resume.
     */
    fun setCloudRecordUi(data: Variant.Map) {
        isBgTransparent = !data.getBoolean("RecordStatusBarUiDataFields_kBooleanBgColorClear")
        recordIconType = data.getInteger("RecordStatusBarUiDataFields_kIntegerRecordIconType").toInt()
        when (recordIconType) {
            3 -> {
                binding.cloudRecordContent.text = data.getString("RecordStatusBarUiDataFields_kStringTitle")
                binding.cloudRecordBg.visibility = VISIBLE
                binding.cloudRecordIcon.visibility = VISIBLE
                binding.cloudRecordIconLoad.visibility = GONE
                binding.rootContainer.isClickable = true
                binding.rootContainer.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.wm_bg_in_meeting_cloud_record_normal, null
                )
                // The spread indicator is shown only while collapsed, since an expanded panel
                // already shows its buttons.
                binding.cloudRecordSpread.visibility = if (isExpanded) GONE else VISIBLE
                binding.cloudRecordPauseBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.wm_btn_selector_cloud_record_pause,
                    0,
                    0
                )
                binding.cloudRecordPauseBtn.setText(R.string.wm_cloud_recording_pause)

                cancelAnimations()
                binding.cloudRecordIcon.startAnimation(blinkAnimation)
                // With isBgTransparent false, the background becomes colour 0 (fully transparent),
                // clicks are turned off and the member icon is used, so this panel cannot expand.
                if (!isBgTransparent) {
                    binding.rootContainer.setBackgroundColor(0)
                    binding.rootContainer.isClickable = false
                    binding.cloudRecordSpread.visibility = GONE
                    binding.cloudBg.setImageResource(R.drawable.wm_icon_cloud_record_member)
                }
            }
            1 -> {
                binding.cloudRecordContent.text = data.getString("RecordStatusBarUiDataFields_kStringTitle")
                binding.cloudRecordBg.visibility = GONE
                binding.rootContainer.isClickable = true
                binding.rootContainer.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.wm_bg_in_meeting_cloud_record_normal, null
                )
                binding.cloudRecordSpread.visibility = if (isExpanded) GONE else VISIBLE
                binding.cloudRecordPauseBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.wm_btn_selector_cloud_record_restore,
                    0,
                    0
                )
                binding.cloudRecordPauseBtn.setText(R.string.wm_cloud_recording_resume)
                cancelAnimations()
                // Animations attached in initAnimations but not yet drawn are detached too.
                binding.cloudRecordIcon.clearAnimation()
                binding.cloudRecordIconLoad.clearAnimation()
                if (!isBgTransparent) {
                    binding.rootContainer.setBackgroundColor(0)
                    binding.rootContainer.isClickable = false
                    binding.cloudRecordSpread.visibility = GONE
                    binding.cloudBg.setImageResource(R.drawable.wm_icon_cloud_record_member)
                }
            }
            // Hides the expand row at once, without the height animation, so the visibility check
            // at the end of this method then cancels the hide timer.
            2 -> {
                binding.cloudRecordContent.text = data.getString("RecordStatusBarUiDataFields_kStringTitle")
                binding.cloudRecordBg.visibility = VISIBLE
                binding.cloudRecordIcon.visibility = GONE
                binding.cloudRecordIconLoad.visibility = VISIBLE
                binding.cloudRecordSpread.visibility = GONE
                binding.llCloudRecordExpand.visibility = GONE
                binding.rootContainer.isClickable = false
                binding.rootContainer.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.wm_bg_in_meeting_cloud_record_normal, null
                )
                cancelAnimations()
                binding.cloudRecordIconLoad.startAnimation(rotateAnimation)

                if (!isBgTransparent) {
                    binding.rootContainer.setBackgroundColor(0)
                    binding.cloudRecordSpread.visibility = GONE
                    binding.cloudBg.setImageResource(R.drawable.wm_icon_cloud_record_member)
                }
            }
        }

        // Only values 1 and 2 change the button; other values keep what the icon-type branch set.
        when (data.getInteger("RecordStatusBarUiDataFields_kIntegerFirstBtnType").toInt()) {
            1 -> {
                binding.cloudRecordPauseBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.wm_btn_selector_cloud_record_restore,
                    0,
                    0
                )
                binding.cloudRecordPauseBtn.setText(R.string.wm_cloud_recording_resume)
            }
            2 -> {
                binding.cloudRecordPauseBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.wm_btn_selector_cloud_record_pause,
                    0,
                    0
                )
                binding.cloudRecordPauseBtn.setText(R.string.wm_cloud_recording_pause)
            }
        }

        // 展开时需要开启倒计时 设置自动收起
        if (binding.llCloudRecordExpand.visibility == VISIBLE) startHideTimer() else cancelHideTimer()
    }

    private fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        if (expanded) {
            binding.cloudRecordSpread.visibility = GONE
            // The cast requires the view's context to be an Activity; any other context throws
            // ClassCastException.
            animateExpand(context as Activity, binding.llCloudRecordExpand, true, 300)
            startHideTimer()
        } else {
            binding.cloudRecordSpread.visibility = VISIBLE
            animateExpand(context as Activity, binding.llCloudRecordExpand, false, 300)
            cancelHideTimer()
        }
        // Runs after both branches, so with isBgTransparent false it overrides the VISIBLE set on
        // collapse.
        if (!isBgTransparent) binding.cloudRecordSpread.visibility = GONE
    }

    /**
     * Steps layoutParams.height from startValue to endValue on each animation frame; the end is
     * handed to HideOnAnimationEndListener along with the expanded flag.
     */
    private fun animateHeight(
        view: View, startValue: Int, endValue: Int, expanded: Boolean, duration: Long
    ) {

        val animator = ValueAnimator.ofInt(startValue, endValue)
        val layoutParams = view.layoutParams
        animator.addUpdateListener {

            // The same LayoutParams object is changed and assigned back on every frame so the new
            // height is taken up by the next layout pass.
            layoutParams.height = it.animatedValue as Int
            view.layoutParams = layoutParams
            view.requestLayout()

            // When expanding, the row becomes visible on the first frame with a height above zero,
            // not before the animation starts.
            if (expanded && layoutParams.height > 0) view.visibility = VISIBLE
        }

        animator.addListener(HideOnAnimationEndListener(expanded, view))
        animator.duration = duration
        animator.start()
    }

    /**
     * Expanding measures the row against the screen size and animates it from 0 to the target
     * height; collapsing animates from its current layoutParams height down to 0.
     */
    private fun animateExpand(activity: Activity, view: View, expanded: Boolean, duration: Long) {

        if (expanded) {
            val resources = resources
            val dm = activity.resources.displayMetrics
            val maxWidth = dm.widthPixels
            val maxHeight = dm.heightPixels
            view.measure(maxWidth, maxHeight)

            val measuredHeight = view.measuredHeight
            // The measured height is capped at the action sheet height dimen and falls back to it
            // when zero or less; if the dimen resolved to 200 px, 150 stays 150, while 260 and 0
            // both become 200.
            val targetHeight =
                if (measuredHeight > resources.getDimensionPixelOffset(R.dimen.wm_common_action_sheet_layout_height) || measuredHeight <= 0)
                    resources.getDimensionPixelOffset(R.dimen.wm_common_action_sheet_layout_height)
                else
                    measuredHeight

            animateHeight(view, 0, targetHeight, expanded, duration)
        } else animateHeight(view, view.layoutParams.height, 0, expanded, duration)
    }

    /**
     * Bounds are inclusive and use the measured size: a view at (100, 50) measured 200×40 covers x
     * 100..300 and y 50..90, so (300, 90) counts as inside.
     */
    private fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left: Int = location[0]
        val top: Int = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y >= top && y <= bottom && x >= left && x <= right
    }

    /**
     * Receives the panel's button presses, which are forwarded only after the panel has been told
     * to collapse.
     */
    interface ButtonClickListener {
        fun onPauseResumeClick()
        fun onStopClick()
    }
}

/*
 * Hosts a trailer video player: the outer layout is inflated in init, and once inflation finishes
 * its child widgets are handed to a TrailVideoPlayer controller, which then plays or stops video
 * when view-model properties arrive. While attached, the view listens on EventBus for big-screen
 * changes and resizes its parent. Between resume and pause it watches global layout through a
 * keyboard listener. That listener and configuration changes share keyboardType, layoutDirty and
 * layoutRunnable to reapply the small-mode layout. When dragging is enabled, touches move the view
 * inside the parent and below the status bar, then snap it to the nearer horizontal edge on
 * release.
 */
package com.tencent.wemeet.module.misc.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.lifecycle.Lifecycle

import com.tencent.wemeet.module.misc.R
import com.tencent.wemeet.module.misc.layout.BigScreenChangedEvent
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

import kotlin.math.sqrt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "misc")
class WebinarTrailPlayerView @JvmOverloads constructor(
    context: Context? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), MVVMStatefulView {
    /**
     * Binds this view to its view model; the VMProperty handlers below receive that model's
     * updates.
     */
    override val viewModelMetadata = ViewModelMetadata.of(209301311)

    init {
        // Inflates with this RelativeLayout as parent, so layoutPlayer and its children exist
        // before initPlayerView looks them up.
        inflate(context, R.layout.wm_webinar_trail_player_view_outer, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The controller is null until this runs, so controller?. calls made earlier do nothing.
        initPlayerView()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passes the current context to the controller again on each attach.
        controller?.setContext(context)
        // EventBus throws if the same subscriber registers twice, so registration is guarded and
        // undone on detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller?.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Starts as KEYBOARD_NOKEYS, so a first configuration that reports a keyboard counts as a
     * change and posts layoutRunnable.
     */
    private var keyboardType = Configuration.KEYBOARD_NOKEYS
    /**
     * Internal so code outside this class can set it; here only layoutRunnable reads it.
     */
    internal var layoutDirty = false

    /**
     * Receives this view; it is added to the decor view's tree observer on resume and removed on
     * pause.
     */
    private val layoutListener = KeyboardVisibilityListener(context, this)
    internal val layoutRunnable = Runnable {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "keyboard=${keyboardType}, ${layoutDirty}", null, "unknown_file", "unknown_method", 0)

        // Relayout happens only when a keyboard is reported or layoutDirty is set, and only in
        // small mode; with NOKEYS and layoutDirty false the runnable just logs.
        if (keyboardType != Configuration.KEYBOARD_NOKEYS || layoutDirty) {
            controller?.run {
                if (isSmallMode()) {
                    applyLayoutMode()
                }
            }
        }
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        // Returns silently when the context is not itself an Activity, for example a wrapping
        // context.
        val activity = context as? Activity ?: return

        if (event == Lifecycle.Event.ON_RESUME) {
            activity.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            activity.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BigScreenChangedEvent) {
        // Full-size params derived from this view's params, applied to the parent
        val params = ViewGroup.MarginLayoutParams(layoutParams).apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }.let { FrameLayout.LayoutParams(it) }

        // Going bigger clears any drag offset and centres the player; going back uses NO_GRAVITY.
        if (event.isBigger) {
            resetTranslation()
            params.gravity = Gravity.CENTER
        } else {
            params.gravity = Gravity.NO_GRAVITY
        }
        (this.parent as? View)?.layoutParams = params
    }

    private fun initPlayerView() {
        // Each call creates a fresh controller, replacing any earlier one.
        controller = TrailVideoPlayer()
        val overlay: View = findViewById(R.id.layoutPlayer)
        controller!!.also {
            it.setOverlayView(overlay)
            // On a fullscreen tap, the view model is notified only when attached; in small mode
            // the soft keyboard is also hidden.
            it.setFullscreenButton(overlay.findViewById(R.id.inMeetingSwitchBtn)) {
                if (isViewModelAttached()) {
                    getViewModel().handle(124825477)
                }
                if (it.isSmallMode()) {
                    KeyboardHelper.hide(this)
                }
            }
            it.setLoadingBar(overlay.findViewById(R.id.inMeetingTrailerLoading))
            it.setSmallContainer(overlay.findViewById(R.id.inMeetingPlayerCtrLayout))
            it.setTrailContainer(overlay.findViewById(R.id.rlPlayerContainer))
            it.setCoverImage(overlay.findViewById(R.id.layoutPlayerBg))
            it.setVideoView(overlay.findViewById(R.id.inMeetingPlayerView))
            it.setCloseButton(overlay.findViewById(R.id.inMeetingCloseBtn)) {
                if (isViewModelAttached()) {
                    getViewModel().handle(300859391)
                }
            }
            it.setPlayButton(overlay.findViewById(R.id.inMeetingTrailerBtn))
        }
        this.visible()
        // A second setTrailContainer call, now passing this whole view, follows the earlier one
        // that passed rlPlayerContainer.
        controller?.setTrailContainer(this)
        controller?.setPlayEventListener(TrailPlayEventForwarder(this))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Drag offsets are cleared before the controller handles the new configuration, and only
        // when it has a small container.
        if (controller?.getSmallContainer() != null) {
            resetTranslation()
            controller?.onConfigurationChanged(newConfig)
        }

        if (keyboardType != newConfig.keyboard) {
            keyboardType = newConfig.keyboard
            // Posting defers the relayout until after the current pass; while detached the handler
            // is null and nothing is posted.
            handler?.post(layoutRunnable)
        }
    }

    @VMProperty(name = 319395989)
    fun onShowPlayerAndPlay(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:$data", null, "unknown_file", "unknown_method", 0)

        // A missing or empty path, such as {"video_path": ""}, only logs and leaves visibility and
        // playback unchanged.
        if (data.has("video_path") && data.getString("video_path") .isNotEmpty()) {
            visible()
            controller?.playVideo(data.getString("video_path"), true)
            if (isViewModelAttached()) {
                getViewModel().handle(391952474)
            }
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "video_path is empty", null, "unknown_file", "unknown_method", 0)
        }
    }

    @VMProperty(name = 1198810994)
    fun onHidePlayerAndStop(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:$data", null, "unknown_file", "unknown_method", 0)

        // Hides the view first, then stops playback through the controller.
        this.gone()
        controller?.stopPlayback(true)
    }

    private fun resetTranslation() {
        this.translationX = 0F
        this.translationY = 0F
    }

    /**
     * Last raw screen position of the finger; updated on down and after each move that shifts the
     * view.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0
    /**
     * Parent size, captured at ACTION_DOWN and used for clamping and snapping until the next
     * press.
     */
    private var parentHeight = 0
    private var parentWidth = 0
    private var isDragging = false
    private var dragEnabled = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With dragging off, touches get the normal RelativeLayout handling.
        if (!dragEnabled) {
            return super.onTouchEvent(event)
        }
        // Raw screen coordinates keep the deltas independent of the view's own movement.
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                isDragging = false
                // Keeps the parent from taking over the gesture while this view is being dragged.
                this.parent.requestDisallowInterceptTouchEvent(true)
                lastTouchX = rawX
                lastTouchY = rawY
                if (parent != null) {
                    parentHeight = (parent as ViewGroup).height
                    parentWidth = (parent as ViewGroup).width
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A move counts as a drag only when the parent size was captured.
                isDragging = parentHeight > 0 && parentWidth != 0
                val dx = rawX - lastTouchX
                val dy = rawY - lastTouchY
                // The distance is truncated to an int; dx=0, dy=0 gives 0, which is treated as a
                // click.
                val distance = sqrt((dx * dx + dy * dy).toDouble()).toInt()
                if (distance == 0) {
                    isDragging = false //not dragging if only a "click"
                } else {
                    // Clamps x to [0, parentWidth - width]; e.g. parentWidth 1080, width 300, newX
                    // 900 becomes 780.
                    var newX = x + dx
                    var newY = y + dy
                    if (newX < 0) {
                        newX = 0F
                    } else if (newX > parentWidth - width) {
                        newX = (parentWidth - width).toFloat()
                    }
                    if(y < 0){
                        newY = 0F
                    }else if(y + height > parentHeight){
                        newY = ((parentHeight - height).toFloat())
                    }

                    // This floor is applied after the other vertical checks, so the status bar
                    // height takes priority.
                    if(newY < StatusBarHelper.getStatusBarHeight()){
                        newY = StatusBarHelper.getStatusBarHeight().toFloat()
                    }

                    x = newX
                    y = newY

                    lastTouchX = rawX
                    lastTouchY = rawY
                    Log.i("aa", "isDrag=" + isDragging + "getX=" + x + ";getY=" + y + ";parentWidth=" + parentWidth)
                }
            }

            MotionEvent.ACTION_UP -> {
                // Snap to the nearer horizontal edge
                if (!isAtEdge()) {
                    isPressed = false
                    // The side is chosen by the finger's raw X; e.g. parentWidth 1080 and rawX 600
                    // snaps right, moving by parentWidth - width - x.
                    if (rawX >= parentWidth / 2) {
                        animate().setDuration(1).xBy(parentWidth - width - x).start()
                    } else {
                        ObjectAnimator.ofFloat(this, "x", x, 0F).apply {
                            duration = 1
                            start()
                        }
                    }
                }
            }
        }
        // Consumes the event unless the view is resting at an edge and not dragging, in which case
        // the default handling decides.
        return !isAtEdge() || super.onTouchEvent(event)
    }

    // Not dragging and resting on the left or right edge of the parent
    private fun isAtEdge(): Boolean {
        // Exact float comparison; it matches the values that the clamping and snapping assign.
        return !isDragging && (
                x == 0F || x == (parentWidth - width).toFloat())
    }

    /**
     * Set by initPlayerView; null before inflation finishes.
     */
    private var controller: TrailVideoPlayer? = null
}

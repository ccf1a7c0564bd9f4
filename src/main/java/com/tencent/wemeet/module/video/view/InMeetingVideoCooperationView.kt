/*
 * Overlays a whiteboard view on meeting video, places it from a layout map sent by the view model,
 * and shows it only when three flags agree. View model property callbacks and host setters update
 * those flags, and each change that matters reruns checkShowView to set the whiteboard's
 * visibility. Touches on the whiteboard and the touch overlay are consumed only while enabled. A
 * press notifies the view model and stops an outer ancestor from intercepting the gesture until it
 * ends. While two-video mode is set, enable and hide updates are dropped.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.module.video.binding.VideoCooperationViewBinding
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setLayout

@WemeetModule(name = "video")
class InMeetingVideoCooperationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    override val viewModelType = 743878029

    /**
     * Inflated and attached to this frame at construction, so the child views exist before any
     * property callback or setter runs.
     */
    val binding = VideoCooperationViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var videoActive = true
    private var boardShown = true
    private var twoVideoMode = false
    /**
     * Starts false, so touches fall through to views beneath until the view model enables the
     * view.
     */
    private var viewEnabled = false
    private var viewHidden = false

    override fun onViewModelAttached(vm: StatefulViewModel) {
        // Listeners are set only once a view model is attached, because a press calls
        // getViewModel().
        binding.cooperationTouchView.setOnTouchListener(touchListener)
        binding.cooperationWbView.setOnTouchListener(touchListener)
    }

    private val touchListener = OnTouchListener { v, event ->
        return@OnTouchListener if (viewEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    this@InMeetingVideoCooperationView.getViewModel().handle(947797)
                    // Blocks interception by the ancestor five parents up for the rest of the
                    // gesture, and up or cancel releases it, so an enclosing container cannot take
                    // over a whiteboard drag.
                    parent.parent.parent.parent.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    parent.parent.parent.parent.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            true
        } else {
            false
        }
    }

    @VMProperty(name = 803976)
    fun onReceiveCooperationViewInfo(newValue: Variant.Map) {
        if (isInEditMode) {
            return
        }

        // The posted action reads this copy rather than the incoming map.
        val copyMap = newValue.copy()
        // Each double is truncated toward zero by toInt, so a width of 120.9 becomes 120.
        AppGlobals.postAction {
            // Width, height, left margin and top margin of the whiteboard view
            binding.cooperationWbView.setLayout(
                copyMap.get("VideoCooperationVideoCooperationViewInfoFields_kDoubleWidth").asDouble().toInt(),
                copyMap.get("VideoCooperationVideoCooperationViewInfoFields_kDoubleHeight").asDouble().toInt(),
                copyMap.get("VideoCooperationVideoCooperationViewInfoFields_kDoubleMarginLeft").asDouble().toInt(),
                copyMap.get("VideoCooperationVideoCooperationViewInfoFields_kDoubleMarginTop").asDouble().toInt()
            )
        }
    }

    @VMProperty(name = 620736)
    fun updateCooperationBoard(show: Boolean) {
        loge("[Signal Cooperation] updateCooperationBoard:$show")
        boardShown = show
        checkShowView()
    }

    @VMProperty(name = 494887)
    fun updateViewEnable(enable: Boolean) {
        // Enable changes dropped here are not replayed when two-video mode ends.
        if (twoVideoMode) {
            loge("[Signal Cooperation] updateViewEnable error in two video mode ")
            return
        }
        loge("[Signal Cooperation] updateViewEnable:$enable")
        viewEnabled = enable
        binding.cooperationWbView.isEnabled = viewEnabled
    }

    @VMProperty(name = 871853)
    fun updateViewHidden(hide: Boolean) {
        if (twoVideoMode) {
            loge("[Signal Cooperation] updateViewHidden error in two video mode ")
            return
        }
        if (viewHidden != hide) {
            return
        }
        loge("[Signal Cooperation] updateViewHidden:$hide")
        viewHidden = !hide
        checkShowView()
        if (hide) {
            binding.cooperationWbView.recycleBitmap()
        }
    }

    fun setIsTwoVideoMode(state: Boolean) {
        // Only stores the flag and does not recompute visibility.
        twoVideoMode = state
    }

    fun setVideoActiveState(state: Boolean) {
        // A repeat of the current state is ignored, with no log and no visibility update.
        if (state != videoActive) {
            loge("[Signal Cooperation] setVideoActiveState:$state")
            videoActive = state
            checkShowView()
        }
    }

    fun setCooperationScaleState(state: Boolean) {
        loge("[Signal Cooperation] setCooperationScaleState:$state")
        binding.cooperationWbView.setScalingMovingState(state)
    }

    private fun checkShowView() {
        loge("[Signal Cooperation] checkShowView:$viewHidden $videoActive $boardShown")
        // GONE removes the whiteboard from layout; for example, videoActive false hides it even
        // when the other two flags are true.
        binding.cooperationWbView.visibility =
            if (viewHidden && videoActive && boardShown) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 537541)
    fun onDestroy() {
        loge("tmboardKP:CooperationWhiteBoardViewContainer destroy")
        // Clears the whiteboard when the view model signals destroy.
        binding.cooperationWbView.clearAll()
    }

    private fun loge(message: String) {
        // Logs at info level under the default tag.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, message, null, "unknown_file", "unknown_method", 0)
    }
}

/*
 * Shows two overlay windows over other apps: a draggable control bar with end-share, share-audio
 * and arrow controls, and a separate record indicator window. show() must run first because it
 * inflates the views, builds both sets of window parameters, adds both views to the WindowManager
 * and starts the hide timer; close() cancels the timer and removes both views. A single touch
 * listener on the bar tells taps from drags, hit-tests the down point against child views, and
 * either posts EventBus events or flips dockedLeft and calls updateDockPosition. The dragging,
 * dockedLeft and hideTimer fields are internal, and the timer is built with this controller.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.autohide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.event.EndShareEvent
import com.tencent.wemeet.sdk.event.ThrottledClickEvent
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.ScreenUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

/**
 * Holds lateinit view and window state that exists only after show(); calling close() or any
 * update method before show() throws UninitializedPropertyAccessException.
 */
class AutoHideController(private val context: Context) {
    companion object {
    }

    /**
     * The control bar; its on-screen position is driven only by layoutParams.x and layoutParams.y.
     */
    private lateinit var windowView: View
    private lateinit var layoutParams: WindowManager.LayoutParams

    private lateinit var recordWindowView: View
    private lateinit var recordLayoutParams: WindowManager.LayoutParams

    private lateinit var windowManager: WindowManager
    private lateinit var endShareWindow: RelativeLayout
    private lateinit var endShareAudioWindow: RelativeLayout
    private lateinit var sharedAudioIcon: ImageView
    private lateinit var sharedAudioText: TextView
    private lateinit var verticalLine: View
    private lateinit var hideLine: View
    private lateinit var floatingShareArrow: LinearLayout
    private lateinit var mainWindow: LinearLayout

    /**
     * Remembered so showWindow can bring the share-audio button back after a collapse, and only on
     * API 29 and above.
     */
    private var shareAudioEnabled : Boolean = false
    /**
     * elapsedRealtime of the last throttled post; starting at 0 lets the first tap through once
     * uptime exceeds the interval.
     */
    private var lastPostTime : Long = 0
    internal var dragging: Boolean = false
    /**
     * When true, updateDockPosition expands the bar beside an edge; when false it collapses the
     * bar to the screen edge, leaving the arrow.
     */
    internal var dockedLeft:Boolean = true
    /**
     * Stays 0 until the posted runnable from initViews runs after first layout, and is not re-read
     * later.
     */
    private var windowWidth: Int = 0
    internal var hideTimer: CountDownTimer? = null

    /**
     * The order matters: initDragListener inflates the views that initLayoutParams' caller then
     * adds, and both views need their parameters before addView.
     */
    fun show(showRecord: Boolean, showShareAudio: Boolean) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        initDragListener()
        initLayoutParams()
        windowManager.addView(windowView, layoutParams)
        windowManager.addView(recordWindowView, recordLayoutParams)

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)

        // Relies on windowView having just been inflated, so the record window follows the bar's
        // visibility at this moment.
        updateRecordVisibility(showRecord)
        setShareAudioVisible(showShareAudio)
        createHideTimer()
        hideTimer?.start()
    }

    /**
     * Only ever shows the audio button and divider; passing false records the flag but leaves
     * their current visibility untouched.
     */
    private fun setShareAudioVisible(visible: Boolean) {
        shareAudioEnabled  = visible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && shareAudioEnabled ) {
            endShareAudioWindow.visibility = View.VISIBLE
            verticalLine.visibility = View.VISIBLE
        }
    }

    fun close(){
        // The timer is cancelled and dropped before the views are removed.
        hideTimer?.let {
            it.cancel()
            hideTimer = null
        }
        windowManager.removeView(windowView)
        windowManager.removeView(recordWindowView)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initDragListener(){
        // Raw screen coordinates of the finger at ACTION_DOWN; captured by the listener lambda so
        // they persist across MOVE and UP events.
        var x = 0
        var y = 0
        // Window position at ACTION_DOWN, the base to which finger movement is added.
        var lx = 0
        var ly = 0

        initViews()
        windowView.setOnTouchListener { view, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    dragging = true
                    x = event.rawX.toInt()
                    y = event.rawY.toInt()
                    lx = layoutParams.x
                    ly = layoutParams.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val nowX = event.rawX.toInt()
                    val nowY = event.rawY.toInt()
                    val movedX = nowX - x
                    val movedY = nowY - y
                    // The new position is the start position plus the finger delta: down at rawX
                    // 200 with lx 30, then a move to rawX 260, gives x = 90.
                    layoutParams.x = lx + movedX
                    layoutParams.y = ly + movedY
                    windowManager.updateViewLayout(windowView, layoutParams)
                }

                MotionEvent.ACTION_UP -> {
                    dragging = false
                    // Restarting on release makes the hide countdown run from the end of the
                    // gesture.
                    hideTimer?.cancel()
                    hideTimer?.start()
                    // A gesture counts as a tap only if the finger moved under 5 px on both axes;
                    // the hit test then uses the down point, not the up point.
                    if (abs(event.rawX.toInt() - x) < 5 && abs(event.rawY.toInt() - y) < 5){
                        // Checks run in order, so end-share wins if views overlap, and GONE views
                        // never match.
                        if(isPointInView(endShareWindow, x, y)){
                            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Floating window endShareWindow", null, "unknown_file", "unknown_method", 0)
                            EventBus.getDefault().post(EndShareEvent())
                        } else if(isPointInView(endShareAudioWindow, x, y)){
                            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Floating window ShareAudioWindow", null, "unknown_file", "unknown_method", 0)
                            postEventThrottled()
                        } else if(isPointInView(floatingShareArrow, x, y)){
                            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Floating window floatingShareArrow  $dockedLeft", null, "unknown_file", "unknown_method", 0)
                            dockedLeft = !dockedLeft
                            updateDockPosition()
                        }
                    } else {
                        // After a real drag a collapsed bar is re-snapped to whichever edge its
                        // centre is now nearer; an expanded bar stays where it was dropped.
                        if(!dockedLeft){
                            updateDockPosition()
                        }
                        Statistics.stat("floating_window_screen_share_drag", mapOf("x" to event.rawX.toInt().toString(), "y" to event.rawY.toInt().toString()))
                    }
                }
            }
            // Consuming every event keeps the child views from handling touches themselves, so the
            // hit tests above stand in for click listeners.
            return@setOnTouchListener true
        }
    }

    /**
     * Posts only when more than interval ms have passed since the last post: with lastPostTime
     * 5000, a tap at 5800 is dropped and one at 6001 posts.
     */
    private fun postEventThrottled(interval: Int = 1000) {
        val nowTime = SystemClock.elapsedRealtime()
        if (nowTime - lastPostTime > interval) {
            EventBus.getDefault().post(ThrottledClickEvent())
            lastPostTime = nowTime
        }
    }

    private fun initViews(){
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent because the view becomes the root of its own overlay window.
        windowView = inflater.inflate(R.layout.wm_floating_window_layout, null)
        recordWindowView = inflater.inflate(R.layout.wm_floating_record_window_layout, null)
        endShareWindow = windowView.findViewById(R.id.endShareWindow)
        endShareAudioWindow = windowView.findViewById(R.id.endShareAudioWindow)
        sharedAudioIcon = windowView.findViewById(R.id.ivSharedAudio)
        sharedAudioText = windowView.findViewById(R.id.tvSharedAudio)
        verticalLine = windowView.findViewById(R.id.verticalLine)
        hideLine = windowView.findViewById(R.id.hideLine)
        floatingShareArrow = windowView.findViewById(R.id.floatingShareArrow)
        mainWindow = windowView.findViewById(R.id.floatingMainWindow)
        windowView.post(Runnable { // width is read once the view has been laid out
            this.cacheWindowWidth()
        })
    }

    private fun cacheWindowWidth(){
        windowWidth = windowView.width
    }

    /**
     * The side is chosen from the bar's current centre. Expanded on the right with a 1080 px
     * screen and windowWidth 400 gives x = 1080 - 400 - 30 = 650; on the left it is 30. Collapsed,
     * x is 0 or the full screen width.
     */
    internal fun updateDockPosition(){
        if (dockedLeft){
            when(getSideOfScreen()) {
                1 -> {
                    showWindow(30)
                    layoutShareRight()
                }
                2 -> {
                    showWindow(ScreenUtil.getWindowWidth(context) - windowWidth - 30)
                    layoutShareLeft()
                }
            }
        } else {
            when(getSideOfScreen()) {
                1 -> {
                    hideWindow(0)
                    floatingShareArrow.background = context.getDrawable(R.drawable.wm_floating_sharing_arrow_right_bg)
                    floatingShareArrow.isSelected = true
                }
                2 -> {
                    hideWindow(ScreenUtil.getWindowWidth(context))
                    floatingShareArrow.background = context.getDrawable(R.drawable.wm_floating_sharing_arrow_left_bg)
                    floatingShareArrow.isSelected = false
                }
            }
        }
    }

    /**
     * Chains hideLine, then mainWindow, then the arrow left to right, so the arrow sits on the
     * outer side for a bar docked on the left.
     */
    private fun layoutShareRight()
    {
        val windowParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            DensityUtil.dp2px(R.dimen.wm_inmeeting_floating_window_height)
        )
        windowParams.addRule(RelativeLayout.RIGHT_OF, hideLine.id)
        mainWindow.layoutParams = windowParams

        val arrowParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            DensityUtil.dp2px(R.dimen.wm_inmeeting_floating_window_height)
        )
        arrowParams.addRule(RelativeLayout.RIGHT_OF, mainWindow.id)
        floatingShareArrow.layoutParams = arrowParams
        floatingShareArrow.background = context.getDrawable(R.drawable.wm_floating_sharing_arrow_right_bg)
        floatingShareArrow.isSelected = false
        mainWindow.background = context.getDrawable(R.drawable.wm_floating_sharing_window_left_bg)
    }

    /**
     * Chains hideLine, then the arrow, then mainWindow, mirroring layoutShareRight; the arrow's
     * params are set first so mainWindow's rule can refer to its id.
     */
    private fun layoutShareLeft()
    {
        val arrowParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            DensityUtil.dp2px(R.dimen.wm_inmeeting_floating_window_height)
        )
        arrowParams.addRule(RelativeLayout.RIGHT_OF, hideLine.id)
        floatingShareArrow.layoutParams = arrowParams
        floatingShareArrow.background = context.getDrawable(R.drawable.wm_floating_sharing_arrow_left_bg)
        floatingShareArrow.isSelected = true
        mainWindow.background = context.getDrawable(R.drawable.wm_floating_sharing_window_right_bg)
        val windowParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            DensityUtil.dp2px(R.dimen.wm_inmeeting_floating_window_height)
        )
        windowParams.addRule(RelativeLayout.RIGHT_OF, floatingShareArrow.id)
        mainWindow.layoutParams = windowParams
    }

    /**
     * Returns 1 when the bar's centre is left of the screen's midpoint, otherwise 2: position 100
     * with width 400 gives centre 300, under 540 on a 1080 px screen, so 1.
     */
    private fun getSideOfScreen(): Int {
        val pos = IntArray(2)
        windowView.getLocationOnScreen(pos)
        return if (pos[0] + windowView.width / 2 < ScreenUtil.getWindowWidth(context) / 2) 1 else 2 // 1 left 2 right
    }

    /**
     * Leaves the arrow and hideLine visible so the collapsed bar can still be tapped open.
     */
    private fun hideWindow(newX: Int){
        mainWindow.visibility = View.GONE
        endShareWindow.visibility = View.GONE
        endShareAudioWindow.visibility = View.GONE
        layoutParams.x = newX
        windowManager.updateViewLayout(windowView, layoutParams)
    }

    private fun showWindow(newX: Int){
        mainWindow.visibility = View.VISIBLE
        endShareWindow.visibility = View.VISIBLE
        // Restores the audio button only under the same API and flag check used in
        // setShareAudioVisible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && shareAudioEnabled) {
            endShareAudioWindow.visibility = View.VISIBLE
        }
        layoutParams.x = newX
        windowManager.updateViewLayout(windowView, layoutParams)
    }

    /**
     * Compares in screen coordinates, matching the rawX and rawY values saved at ACTION_DOWN.
     */
    private fun isPointInView(view: View, x: Int, y: Int): Boolean{
        if (view.visibility == View.GONE){
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]
        val relativeX = x - viewX
        val relativeY = y - viewY
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Floating window isInTarget  $x ,$y, ${location[0]}, ${location[1]} , $relativeX,  $relativeY", null, "unknown_file", "unknown_method", 0)
        // Strict comparisons mean a point exactly on the view's left or top edge does not count as
        // inside.
        return relativeX > 0 && relativeX < view.width && relativeY > 0 && relativeY < view.height // Point is inside view
    }

    private fun initLayoutParams(){
        layoutParams = WindowManager.LayoutParams().apply {
            // Not touch modal so touches outside the bar reach the apps behind it, and not
            // focusable so it never takes key input.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        // Overlay windows need TYPE_APPLICATION_OVERLAY from API 26; TYPE_PHONE is used on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // START|TOP gravity makes x and y offsets from the top-left corner, which the drag and
        // dock code assume.
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.x = DensityUtil.dpToPx(10f)
        layoutParams.y = DensityUtil.dpToPx(56f)

        recordLayoutParams = WindowManager.LayoutParams().apply {
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            recordLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            recordLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        recordLayoutParams.format = PixelFormat.RGBA_8888
        recordLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        recordLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        recordLayoutParams.gravity = Gravity.START or Gravity.TOP
        // The record window's offsets are raw pixels, unlike the bar's, which are converted from
        // dp.
        recordLayoutParams.x = 100
        recordLayoutParams.y = 30
    }

    /**
     * Has no effect while the bar itself is not VISIBLE, so the record window never shows without
     * the bar.
     */
    fun updateRecordVisibility(showRecord: Boolean) {
        if (windowView.visibility == View.VISIBLE) {
            recordWindowView.visibility = if (showRecord) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each call replaces the reference with a new timer built around this controller.
     */
    private fun createHideTimer(){
        hideTimer = AutoHideTimer(this)
    }

    /**
     * The "share_audio_state" flag chooses the on or off icon, and "share_audio_text" replaces the
     * label regardless of that flag.
     */
    fun updateShareAudioState(extra: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateShareAudioState ${extra.getBoolean("share_audio_state") } ", null, "unknown_file", "unknown_method", 0)
        if (extra.getBoolean("share_audio_state")) {
            sharedAudioIcon.setImageResource(R.drawable.wm_floating_btn_sharing_audio_on)
        }
        else{
            sharedAudioIcon.setImageResource(R.drawable.wm_floating_btn_sharing_audio_off)
        }
        sharedAudioText.text = extra.getString("share_audio_text")
    }
}

package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.module.provider.ImmersiveBarsHost
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.binding.InMeetingBinding
import com.tencent.wemeet.sdk.meeting.inmeeting.view.DriveModeView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout

@WemeetModule(name = "app")
open class InMeetingViewBase @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : ImmersiveBarsLayout(ctx, attrs, style) {

    /**
     * Built at construction, so it exists before onFinishInflate and the first touch, scroll or
     * layout callback.
     */
    private val gestureHelper = GestureHelper(this, ctx)

    /**
     * Only set in onFinishInflate; reading binding or driveModeView earlier throws.
     */
    lateinit var binding: InMeetingBinding

    /**
     * Flips to true once the caption stub inflates and never resets here.
     */
    var isInMeetingCaptionStubInflate: Boolean = false
        internal set

    val driveModeView: DriveModeView get() = binding.driveModeContent.root

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InMeetingBinding.bind(this)
        binding.viewFloat.setLikeAnimPlayer(binding.likeAnimPlayer)
        driveModeView.setCallback(object : DriveModeView.Callback {
            override fun setPanelVisible(visible: Boolean) {
                callback?.setPanelVisible(visible)
            }
        })
        binding.stubInMeetingCaption.setOnInflateListener { _, _ ->
            isInMeetingCaptionStubInflate = true
        }
    }

    override fun computeHorizontalScrollRange(): Int {
        return gestureHelper.computeHorizontalScrollRange()
    }

    override fun computeScroll() {
        super.computeScroll()
        gestureHelper.computeScroll()
    }

    /**
     * Both the helper and the superclass always see the event; either one can claim the
     * interception.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val dispatchTouchEvent = gestureHelper.onInterceptTouchEvent(e)
        val res = super.onInterceptTouchEvent(e)
        return dispatchTouchEvent or res
    }

    /**
     * Both handlers always run, and the event counts as consumed if either returns true.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val intercept = gestureHelper.onTouchEvent(e)
        val result = super.onTouchEvent(e)
        return intercept or result
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        gestureHelper.onScrollChanged(l)
    }

    /**
     * Defaults to no swiping at any index; subclasses opt in.
     */
    open fun canSwipeAt(index: Int): Boolean {
        return false
    }

    interface Callback2 {
        fun setPanelVisible(visible: Boolean)
        fun getOverlayProvider(): ImmersiveBarsHost?
    }

    private var callback: Callback2? = null
    fun setCallback(cb: Callback2) {
        this.callback = cb
    }

    private fun isLandscape(res: Resources): Boolean {
        return res.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    // 浮窗容器顶部预留的高度
    private val floatContainerReservedTop: Int
        get() {
            // Mask type 16 gives the top offset that float views must stay below.
            val floatMinY = getHeightForMask(16)
            return floatMinY
        }

    /**
     * Lowest allowed top for bullets: view height minus the bottom mask (type 2 in landscape, 6 in
     * portrait) minus the bottom excess cache. For example 1080 - 120 - 40 = 920.
     */
    private fun computeBulletMaxTop(): Int {
        val layoutType = if (isLandscape(resources)) 2 else 6
        val floatMaxY = getHeight() - getHeightForMask(layoutType) - binding.view.getBottomExcessHeightCache()
        return floatMaxY
    }

    /**
     * When immersive, the cooperation bar moves up by the header height and turns transparent so
     * it sits where the header was; otherwise it returns to 0 with its own background.
     */
    private fun setCooperationContainerStyle(isImmerse: Boolean) {
        if (isImmerse) {
            binding.layoutCooperationContainer.translationY = -resources.getDimensionPixelOffset(R.dimen.wm_wemeet_header_height_with_bg).toFloat()
            binding.layoutCooperationContainer.setBackgroundColor(getColor(R.color.wm_transparent))
        } else {
            binding.layoutCooperationContainer.translationY = 0f
            binding.layoutCooperationContainer.setBackgroundColor(getColor(R.color.wm_cooperation_bar_bg))
        }
    }

    /**
     * Each layout pass pushes the current top and bottom mask heights to the float views and video
     * providers so their bounds follow the bars.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        gestureHelper.onLayout(this)

        // Bottom boundary is view height minus the bottom mask, for example 1920 - 200 = 1720.
        val floatHeight = height
        val topMask = getHeightForMask(1)
        val bottomMask = getHeightForMask(2)

        binding.viewFloat.let {
            it.layoutFloatViews(passThrough(topMask), floatContainerReservedTop)
            it.onFloatOffsetChanged(floatHeight - bottomMask)
        }

        binding.viewVideoContainer.videoProvider?.let {
            it.setTopBoundary(passThrough(topMask))
            it.setBottomBoundary(floatHeight - bottomMask)
        }

        binding.viewVideoContainer.smallVideoProvider?.let {
            it.setTopBoundary(passThrough(topMask))
            it.setBottomBoundary(floatHeight - bottomMask)
        }

        binding.viewVideoContainer.webShareProvider?.let {
            it.updateBarHeights(topMask, bottomMask)
        }

        binding.viewVideoContainer.webThirdAppProvider?.let {
            it.updateBarHeights(topMask, bottomMask)
        }

        binding.viewVideoContainer.webThirdAppProvider?.let {
            it.updateBarHeights(topMask, bottomMask)
        }

        // The bullet area is updated first, so the video provider gets the new max top only while
        // bullets are showing.
        binding.viewFloat.bulletProvider?.let {
            it.updateBulletArea(computeBulletMaxTop())
            if (it.isShowing()) {
                binding.viewVideoContainer.videoProvider?.setBulletMaxTop(it.getBulletMaxTop())
            }
        }
    }

    override fun translateTop(dx: Float, dy: Float) {
        super.translateTop(dx, dy)
        binding.viewFloat.applyTranslationY(dy)
        binding.viewVideoContainer.smallVideoProvider?.translateTop(dx, dy)
    }

    override fun translateBottom(dx: Float, dy: Float) {
        super.translateBottom(dx, dy)
        binding.viewVideoContainer.videoProvider?.translateBottom(dx, dy)
        binding.viewVideoContainer.smallVideoProvider?.translateBottom(dx, dy)
        binding.viewFloat.bulletProvider?.translateBottom(dx, dy)
    }

    private fun setBulletEnabled(visible: Boolean) {
        binding.viewFloat.bulletProvider?.setBulletEnabled(visible)
    }

    /**
     * Bars start showing: bullets on, sheet and panel hidden, providers told "visible, not yet
     * finished".
     */
    override fun onShowStart() {
        super.onShowStart()
        setBulletEnabled(visible = true)
        binding.drawer.dismissSweetSheet()
        callback?.setPanelVisible(visible = false)
        binding.viewVideoContainer.videoProvider?.onBarsStateChanged(true, false)
        binding.viewVideoContainer.smallVideoProvider?.onBarsStateChanged(true, false)
    }

    /**
     * Bars fully shown: panel and overlay bars visible, providers told "visible, finished",
     * immersive mode set.
     */
    override fun onShowEnd() {
        super.onShowEnd()
        callback?.setPanelVisible(visible = true)
        callback?.getOverlayProvider()?.setBarsVisible(true)
        binding.viewVideoContainer.videoProvider?.onBarsStateChanged(true, true)
        binding.viewVideoContainer.smallVideoProvider?.onBarsStateChanged(true, true)
        binding.view.setImmersive(true)
        setCooperationContainerStyle(true)
    }

    /**
     * Bars start hiding: bullets off, sheet, panel and overlay bars hidden, providers told
     * "hidden, not yet finished".
     */
    override fun onHideStart() {
        super.onHideStart()
        setBulletEnabled(visible = false)
        binding.drawer.dismissSweetSheet()
        callback?.setPanelVisible(false)
        callback?.getOverlayProvider()?.setBarsVisible(false)
        binding.viewVideoContainer.videoProvider?.onBarsStateChanged(false, false)
        binding.viewVideoContainer.smallVideoProvider?.onBarsStateChanged(false, false)
    }

    /**
     * Hide has finished: providers told "hidden, finished", immersive mode cleared and the
     * cooperation bar restored.
     */
    override fun runPendingActions() {
        super.runPendingActions()
        callback?.setPanelVisible(visible = false)
        binding.viewVideoContainer.videoProvider?.onBarsStateChanged(false, true)
        binding.viewVideoContainer.smallVideoProvider?.onBarsStateChanged(false, true)
        binding.view.setImmersive(false)
        setCooperationContainerStyle(false)
    }

    private fun passThrough(value: Int): Int {
        return value
    }
}

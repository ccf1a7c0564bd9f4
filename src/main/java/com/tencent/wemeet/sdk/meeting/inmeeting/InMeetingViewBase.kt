/*
 * A layout built on ImmersiveBarsLayout that binds its children after inflation, routes touch and
 * scroll to a GestureHelper alongside the superclass, and keeps in-meeting content placed around
 * the immersive bars. On every layout pass it reads the top and bottom mask heights and pushes the
 * resulting bounds into the float container and into whichever video, small video, web share,
 * third-app and bullet providers exist. The bar show and hide callbacks tell the same providers,
 * the optional Callback2 host and the cooperation container about each phase. `binding` is set
 * only in onFinishInflate, so every override that touches it needs inflation to have finished
 * first.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.module.meetingview.ImmersiveBarsHost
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
     * Supplies the horizontal scroll range, advances its own scrolling, offsets pages, lays out
     * children and takes part in touch handling.
     */
    internal val gestureHelper = GestureHelper(this, ctx)

    /**
     * Reading this before onFinishInflate throws UninitializedPropertyAccessException; onLayout,
     * the translate methods and the show and hide callbacks all read it.
     */
    lateinit var binding: InMeetingBinding

    /**
     * Starts false and turns true only when the caption stub's inflate listener fires.
     */
    var isInMeetingCaptionStubInflate: Boolean = false
        internal set

    /**
     * Read through `binding` on each access, so it has the same inflation requirement.
     */
    val driveModeView: DriveModeView get() = binding.driveModeContent.driveModeView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Bound after super.onFinishInflate(), once the inflated children exist as child views.
        binding = InMeetingBinding.bind(this)
        binding.floatContainer.setLikeAnimPlayer(binding.likeAnimPlayer)
        driveModeView.setCallback(DriveModeListener(this))
        binding.captionStub.setOnInflateListener { _, _ ->
            isInMeetingCaptionStubInflate = true
        }
    }

    /**
     * The range comes from the helper, not from the children's measured extent.
     */
    override fun computeHorizontalScrollRange(): Int {
        return gestureHelper.scrollRange
    }

    override fun computeScroll() {
        super.computeScroll()
        gestureHelper.computeScroll()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Boolean `or` does not short-circuit, so both the helper and super always see the event;
        // the gesture is intercepted if either returns true.
        val dispatchTouchEvent = gestureHelper.onInterceptTouchEvent(e)
        val res = super.onInterceptTouchEvent(e)
        return dispatchTouchEvent or res
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Same pairing as interception: both handlers run, and the event counts as consumed if
        // either consumes it.
        val intercept = gestureHelper.onTouchEvent(e)
        val result = super.onTouchEvent(e)
        return intercept or result
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The new horizontal scroll position is passed to the helper as the page offset.
        gestureHelper.offsetPage(l)
    }

    /**
     * Returns false for every index; subclasses override it to allow swiping at chosen positions.
     */
    open fun canSwipeAt(index: Int): Boolean {
        return false
    }

    /**
     * Implemented by the host; until setCallback runs, `callback` is null and every call through
     * it is skipped by the safe calls.
     */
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
            val floatMinY = getHeightForMask(16)
            return floatMinY
        }

    /**
     * The bullet area's lowest top edge is the view height minus the mask height for layout type 2
     * in landscape or 6 otherwise, minus the corner buttons' cached bottom excess; for example,
     * 2000 - 300 - 50 = 1650.
     */
    private fun computeBulletMaxTop(): Int {
        val layoutType = if (isLandscape(resources)) 2 else 6
        val floatMaxY = getHeight() - getHeightForMask(layoutType) - binding.cornerButtons.bottomExcessHeightCache
        return floatMaxY
    }

    /**
     * onShowEnd passes true, which lifts the container by the header height and clears its
     * background; runPendingActions passes false, which restores both.
     */
    private fun setCooperationContainerStyle(isImmerse: Boolean) {
        if (isImmerse) {
            binding.ooperationContainer.translationY = -resources.getDimensionPixelOffset(R.dimen.wm_wemeet_header_height_with_bg).toFloat()
            binding.ooperationContainer.setBackgroundColor(getColor(R.color.wm_transparent))
        } else {
            binding.ooperationContainer.translationY = 0f
            binding.ooperationContainer.setBackgroundColor(getColor(R.color.wm_cooperation_bar_bg))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The helper lays the children out again after super, and the bounds below are computed
        // from the final height.
        gestureHelper.layoutChildren(this)

        // Each bottom boundary is the height minus the bottom mask; for example, 1800 - 200 gives
        // 1600.
        val floatHeight = height
        val topMask = getHeightForMask(1)
        val bottomMask = getHeightForMask(2)

        binding.floatContainer.let {
            it.layoutFloatViews(passThrough(topMask), floatContainerReservedTop)
            it.onFloatOffsetChanged(floatHeight - bottomMask)
        }

        binding.mainContainer.videoProvider?.let {
            it.updateOffsetTop(passThrough(topMask))
            it.updateOffsetBottom(floatHeight - bottomMask)
        }

        binding.mainContainer.smallVideoProvider?.let {
            it.setTopBoundary(passThrough(topMask))
            it.setBottomBoundary(floatHeight - bottomMask)
        }

        binding.mainContainer.webShareProvider?.let {
            it.updateBarHeights(topMask, bottomMask)
        }

        binding.mainContainer.webThirdAppProvider?.let {
            it.setInsets(topMask, bottomMask)
        }

        binding.mainContainer.webThirdAppProvider?.let {
            it.setInsets(topMask, bottomMask)
        }

        // The bullet limit is stored first, and the video provider gets the value read back from
        // the bullet provider, but only while bullets are visible.
        binding.floatContainer.bulletProvider?.let {
            it.setBulletMaxTop(computeBulletMaxTop())
            if (it.isBulletVisible()) {
                binding.mainContainer.videoProvider?.setBulletMaxTop(it.getBulletMaxTop())
            }
        }
    }

    /**
     * Keeps the float container and the small video in step with the top bar's offset.
     */
    override fun translateTop(fraction: Float, topDelta: Float) {
        super.translateTop(fraction, topDelta)
        binding.floatContainer.applyTranslationY(topDelta)
        binding.mainContainer.smallVideoProvider?.translateTop(fraction, topDelta)
    }

    /**
     * The video, small video and bullet providers follow the bottom bar's offset.
     */
    override fun translateBottom(fraction: Float, bottomDelta: Float) {
        super.translateBottom(fraction, bottomDelta)
        binding.mainContainer.videoProvider?.onTranslationChanged(fraction, bottomDelta)
        binding.mainContainer.smallVideoProvider?.translateBottom(fraction, bottomDelta)
        binding.floatContainer.bulletProvider?.translateBottom(fraction, bottomDelta)
    }

    private fun setBulletEnabled(visible: Boolean) {
        binding.floatContainer.bulletProvider?.setBulletEnabled(visible)
    }

    /**
     * At the start of showing, bullets are enabled, the toolbar's sweet sheet is dismissed and the
     * panel is hidden; the providers get a false second argument, and the end callbacks send true.
     */
    override fun onShowStart() {
        super.onShowStart()
        setBulletEnabled(visible = true)
        binding.rlInMeetingToolBar.dismissSweetSheet()
        callback?.setPanelVisible(visible = false)
        binding.mainContainer.videoProvider?.onBarsStateChanged(true, false)
        binding.mainContainer.smallVideoProvider?.onBarsStateChanged(true, false)
    }

    /**
     * Showing has finished: the panel returns, the overlay switches to immersive mode and the
     * cooperation container takes its immersive style.
     */
    override fun onShowEnd() {
        super.onShowEnd()
        callback?.setPanelVisible(visible = true)
        callback?.getOverlayProvider()?.onBarsVisibilityChanged(true)
        binding.mainContainer.videoProvider?.onBarsStateChanged(true, true)
        binding.mainContainer.smallVideoProvider?.onBarsStateChanged(true, true)
        callback?.getOverlayProvider()?.setImmersiveMode(true)
        setCooperationContainerStyle(true)
    }

    /**
     * At the start of hiding, bullets are disabled and the overlay is told the bars are going
     * away.
     */
    override fun onHideStart() {
        super.onHideStart()
        setBulletEnabled(visible = false)
        binding.rlInMeetingToolBar.dismissSweetSheet()
        callback?.setPanelVisible(false)
        callback?.getOverlayProvider()?.onBarsVisibilityChanged(false)
        binding.mainContainer.videoProvider?.onBarsStateChanged(false, false)
        binding.mainContainer.smallVideoProvider?.onBarsStateChanged(false, false)
    }

    /**
     * Closes the hide phase, mirroring onShowEnd: the providers get (false, true), the overlay
     * leaves immersive mode and the cooperation container style is reset.
     */
    override fun runPendingActions() {
        super.runPendingActions()
        callback?.setPanelVisible(visible = false)
        binding.mainContainer.videoProvider?.onBarsStateChanged(false, true)
        binding.mainContainer.smallVideoProvider?.onBarsStateChanged(false, true)
        callback?.getOverlayProvider()?.setImmersiveMode(false)
        setCooperationContainerStyle(false)
    }

    /**
     * Returns its argument unchanged, so the top mask reaches the providers as is.
     */
    private fun passThrough(value: Int): Int {
        return value
    }
}

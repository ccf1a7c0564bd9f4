/*
 * Abstract RelativeLayout that links a video tile to a view model. It sends the view model its own
 * laid-out size and the video frame size, both in dp. It applies the user, mirror, pause,
 * debug-text and name-badge properties that the view model pushes back, passing them to subclasses
 * through abstract or open hooks. Sizes recorded while no view model is bound are resent by
 * onViewModelAttached, based on flags set in onViewModelDetached. One left-bottom extension view
 * is tracked and swapped as extension children are added, replaced or removed.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewItem
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.applyPropertiesToViews
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.ViewDimens

/**
 * 视频视图基类
 */
@WemeetModule(name = "video")
abstract class BaseVideoView(ctx: Context, attrs: AttributeSet?) :
    RelativeLayout(ctx, attrs),
    MVVMViewGroup<BaseVideoView>, StatefulViewModel.LifecycleCallback {

    /**
     * Subclass teardown hook, called from onDestroy(vm) before this view stops listening to the
     * view model's lifecycle.
     */
    abstract fun onDestroy()

    /**
     * Sent to the view model as video_item_type through viewParams.
     */
    abstract fun getViewItemType(): Int

    abstract fun applyUserInfo(user: Variant.Map)

    abstract fun applyMirror(enable: Boolean)

    /**
     * Default does nothing; baseUserChanged calls it with the map's is_screen_pause flag and its
     * pause_text, or an empty text when pause_text is absent.
     */
    open fun applyPauseState(isPause: Boolean, pauseText: String) {

    }

    /**
     * Default does nothing; onShowIndependentNameBadge passes pixel coordinates converted from the
     * dp position it receives.
     */
    open fun showNameBadge(x: Int, y: Int, userInfo: Variant.Map) {

    }

    open fun hideNameBadge() {

    }

    override val viewModelMetadata: ViewModelMetadata
        get() {
        return ViewModelMetadata.of(984260643)
    }

    /**
     * Rebuilt on every read, so it always reflects the current getViewItemType().
     */
    override val viewParams: Variant
        get() {
        return Variant.ofMap("video_item_type" to getViewItemType()).variant
    }

    /**
     * Sends the user first, then replays the last stored video size so the view model has it
     * without waiting for the next setVideoSize; if either stored dimension is zero, nothing is
     * replayed.
     */
    fun setUser(user: Variant) {
        // 通知VM当前用户
        viewModel.handle(1, user)

        // 立即发送视频基本宽高信息给VM
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            viewModel.handle(
                9,
                createSizeMap(mVideoWidth, mVideoHeight)
            )
        }
    }

    @VMProperty(name = 370100)
    fun baseUserChanged(newValue: Variant.Map) {
        // Subclass user rendering runs before the pause state is applied, and both read the same
        // map.
        applyUserInfo(newValue)

        var reason = ""
        if (newValue.has("pause_text")) {
            reason = newValue.getString("pause_text")
        }
        val isPause = newValue.getBoolean("is_screen_pause")
        applyPauseState(isPause, reason)
    }

    @VMProperty(name = 820566270)
    fun baseMirrorChanged(enable: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onMirrorChanged $enable", null, "unknown_file", "unknown_method", 0)
        applyMirror(enable)
    }

    @VMProperty(name = 371672956)
    fun baseUpdateDebugInfo(info: String) {
        // Null-safe lookup: layouts without tvDebugInfo ignore the update, while a present view is
        // made visible in red.
        findViewById<TextView>(R.id.tvDebugInfo)?.apply {
            text = info
            visibility = View.VISIBLE
            setTextColor(Color.RED)
        }
    }

    @VMProperty(name = 260961018)
    fun onShowIndependentNameBadge(nameBadgeInfo: Variant.Map) {
        // When is_show is true, the badge is shown only if both the position and user_info maps
        // exist, and otherwise the update is dropped; for example, x = 10 dp at density 2.5 gives
        // 25.0 px.
        if (nameBadgeInfo.getBoolean("is_show")) {
            val position = nameBadgeInfo.getMap("position")
            val userInfo = nameBadgeInfo.getMap("user_info")

            if (position != null) {
                val x = ViewDimens.dpToPxDouble(position.getDouble("x"))
                val y = ViewDimens.dpToPxDouble(position.getDouble("y"))

                if (userInfo != null) {
                    // toInt truncates, so 25.9 px becomes 25.
                    showNameBadge(x.toInt(), y.toInt(), userInfo)
                }
            }
        } else {
            hideNameBadge()
        }
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        // Registering as a lifecycle listener is what delivers onDestroy(vm) below, and that
        // method removes the listener again.
        vm.addLifecycleListener(this)
    }

    override fun onAttached(vm: StatefulViewModel) {
    }

    override fun onDetached(vm: StatefulViewModel) {
    }

    override fun onDestroy(vm: StatefulViewModel) {
        // Subclass cleanup runs first, then the listener is removed, before the superclass handles
        // destruction.
        onDestroy()
        vm.removeLifecycleListener(this)
        super.onDestroy(vm)
    }

    /**
     * The one extension child anchored at the bottom, or null when there is none;
     * onChildViewsChanged and onChildViewAdd replace it, and onChildViewRemove clears it.
     */
    internal var mLeftBottomExtensionView: View? = null


    /**
     * Both flags are set on view-model detach and tell onViewModelAttached to resend the view size
     * and the video size.
     */
    private var needsLayoutSync = false
    private var needsVideoSizeSync = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // A zero dimension is neither sent nor stored, so the last non-zero size survives; the
        // size is stored even when no view model is attached, so it can be replayed later.
        if (width != 0 && height != 0) {
            if (this.isViewModelAttached()) {
                viewModel.handle(8, createSizeMap(width, height))
            }
            mWidth = width
            mHeight = height
        }
    }

    /**
     * Converts pixel sizes to dp doubles; for example, 300×200 px at density 2.0 becomes width
     * 150.0 and height 100.0.
     */
    private fun createSizeMap(width: Int, height: Int): Variant.Map {
        val map = Variant.newMap()
        map.set("width", DensityUtil.pxToDp(width.toFloat()).toDouble())
        map.set("height", DensityUtil.pxToDp(height.toFloat()).toDouble())
        return map
    }

    /**
     * 重新绑定VM后，补发解绑期间的视图大小与视频大小
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        if (this.isViewModelAttached()) {
            // Each flag is cleared only after a send, so a stored zero size leaves it set until a
            // later attach.
            if (needsLayoutSync && mWidth != 0 && mHeight != 0) {
                viewModel.handle(
                    8,
                    createSizeMap(mWidth, mHeight)
                )
                needsLayoutSync = false
            }

            if (needsVideoSizeSync && mVideoWidth != 0 && mVideoHeight != 0) {
                viewModel.handle(
                    9,
                    createSizeMap(mVideoWidth, mVideoHeight)
                )
                needsVideoSizeSync = false
            }
        }
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Set every time, so the next attach resends whichever stored sizes are non-zero.
        needsLayoutSync = true
        needsVideoSizeSync = true
    }

    /**
     * 在主线程记录视频大小，VM已绑定时同时发送给VM
     */
    fun setVideoSize(width: Int, height: Int) {

        // Zero sizes return before the thread hop, so the stored video size keeps its previous
        // values.
        if (width == 0 || height == 0) {
            return
        }
        // The size is stored after the send whether or not a view model is attached; if none is
        // attached, the needsVideoSizeSync flag set on detach lets onViewModelAttached deliver it
        // later.
        AppGlobals.runOnUiThread {
            if (this.isViewModelAttached()) {
                viewModel.handle(
                    9,
                    createSizeMap(width, height)
                )
            }

            mVideoWidth = width
            mVideoHeight = height
        }
    }

    /**
     * Last non-zero view size in px, written by onLayout.
     */
    private var mWidth = 0
    private var mHeight = 0

    /**
     * Last non-zero video size in px, written by setVideoSize and read by setUser and
     * onViewModelAttached.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0

    override fun onChildViewsChanged(childrenItems: List<ExtensionViewItem>) {
        childrenItems.applyPropertiesToViews()
        // Only extension:left_bottom items are placed here: the tracked view is removed and the
        // new one is appended in-layout, and requestLayout follows because the in-layout calls do
        // not request a layout themselves; if several items share that id, the last one wins.
        childrenItems.forEach { item ->
            if (item.properties.extensionId() == "extension:left_bottom") {
                removeViewInLayout(mLeftBottomExtensionView)
                mLeftBottomExtensionView = item.view
                addViewInLayout(mLeftBottomExtensionView, -1, getLeftBottomExtensionLayoutParams())
                requestLayout()
            }
        }
    }

    override fun onChildViewAdd(childItem: ExtensionViewItem) {
        childItem.applyPropertiesToView()
        // Items with other extension ids get their properties applied but are not added as
        // children here.
        when (childItem.properties.extensionId()) {
            "extension:left_bottom" -> {
                mLeftBottomExtensionView = childItem.view
                addLeftBottomView(childItem)
            }
        }
    }

    override fun onChildViewRemove(childItem: ExtensionViewItem) {
        // Only when the removed child is the tracked left-bottom view is it taken out, and only if
        // it is still a child.
        if (childItem.view === mLeftBottomExtensionView && indexOfChild(mLeftBottomExtensionView) >= 0) {
            removeView(mLeftBottomExtensionView)
            mLeftBottomExtensionView = null
        }
    }

    private fun addLeftBottomView(leftBottomExtensionItem: ExtensionViewItem) {
        // Plain addView requests layout on its own, unlike the in-layout calls in
        // onChildViewsChanged.
        addView(leftBottomExtensionItem.view, getLeftBottomExtensionLayoutParams())
    }

    /**
     * Open so subclasses can reposition the extension; the default wraps its content and pins it
     * to the parent's bottom edge.
     */
    open fun getLeftBottomExtensionLayoutParams(): RelativeLayout.LayoutParams {
        return LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
    }
}

/*
 * Hosts the in-meeting video pages as a FrameLayout that the meeting host drives through
 * VideoContainerHost. After inflation it binds its child views and wires the recycler and the page
 * indicator; the rest of the methods are called by the host. The lock and rotate buttons are
 * inflated without a parent and tied to an EntryDecorator entry, and they reach the screen only
 * when attachToContainer puts them in the host's float container. Page changes go to the recycler
 * while it is visible and otherwise to the custom container. offsetSource shares offsetTop and
 * ancestor offsets with other code.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import com.tencent.wemeet.ktextensions.offsetToAbove
import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.module.meetingview.VideoContainerHost
import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.module.video.binding.VideoBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible
import com.tencent.xcast.GLSingleVideoView


@WemeetModule(name = "video")
class InMeetingVideoContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), VideoContainerHost {

    /* View 绑定变量 */
    private lateinit var recyclerView: InMeetingVideosRecyclerView
    internal var customContainer: InMeetingVideosCustomContainer? = null
    internal var lockButton: LockButton? = null
    internal var legacyRotateButton: RotateButtonLegacy? = null
    internal var unifiedRotateButton: RotateButtonUnified? = null

    /* scene 变量 */
    private var offsetTop: Int = 0
    /**
     * Reads offsetTop on each call, so later updateOffsetTop values are seen through the same
     * object.
     */
    internal val offsetSource: OffsetSource = OffsetSourceImpl()


    /* binding 变量 */
    internal lateinit var binding: VideoBinding


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every method reading binding depends on this having run; binding is lateinit, so earlier
        // calls throw.
        binding = VideoBinding.bind(this)
        // The same view as binding.inMeetingVideosRecyclerView, cached because enterPip and
        // exitPip move it between parents.
        recyclerView = binding.inMeetingVideosRecyclerView

        // setup recycler callback
        binding.inMeetingVideosRecyclerView.setCallback(VideoRecyclerCallback(this))

        // indicator
        binding.pageCircleIndicator.setCurrentPageDrawable(R.drawable.wm_indi_se)
        binding.pageCircleIndicator.setOtherPageDrawable(R.drawable.wm_indi_unse)
    }

    /*************************************** Public Visible Api ***************************************/

    override fun inflateLockButton(entry: EntryDecorator.DecoratorEntry) {

        // Only a view that is an EntryDecorator is linked: the entry anchors to it and the view
        // reports back to the entry.
        fun decorateOn(view: View) {
            if (view is EntryDecorator) {
                entry.setItemAnchor(view)
                view.setItemCallback(entry)
            }
        }

        // A null parent leaves the button unattached until attachToContainer. The cast throws if
        // the layout root is not a LockButton.
        lockButton =
            LayoutInflater.from(context).inflate(R.layout.wm_video_layout_rotate_lock_button, null)
                .also(::decorateOn) as LockButton
    }

    override fun inflateLegacyRotateButton(entry: EntryDecorator.DecoratorEntry) {

        fun decorateOn(view: View) {
            if (view is EntryDecorator) {
                entry.setItemAnchor(view)
                view.setItemCallback(entry)
            }
        }


        // The first cast reaches bindRotateButton, which returns the same button. The second cast
        // throws if the root is not a RotateButtonLegacy.
        legacyRotateButton =
            (LayoutInflater.from(context)
                .inflate(R.layout.wm_video_layout_rotate_toggle_button_legacy, null)
                .also(::decorateOn) as RotateButtonBase)
                .bindRotateButton() as RotateButtonLegacy

    }

    override fun inflateUnifiedRotateButton(entry: EntryDecorator.DecoratorEntry) {
        fun decorateOn(view: View) {
            if (view is EntryDecorator) {
                entry.setItemAnchor(view)
                view.setItemCallback(entry)
            }
        }


        unifiedRotateButton =
            (LayoutInflater.from(context)
                .inflate(R.layout.wm_video_layout_rotate_toggle_button_unified, null)
                .also(::decorateOn) as RotateButtonBase)
                .bindRotateButton() as RotateButtonUnified
    }

    fun updateImmersiveState(immersive: Boolean, skip: Boolean) {
        // Only the legacy button follows this state. With skip true nothing changes;
        // onBarsStateChanged(false, true) sets immersive to true.
        if (!skip) legacyRotateButton?.setImmersiveState(immersive)
    }

    override fun onTranslationChanged(dx: Float, dy: Float) {
        // Only the vertical shift is copied; dx is ignored.
        binding.pageCircleIndicator.translationY = dy
    }

    /**
     * The Runnable reads binding when it runs, not when it is made.
     */
    override fun getTapCallback(): Runnable = Runnable {
        binding.inMeetingVideosRecyclerView.sendEventToViewModel()
    }

    override fun updateOffsetTop(offsetTop: Int) {
        this.offsetTop = offsetTop
    }

    override fun updateOffsetBottom(offsetBottom: Int) {
        // Subtracts this container's top from the value, e.g. 1800 with top 200 gives 1600 for the
        // indicator.
        val offset = (offsetBottom - top)
        binding.pageCircleIndicator.offsetToAbove(offset)
    }

    override fun enterPip(pipContainer: ViewGroup) {
        // Removed first, because a view can have only one parent and addView throws otherwise.
        removeView(recyclerView)
        pipContainer.addView(recyclerView)
    }

    override fun exitPip(pipContainer: ViewGroup) {
        pipContainer.removeView(recyclerView)
        // Index 0 puts the recycler first among the children, so the others draw over it.
        addView(recyclerView, 0)
    }

    fun resumeVideos() {
        // Called on the class, not on an instance, so it is not limited to this container's views.
        GLSingleVideoView.onResume()
    }

    fun pauseVideos() {
        GLSingleVideoView.onPause()
    }

    override fun setCollectVisibleVideoCallback(callback: VideoContainerHost.VisibleVideoCollector?) {
        binding.inMeetingVideosRecyclerView.setCollectVisibleVideoCallback(callback)
    }

    fun dispatchSpeakerIndex(index: Int) {
        val rv = binding.inMeetingVideosRecyclerView
        // Only children that are SpeakerViewHost get the value, minus their own offset. Index 900
        // with a view 300 down gives 600.
        repeat(rv.childCount) { i ->
            val speakerView = (rv.getChildAt(i) as? SpeakerViewHost)?.getInMeetingSpeakerView()
            // A speaker view that is not a View gives getViewOffset(null), which returns 0, so the
            // index passes unchanged.
            speakerView?.onSpeakerIndexChanged(
                index - getViewOffset(speakerView as? View)
            )
        }
    }

    /**
     * Returns true when a visible target took the page. The recycler is tried first; the result is
     * false if neither target is visible or no custom container exists.
     */
    fun performVideoAction(index: Int): Boolean {
        val rv = binding.inMeetingVideosRecyclerView
        return if (rv.visible) {
            rv.pagingHelper.scrollToPage(index)
            true
        } else {
            customContainer?.let {
                if (it.visible) {
                    it.updatePageIndex(index)
                    true
                } else false
            } ?: false
        }
    }

    // The bars showing means the screen is not immersive; the state is pushed once their
    // animation has finished.
    override fun onBarsStateChanged(visible: Boolean, finished: Boolean) {
        updateImmersiveState(!visible, !finished)
    }

    // The rotate and lock buttons are inflated without a parent; the host's float container
    // takes them.
    override fun attachToContainer(floatContainer: ViewGroup) {
        // Skips buttons that already have a parent, since adding them again would throw.
        listOfNotNull(lockButton, legacyRotateButton, unifiedRotateButton)
            .filter { it.parent == null }
            .forEach { floatContainer.addView(it) }
    }

    override fun detachFromContainer(floatContainer: ViewGroup) {
        // The buttons stay referenced, so attachToContainer can add them back.
        listOfNotNull(lockButton, legacyRotateButton, unifiedRotateButton)
            .forEach { floatContainer.removeView(it) }
    }

    override fun addItem(entry: EntryDecorator.DecoratorEntry) {
        // Anchors and shows the entry; moveItem re-anchors without touching visibility.
        entry.setItemAnchor(this)
        entry.setVisible(true)
    }

    override fun moveItem(entry: EntryDecorator.DecoratorEntry) {
        entry.setItemAnchor(this)
    }

    override fun removeItem(entry: EntryDecorator.DecoratorEntry) {
        entry.resetItem()
    }

    // A swipe at the edge of the pager goes to the host when the videos can't scroll that way.
    override fun isTileVisible(entry: Int): Boolean =
        binding.inMeetingVideosRecyclerView.shouldInterceptScroll(entry)

    override fun setTileLayer(layer: Int) {
        // The layer number becomes the Z translation, so a higher layer draws above sibling views
        // with a lower one.
        translationZ = layer.toFloat()
    }

    override fun setTileSpacing(spacing: Int) {
        // The same spacing is used on all four sides.
        recyclerView.setPadding(spacing, spacing, spacing, spacing)
    }

    override fun setTileColumns(column: Int) {
        (recyclerView.layoutManager as? PagingGridLayoutManager)?.let {
            it.columns = column
            it.requestLayout()
        }
    }

    override fun scrollBy(dx: Float, dy: Float) {
        // toInt truncates toward zero, e.g. 2.7 scrolls 2.
        recyclerView.scrollBy(dx.toInt(), dy.toInt())
    }

    override fun setScrollLocked(enableHorizontal: Boolean, enableVertical: Boolean) {
        // One flag serves both axes: the recycler stays enabled if either axis is allowed.
        recyclerView.isEnabled = enableHorizontal || enableVertical
    }

    // The page indicator stays above the bullet comments as it stays above the bottom bar.
    override fun setBulletMaxTop(maxTop: Int) {
        // Uses the same conversion as updateOffsetBottom.
        binding.pageCircleIndicator.offsetToAbove(maxTop - top)
    }

    override fun clearBoard() {
        hideCustomContainer()
    }

    // Lays the video pages out again, e.g. after the screen turned.
    override fun refreshBoard() {
        recyclerView.requestLayout()
    }

    /*************************************** Handier View Api ***************************************/


    internal fun updatePages(pageCount: Int, currentPage: Int) {
        binding.pageCircleIndicator.setPages(pageCount, currentPage)
        // Hidden for zero or one page.
        binding.pageCircleIndicator.visible = pageCount > 1
    }

    private fun updateCustomContainer(
visible: Boolean) {
        when (visible) {
            true -> showCustomContainer()
            false -> hideCustomContainer()
        }
    }

    private fun showCustomContainer() {

        LogHelper.logInfo("")

        // Drops any existing container first, so the wrap never holds two.
        this.hideCustomContainer()

        // The wrap is passed as the parent only to resolve layout params; attachToRoot is false,
        // so the view is added below with MATCH_PARENT params.
        val containerView: InMeetingVideosCustomContainer =
            LayoutInflater.from(context).inflate(
                R.layout.wm_video_custom_container_inner,
                binding.inMeetingVideosCustomContainerWrap,
                false
            ) as InMeetingVideosCustomContainer
        customContainer = containerView
        binding.inMeetingVideosCustomContainerWrap.addView(
            containerView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        binding.inMeetingVideosCustomContainerWrap.visible = true

        // The callback is set only after customContainer points at the new view.
        customContainer?.setCallback(VideoContainerCallback(this))
    }

    private fun hideCustomContainer() {

        if (customContainer != null) {
            LogHelper.logInfo("")
            customContainer = null
            binding.inMeetingVideosCustomContainerWrap.removeAllViews()
        }
        // The wrap is hidden even when there was no container.
        binding.inMeetingVideosCustomContainerWrap.visible = false

    }


    // Sums the tops of the view and its ancestors up to this container; 0 if the view is not inside it.
    private fun getViewOffset(view: View?): Int {
        var current = view
        var offset = 0
        // Adds each top up the parent chain until the parent is this container. A view 40 down
        // inside a child 100 down gives 140.
        while (current != null) {
            offset += current.top
            val parent: ViewParent? = current.parent
            if (parent == this) break
            current = parent as? View
        }
        // A null value means the chain ended without reaching this container.
        if (current == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            return 0
        }
        return offset
    }

    /**
     * Declared inside the class so the click handler can reach binding. apply returns the
     * receiver, keeping its subtype for the callers' casts.
     */
    private fun <T : RotateButtonBase> T.bindRotateButton() = apply {
        setOnClickListener {
            binding.inMeetingVideosRecyclerView.toggleOrientation()
        }
    }


    /**
     * Inner, so it reads the container's current offsetTop.
     */
    private inner class OffsetSourceImpl : OffsetSource {
        override fun getOffsetTop(): Int = offsetTop

        override fun getViewOffset(view: View): Int = this@InMeetingVideoContainer.getViewOffset(view)
    }

    interface OffsetSource {
        fun getOffsetTop(): Int
        fun getViewOffset(view: View): Int
    }
}

/*
 * Shows one page of a custom video grid as a RecyclerView whose items come from a view model.
 * setPage or setPageActive asks the view model for the page's items, and onPageInfo receives them.
 * It marks each item as empty, web or video, diffs it against the current list and hands the new
 * list to the adapter. CustomLayoutManager places each item by the left/top/width/height fields
 * that getItemRect reads. reportFrameSize sends the measured size to the view model only when it
 * differs from the last sent size or a report is still pending. onFinishInflate must run before
 * any other call, because it creates mAdapter and binding.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import com.tencent.wemeet.module.video.binding.VideoViewBinding2
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.event.MeetingListAdapterCallback
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.view.setVisible
import org.greenrobot.eventbus.EventBus

@WemeetModule(name = "video")
class InMeetingVideoCustomPageView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : FrameLayout(ctx, attrs, style), CustomLayoutManager.ItemRectProvider, MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 519728975

    private lateinit var binding: VideoViewBinding2

    internal lateinit var mAdapter: InflaterListAdapter<CustomItemData>

    /**
     * Adapter data cast to a mutable list; reading it before onFinishInflate throws, since
     * mAdapter is lateinit.
     */
    private val mVideoList: MutableList<CustomItemData> get() = mAdapter.getData() as MutableList<CustomItemData>

    private var page: PageInfo? = null

    private var itemCallback: PageItemCallback? = null

    /**
     * A view with no page counts as inactive.
     */
    private val isActive get() = page?.active ?: false

    private val isModelAttached get() = isViewModelAttached()

    /**
     * Stays true until a size is actually sent, so a change seen while it cannot be reported is
     * still sent on a later call.
     */
    private var frameSizeChanged = true

    /**
     * Last seen measured size as "width:height"; sizes are compared as strings.
     */
    private var lastFrameSize = ""

    inner class VideoItemViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
        override fun bindItem(position: Int, data: CustomItemData) {
            (itemView as? VideoCustomItemView)?.setVideoItem(data.data.getVariant())
        }

        /**
         * Partial rebind only resizes the view; payloads[0] must be a Rect or the cast throws.
         */
        override fun onBindWithPayloads(position: Int, data: CustomItemData, payloads: List<Any>) {
            (itemView as? VideoCustomItemView)?.setRectSize(payloads[0] as Rect)
        }
    }

    inner class WebItemViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
        override fun bindItem(position: Int, data: CustomItemData) {
            (itemView as? VideoCustomWebItemView)?.apply {
                applyRouterParams(data.data.copy())
                // A gesture detector is attached only when isBindTouch() is false, and its
                // listener keeps the holder and the position from this bind.
                if (!isBindTouch()) bindGestureDetector(
                    GestureDetector(
                        this@InMeetingVideoCustomPageView.context,
                        CustomPageGestureListener(this@WebItemViewHolder, position, this@InMeetingVideoCustomPageView)
                    )
                )
            }
        }
    }

    inner class EmptyItemViewHolder(itemView: View) : BaseItemViewHolder(itemView)

    abstract inner class BaseItemViewHolder(view: View) : ListViewHolder<CustomItemData>(view) {

        /**
         * Final so subclasses customise through bindItem and onItemBound, which always run in that
         * order.
         */
        final override fun onBind(position: Int, data: CustomItemData) {
            bindItem(position, data)
            onBound(position, data)
        }

        protected open fun bindItem(position: Int, data: CustomItemData) {}

        final override fun onClick(position: Int, data: CustomItemData) {
            onItemClick(position, data)
        }

        fun onBound(position: Int, data: CustomItemData) {
            onItemBound(position, data)
        }

        open fun onItemClick(position: Int, data: CustomItemData) {
            // Clicks only post a MeetingListAdapterCallback on the default EventBus.
            EventBus.getDefault().post(MeetingListAdapterCallback())
        }

        open fun onItemBound(position: Int, data: CustomItemData) {
            var isCustomCreated = false
            itemView.let { v ->
                (v as? VideoCustomItemView)?.run {
                    isCustomCreated = isCustomItemVisible
                    // When the video view's custom item is visible, its user and stream ids are
                    // written back into the item's data.
                    if (isCustomCreated) data.data.apply {
                        set("GridVideoUserListFields_kStringUserInfoUserId", mUserId)
                        set("GridVideoUserListFields_kStringUserInfoStreamId", mStreamId)
                    }
                }
                // Web items and video items with a visible custom item report to itemCallback on
                // every bind, passing the view and page; empty items never do.
                if (data.itemType == CustomVideoViewType.Web || isCustomCreated) itemCallback?.onItemClick(
                    data, v, page
                )
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = VideoViewBinding2.bind(this)
        binding.customLayout.layoutManager = CustomLayoutManager(this)
        mAdapter = CustomPageAdapter(this)
        binding.customLayout.adapter = mAdapter
        // With no view cache, off-screen items are rebound when they return; a null animator
        // applies diff updates without animation.
        binding.customLayout.setItemViewCacheSize(0)
        binding.customLayout.itemAnimator = null
    }

    fun setPage(page: PageInfo, itemCallback: PageItemCallback? = null) {
        this.page = page
        this.itemCallback = itemCallback
        notifyPageChanged()
    }

    fun setPageActive(active: Boolean) {
        // With no page set, there is nothing to mark active.
        this.page?.active = active
        notifyPageChanged()
    }

    @VMProperty(name = 942078)
    fun onLoadingChange(info: Variant.Map) {
        LogHelper.logInfo("isRefreshAble = $isModelAttached, info = $info")
        // Loading updates are ignored while no view model is attached; otherwise the loading view
        // and the list are shown alternately.
        if (!isModelAttached) return
        val loading = info.copy()
        val isLoading = loading.getBoolean("GridVideoLoadingViewFields_kBooleanVisible")
        val wording = loading.getString("GridVideoLoadingViewFields_kStringWording")
        binding.loadingView.setVisible(isLoading)
        binding.customLayout.setVisible(!isLoading)
        binding.loadingTv.text = wording
    }

    internal fun getCustomItemId(data: CustomItemData): String =
        data.data.getString("GridVideoUserListFields_kStringUserInfoUserId")

    internal fun getCustomItemStreamId(data: CustomItemData): String =
        data.data.getString("GridVideoUserListFields_kStringUserInfoStreamId")

    @VMProperty(name = 325921)
    fun onPageInfo(info: Variant.Map) {
        LogHelper.logInfo("isRefreshAble = $isModelAttached, page = $page , onPageInfo = $info")
        val pageInfo = info.copy()
        val pageIndex = pageInfo["page"].asInt()
        // Only updates for this view's page index are applied; with no page set, every update is
        // dropped.
        if (pageIndex != page?.page) {
            return
        }

        val newMVideoList = pageInfo["items"].copy().asList().map {
            val item = it
            val userId = item.getString("GridVideoUserListFields_kStringUserInfoUserId")
            // Example: userId "" gives Empty; userId "u1" with a non-empty web URL gives Web; "u1"
            // with an empty URL gives Video.
            val type = if (userId.isEmpty()) CustomVideoViewType.Empty
            else if (item.getString("GridVideoUserListFields_kStringUserInfoWebUrl").isNotEmpty()) CustomVideoViewType.Web
            else CustomVideoViewType.Video
            // Copies id, stream id and size into short keys on each item before it is wrapped.
            item.apply {
                set("user_id", get("GridVideoUserListFields_kStringUserInfoUserId"))
                set("stream_id", get("GridVideoUserListFields_kStringUserInfoStreamId"))
                set("width", getInt("GridVideoUserListFields_kIntegerUserInfoWidth"))
                set("height", getInt("GridVideoUserListFields_kIntegerUserInfoHeight"))
            }
            CustomItemData(type, item.copy())
        }.toMutableList()

        // The diff must be computed before setData, while mVideoList still returns the old list;
        // false skips move detection.
        val diff = calcDiff(mVideoList, newMVideoList)
        mAdapter.setData(newMVideoList)

        diff.dispatchUpdatesTo(mAdapter)

        // Only an active page with an attached view model sends 839749 after applying an update.
        if (isActive && isModelAttached) {
            getViewModel().handle(839749, Variant.ofBoolean(true))
        }
    }

    private fun calcDiff(oldList: MutableList<CustomItemData>, newList: MutableList<CustomItemData>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(CustomPageDiffCallback(oldList, newList, this), false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change adds a new layout listener, just as notifyPageChanged does.
        registerLayoutListener()
    }

    private fun registerLayoutListener() {
        viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))
    }

    internal fun reportFrameSize() {
        if (!isViewModelAttached()) return

        // Example: a view measured 1080 by 720 gives "1080:720".
        val curFrameSize = "$measuredWidth:$measuredHeight"
        LogHelper.logInfo("page = $page , from lastFrameSize = $lastFrameSize to curFrameSize = $curFrameSize")
        if (curFrameSize != lastFrameSize) {
            lastFrameSize = curFrameSize
            frameSizeChanged = true
        }

        // Example: two calls at 1080:720 send the size once; the second returns here.
        if (!frameSizeChanged) return

        val updateSize = Variant.newMap().apply {
            set("GridVideoSetFrameSizeFields_kIntegerFrameSizeWidth", measuredWidth)
            set("GridVideoSetFrameSizeFields_kIntegerFrameSizeHeight", measuredHeight)
        }
        LogHelper.logInfo("page = $page , updateSize = $updateSize")
        getViewModel().handle(839176, updateSize)
        // Cleared only after the view model has handled the size.
        frameSizeChanged = false
    }

    /**
     * Example: left 10, top 20, width 300, height 200 give Rect(10, 20, 310, 220).
     */
    internal fun getItemRect(data: Variant.Map): Rect {
        with(data) {
            val left = getInt("GridVideoUserListFields_kIntegerUserInfoLeft")
            val top = getInt("GridVideoUserListFields_kIntegerUserInfoTop")
            val w = getInt("GridVideoUserListFields_kIntegerUserInfoWidth")
            val h = getInt("GridVideoUserListFields_kIntegerUserInfoHeight")
            return Rect(left, top, left + w, top + h)
        }
    }

    /**
     * Used by CustomLayoutManager; the position indexes the adapter's current list.
     */
    override fun getItemRect(position: Int): Rect {
        return getItemRect(mVideoList[position].data)
    }

    private fun notifyPageChanged() {
        LogHelper.logInfo("isRefreshAble = $isModelAttached , page: $page , itemCount = ${mAdapter.itemCount}")
        // Does nothing until a view model is attached; after that it adds a layout listener and
        // requests this page by number.
        if (!isModelAttached) return
        registerLayoutListener()
        getViewModel().handle(787587, Variant.ofInt(page!!.page))
    }
}

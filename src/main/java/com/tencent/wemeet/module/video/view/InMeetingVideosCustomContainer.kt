/*
 * Hosts a horizontally paged, snapping RecyclerView of video pages and keeps it in step with a
 * view model. Pushes for the total page count rebuild the page list, and pushes for a target index
 * scroll it. Item clicks and big-view data insert or replace a special first page whose page
 * number is -1. A rebuilt list waits in pendingPageList and is applied at once when the list is
 * idle, or deferred through needRefresh while it scrolls. Page count and position changes go to
 * the registered Callback, and two provider-scoped state flows are collected once the view model
 * exists.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.video.binding.VideosContainerBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.BooleanStateFlowHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.IntegerStateFlowHolder
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.view.getVisible
import kotlinx.coroutines.launch

@WemeetModule(
    name = "video"
)
class InMeetingVideosCustomContainer @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(
    ctx,
    attrs,
    defStyleAttr
), PageItemCallback, InMeetingBigViewDoubleClickCallback, MVVMView<StatefulViewModel> {
    /**
     * Inflated with this view as parent, so the layout sits inside the frame.
     */
    private val binding = VideosContainerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Adapter position of the page being shown; reset to 0 on a full refresh and raised by one
     * when a big-view page is put in front of it.
     */
    internal var currentPageIndex = 0

    internal val pageAdapter = VideoPageAdapter(this)

    internal var callback: InMeetingVideosCustomContainer.Callback? = null

    internal var bigViewPending = false

    /// 标记数据是否有变化，防止滑动过程数据也刷新，引起页面发生变化
    internal var needRefresh = false
    /// 待刷新的数据
    private var pendingPageList: ArrayList<PageInfo>? = null
    /// 上次请求时的页面数量
    private var lastPageCount: Int = 0
    // 是否需要展示大窗
    private var needShowBigView: Boolean = false
    /// isVisible() && isAttachedToMvvm()
    internal fun isVisibleAndAttached(): Boolean {
        // Every view-model-driven update below returns early unless this holds.
        return getVisible() && isViewModelAttached()
    }
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super<MVVMView>.onViewModelCreated(vm)
        LogHelper.logInfo("onViewModelCreated")

        val integerFlowProvider = ProviderRegistry.ProviderBuilder(IntegerStateFlowHolder::class.java)
            .get(ActivityHelper.getProviderScope(this))
        // Both collectors run in viewModelScope, so collection lasts as long as that scope; the
        // holders come from the activity's provider scope.
        viewModelScope.launch {
            integerFlowProvider.getStateFlow().collect(VisibilityFlowCollector(this@InMeetingVideosCustomContainer))
        }
        val booleanFlowProvider = ProviderRegistry.ProviderBuilder(BooleanStateFlowHolder::class.java)
            .get(ActivityHelper.getProviderScope(this))
        viewModelScope.launch {
            booleanFlowProvider.getStateFlow().collect(VideoContainerVisibilityCollector(this@InMeetingVideosCustomContainer))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LogHelper.logInfo("onFinishInflate")
        // A horizontal layout plus PagerSnapHelper makes each page snap like a pager; a zero
        // item-view cache and no item animator mean off-screen pages are not cached and data
        // changes are not animated.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.videosRecyclerView.layoutManager = layoutManager
        binding.videosRecyclerView.adapter = pageAdapter
        binding.videosRecyclerView.setItemViewCacheSize(0)
        binding.videosRecyclerView.itemAnimator = null
        binding.videosRecyclerView.isHorizontalScrollBarEnabled = true
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.videosRecyclerView)
        // The scroll listener gets the same snap helper and layout manager used to position pages.
        binding.videosRecyclerView.addOnScrollListener(
            PagerScrollListener(this, snapHelper, layoutManager)
        )
    }

    fun isBigViewFirstPage(): Boolean {
        return getVisible() && hasBigView() && currentPageIndex == 0
    }

    private fun hasBigView(): Boolean {
        // The big view is recognised only by the first item having page -1, as insertBigView
        // builds it.
        return pageAdapter.itemCount > 0 && pageAdapter.getItem(0).page == -1
    }

    internal fun notifyHasBigView() {
        if (!isVisibleAndAttached()) {
            return
        }
        // Tells the view model whether the first page is currently the big view.
        getViewModel().handle(
            202039,
            Variant.ofBoolean(hasBigView())
        )
    }

    internal fun refreshPageList() {
        LogHelper.logInfo("needRefresh = $needRefresh, list = ${pendingPageList}")
        needRefresh = false
        // Does nothing when nothing is pending; otherwise a full reload with notifyDataSetChanged,
        // then a jump to page 0 when the list is not empty.
        pendingPageList?.also { list ->
            try {
                pageAdapter.setData(list)
                pageAdapter.notifyDataSetChanged()
                val size = list.size
                if (size > 0) {
                    binding.videosRecyclerView.smoothScrollToPosition(0)
                    currentPageIndex = 0
                }
                this.callback?.onPageCountChanged(size, 0)
                pendingPageList = null
                // Stored without the big page so it compares with the count the view model pushes:
                // a list [big, 0, 1, 2] of size 4 stores 3. pendingPageList is cleared only when
                // the whole block succeeds.
                lastPageCount = if (hasBigView()) (size - 1) else size
            } catch (e: Exception) {
                LogHelper.logError(e, "refresh fail!")
            }
        }
    }

    /// 刷新页面
    @VMProperty(name = 756205)
    fun onGetTotalPageCount(count: Int) {
        LogHelper.logInfo(
            "count = $count, mLastPageCount = $lastPageCount , itemCount = ${pageAdapter.itemCount}, isRefreshAble = ${isVisibleAndAttached()}"
        )
        if (!isVisibleAndAttached()) {
            return
        }
        // A repeated count is ignored, so the list is only rebuilt when the number of ordinary
        // pages changes.
        if (count == lastPageCount) {
            // 数据没有变化 不刷新
            return
        }

        //数据推送
        val pageList = ArrayList<PageInfo>()
        // An existing big page is kept at the front as a copy. With count 2 the new list is [big,
        // (0, true), (1, false)]; the boolean is true only for page 0.
        val hasBigView = hasBigView()
        if (hasBigView) {
            pageList.add(pageAdapter.getItem(0).copy())
        }
        for (i in 0 until count) {
            pageList.add(PageInfo(i, i == 0))
        }
        pendingPageList = pageList
        // While the user drags or the list settles, the new list is only stored and needRefresh is
        // set, so a later refreshPageList applies it.
        var isScrolling = binding.videosRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE
        LogHelper.logInfo("scrolling = ${isScrolling}")
        if (isScrolling) {
            needRefresh = true
        } else {
            refreshPageList()
        }
    }

    /// 更新页面
    @VMProperty(name = 896238)
    fun updatePageIndex(index: Int) {
        LogHelper.logInfo("itemCount = ${pageAdapter.itemCount}, currentPageIndex = $currentPageIndex, need jump to: page = $index, visible = ${getVisible()}, attached = ${isViewModelAttached()}")
        if (!isVisibleAndAttached()) {
            return
        }
        // Skipped when there are no pages or the target already equals currentPageIndex.
        if (pageAdapter.itemCount <= 0) {
            return
        }
        if (currentPageIndex == index) {
            return
        }
        var pos = index
        // An index past the end falls back to 0: index 5 with 3 items scrolls to position 0.
        if (pos >= pageAdapter.itemCount) {
            pos = 0
        }
        binding.videosRecyclerView.smoothScrollToPosition(pos)
        // The callback gets the target position; currentPageIndex itself is not changed here.
        callback?.onPageCountChanged(pageAdapter.itemCount, pos)
    }

    override fun onTrigger() {
        // A double click on the big view moves to position 1, the page after it.
        updatePageIndex(1)
    }

    override fun onItemClick(item: CustomItemData?, itemView: View, pageInfo: PageInfo?) {
        if (item == null || pageAdapter.itemCount <= 0) {
            return
        }
        val bigViewStreamId: String?
        val bigViewInfo: Variant.Map = item.data.copy()
        LogHelper.logInfo(" bigViewInfo = $bigViewInfo")
        // Web items only forward their extension id to the view model; Video items need a
        // VideoCustomItemView and build the big-view request; other types do nothing.
        when (item.itemType) {
            CustomVideoViewType.Web -> {
                val extensionId = item.data.get("GridVideoUserListFields_kStringUserInfoExtensionId")
                val params = Variant.ofMap()
                params.set("extension_id", extensionId)
                getViewModel()
                    .handle(467053, params)
            }
            CustomVideoViewType.Video -> {
                if (itemView !is VideoCustomItemView) {
                    return
                }
                bigViewStreamId = bigViewInfo.getString("GridVideoUserListFields_kStringUserInfoStreamId")
                //  当前item点击，设置是否要显示大窗
                needShowBigView = true
                //  当已经存在大窗时，切换到大窗所在的第一页
                if (hasBigView()) {
                    //  大窗视频流变化时才需要显示大窗
                    needShowBigView = isStreamChanged(bigViewStreamId)
                    updatePageIndex(0)
                    notifyHasBigView()
                }

                // Copies the grid user and stream ids into the plain keys the callback reads;
                // updateBigViewData maps them back.
                bigViewInfo.set("user_id", bigViewInfo.get("GridVideoUserListFields_kStringUserInfoUserId"))
                bigViewInfo.set("stream_id", bigViewStreamId)
                callback?.onVideoItemClicked(bigViewInfo, itemView.getViewItemType())
            }
            else -> {}
        }
    }

    private fun isStreamChanged(bigViewStreamId: String?): Boolean {
        val bigPageInfo: PageInfo = pageAdapter.getItem(0)
        // A big page without info counts as unchanged, so the click does not ask to show it.
        val customBigViewInfo = bigPageInfo.info ?: return false
        val customBigViewStreamId = customBigViewInfo.getString("GridVideoUserListFields_kStringUserInfoStreamId")
        return customBigViewStreamId != bigViewStreamId
    }

    fun reportBigViewInfo() {
        if (!isBigViewFirstPage() || !isVisibleAndAttached()) {
            return
        }
        // The callback receives a copy, not the map held by the adapter's page.
        val bigVariantMap: Variant.Map = pageAdapter.getItem(0).info?.copy() ?: return
        callback?.onBigViewInfoChanged(bigVariantMap)
    }

    fun updateBigViewData(data: Variant.Map) {
        LogHelper.logInfo(
            "isRefreshAble = ${
                isVisibleAndAttached()
            } , needShowBigView = $needShowBigView , hasCustomBigView = ${hasBigView()} data = ${data}"
        )
        if (!isVisibleAndAttached()) {
            return
        }

        // Data is applied only when a click asked for the big view or a big page already exists to
        // update.
        if (!needShowBigView && !hasBigView()) {
            return
        }

        data.set(
            "GridVideoUserListFields_kStringUserInfoUserId",
            data.getString("user_id")
        )
        data.set(
            "GridVideoUserListFields_kStringUserInfoStreamId",
            data.getString("stream_id")
        )
        insertBigView(data, CustomVideoPageType.BigPageVideo)
        // Reset so later data without a new click only refreshes the existing big page.
        needShowBigView = false
    }

    private fun insertBigView(jo: Variant.Map, loadType: CustomVideoPageType) {
        val bigPageInfo = PageInfo(-1, true, loadType, jo)

        // 处理新的大窗页数据
        val currentList = pageAdapter.getData()
        // The new list is built from copies, so the diff compares the adapter's current list
        // against a separate one.
        val pages = currentList.map { it.copy() }.toMutableList()
        val hasBigView = pages[0].page == -1
        LogHelper.logInfo("hasBigView = $hasBigView , needShowBigView = $needShowBigView , currentPageIndex = $currentPageIndex")
        if (hasBigView) {
            pages[0] = bigPageInfo
        } else {
            pages.add(0, bigPageInfo)
        }
        // 计算数据差
        val diff = calculatePageDiff(pageAdapter.getData(), pages)
        pageAdapter.setData(pages)
        diff.dispatchUpdatesTo(pageAdapter)

        if (needShowBigView) {
            // 需要显示大窗，切换页面到第一页
            binding.videosRecyclerView.smoothScrollToPosition(0)
            this.callback?.onPageCountChanged(pageAdapter.itemCount, 0)
        } else {
            // Prepending shifts every page right: a current index of 2 becomes 3, so the same page
            // stays current; replacing keeps the index.
            currentPageIndex = if (hasBigView) currentPageIndex else currentPageIndex + 1
            this.callback?.onPageCountChanged(pageAdapter.itemCount, currentPageIndex)
        }
        // The view model is told only when the big view is the visible first page.
        if (this.isBigViewFirstPage()) {
            notifyHasBigView()
        }
    }

    internal fun calculatePageDiff(
oldList: List<PageInfo>, newList: List<PageInfo>): DiffUtil.DiffResult {
        val diffCallback = VideoPageDiffCallback(oldList, newList)
        // Runs with detectMoves false, so reordered pages are reported as removals and insertions.
        return DiffUtil.calculateDiff(diffCallback, false)
    }

    override val viewModelType: Int
        get() = 1200355238

    fun isPositionVisible(position: Int): Boolean {
        return binding.videosRecyclerView.isPositionVisible(position)
    }

    /**
     * Receives clicked-item info, big-view info and (page count, current position) updates from
     * this container.
     */
    interface Callback {
        fun onVideoItemClicked(info: Variant.Map, itemViewType: Int)
        fun onBigViewInfoChanged(info: Variant.Map)
        fun onPageCountChanged(count: Int, current: Int)
    }
}

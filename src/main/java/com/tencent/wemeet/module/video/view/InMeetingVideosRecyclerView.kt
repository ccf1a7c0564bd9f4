/*
 * Shows the in-meeting video tiles as a horizontally paged list and keeps the view model informed
 * of which streams are on screen and which page is showing. View-model properties feed the big
 * view, self index, tile views and second-page type into the presenter held in mVideoListBuilder,
 * and applyDiff swaps the adapter's VideoList. After each layout pass, setListLayout walks the
 * laid-out children, collects their streams into videoListState and reports page changes. A
 * debounced collector started in onViewModelCreated then sends those streams to the view model.
 * updateLayout must run before any presenter access, and onDestroy is the single teardown path.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.meetingview.VideoContainerHost.VisibleVideoCollector
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.slowCollect
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.mvvm.getBaseActivity
import com.tencent.wemeet.sdk.base.widget.PageIndicatorView
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager
import com.tencent.wemeet.sdk.base.widget.list.RecyclerViewPagingScrollHelper
import com.tencent.wemeet.sdk.event.EmptyAreaClickEvent
import com.tencent.wemeet.sdk.event.PageIndicatorUpdateEvent
import com.tencent.wemeet.sdk.event.ViewClickEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.BooleanStateFlowHolderAlt
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.IntegerFlowHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.IntegerStateFlowHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.BooleanStateFlowHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.WaterMarkProvider
import com.tencent.wemeet.sdk.provider.Provider
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.provider.Supplier
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView
import com.tencent.wemeet.sdk.view.visible
import com.tencent.xcast.GLSingleVideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view is its own CoroutineScope through MainScope, which onDestroy cancels. It also registers
 * itself with the hosting activity as the WaterMarkProvider.
 */
@WemeetModule(name = "video")
class InMeetingVideosRecyclerView(ctx: Context, attrs: AttributeSet) :
    PoolSizeableRecyclerView(ctx, attrs), VideoItemHolder, InMeetingBigViewDoubleClickCallback, CoroutineScope by MainScope(),
    MVVMView<StatefulViewModel>, WaterMarkProvider {
    companion object

    /**
     * Does all page-by-page scrolling for this list; onDestroy releases it.
     */
    internal val pagingHelper = RecyclerViewPagingScrollHelper(this)
    private var isWebinar = false

    /**
     * Selects the item factory in updateLayout; only openGrid33 changes it, and a change rebuilds
     * the layout.
     */
    private var isGrid33 = false
    /**
     * Read only when landscape toggle mode is left, to decide whether to report portrait.
     */
    private var hasScreen = false
    /**
     * While true, configuration orientation changes are reported to the view model instead of
     * driving orientationController; it also gates mShowToggleFixed.
     */
    private var isLandscapeToggle = false
    internal var isRecyclerEnabled = false
    /**
     * The cast relies on every setData call passing a VideoList; updateLayout and applyDiff are
     * the setters in this class.
     */
    private val mVideoList: VideoList<Variant>
        get() = videoAdapter.getData() as VideoList<Variant>

    override val currentList: VideoList<Variant>
        get() = mVideoList

    /**
     * The last stream list actually handed to the view model; used only to log the previous value.
     */
    private var currentVideos: Variant.List = Variant.newList()
    /**
     * Written by setListLayout and read by the debounced collector. As a StateFlow it emits
     * nothing when the new value equals the current one.
     */
    private var videoListState = MutableStateFlow(currentVideos)

    /**
     * True only in landscape toggle mode while the first page is shown; for example, toggle on and
     * currentPage 1 gives false.
     */
    private val mShowToggleFixed: Boolean
        get() {
            if (isLandscapeToggle) {
                (layoutManager as PagingGridLayoutManager).let {
                    if (it.currentPage == 0) return true
                }
            }
            return false
        }
    /**
     * Compared against each newly built page event so onPageSelected fires only when page count,
     * view mode or current page changes.
     */
    private var lastPageInfo = PageIndicatorUpdateEvent(0)
    /**
     * Its listener is set in init, and it gets the view-model scope in onViewModelAttached.
     */
    internal val orientationController = OrientationController(context.asActivity(), 2)
    internal var lastIndex = -1

    /**
     * Posted by setListLayout when scrolling is idle; onDetachedFromWindow removes it so it cannot
     * run after the view leaves the window.
     */
    private val updateRunnable = Runnable { updateRecyclerCallback() }

    /**
     * Kept in a field so detachAdapter and attachAdapter can put back the same instance with its
     * data.
     */
    internal val videoAdapter: InflaterListAdapter<Variant> = InMeetingVideosAdapter(this)

    init {
        adapter = videoAdapter
        // Must run before anything reads mVideoListBuilder, which is lateinit; isInit=true skips
        // the view-model messages and mode restore.
        updateLayout(true)
        // With no item view cache, scrolled-off items go straight to the recycled pool, whose Tile
        // capacity updateLayout sizes.
        setItemViewCacheSize(0)
        itemAnimator = null // 禁用动画
        isHorizontalScrollBarEnabled = true
        pagingHelper.scrollToPosition(0)
        orientationController.orientationListener = InMeetingVideosOrientationListener(this)
        orientationController.start()

        // Needed for the sticky subscriber onFreshHidePanelStateEvent; EventBus delivers the
        // latest sticky ViewClickEvent at registration. onDestroy unregisters.
        EventBus.getDefault().register(this)
        // The activity must implement Provider or this cast throws; the supplier always returns
        // this view.
        ProviderRegistry.Registration(WaterMarkProvider::class.java, Supplier { this })
            .register(getBaseActivity() as Provider)
    }

    override val isViewAttached: Boolean
        get() = isAttachedToWindow

    /**
     * Lets the host follow speaker-view creation, page count, rotation hint, lock state, the type
     * of the first item on the page and big-view data.
     */
    interface RecyclerCallback {
        fun onSpeakerViewCreated(callback: SpeakerViewHost.SpeakerViewCallback)

        fun onPageCountChanged(count: Int, selected: Int)

        fun onRotateRequestChanged(needToShow: Boolean)

        fun onLockStateChanged(isLock: Boolean)

        fun onVideoViewTypeChanged(type: VideoViewType)

        fun onBigViewPendingChanged(isPending: Boolean)

        fun isBigViewFirstPage(): Boolean

        fun updateBigViewData(data: Variant.Map)

        fun reportBigViewInfo()
    }

    /**
     * Every use goes through a null check, so events raised while it is unset are dropped.
     */
    internal var callback: RecyclerCallback? = null
    fun setWebinar(webinar: Boolean) {
        isWebinar = webinar
    }

    /**
     * Reassigns only when detached, reusing videoAdapter so its data survives the detach.
     */
    fun attachAdapter() {
        if (adapter == null) {
            adapter = videoAdapter
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "attachAdapter", null, "unknown_file", "unknown_method", 0)
        }
    }

    fun detachAdapter() {
        adapter?.let {
            adapter = null
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "detachAdapter", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Resolves four state holders from the activity and collects each in viewModelScope, so all
     * collection stops with that scope.
     */
    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        var bindingVisibilityHolder = ProviderRegistry.ProviderBuilder(BooleanStateFlowHolderAlt::class.java)
            .resolve(getBaseActivity() as Provider) as BooleanStateFlowHolderAlt
        viewModelScope.launch {
            bindingVisibilityHolder.getStateFlow().collect(RecyclerEnabledCollector(this@InMeetingVideosRecyclerView))
        }
        var visibleStreamHolder = ProviderRegistry.ProviderBuilder(IntegerStateFlowHolder::class.java)
            .resolve(getBaseActivity() as Provider) as IntegerStateFlowHolder
        viewModelScope.launch {
            visibleStreamHolder.getStateFlow().collect(VideoVisibilityCollector(this@InMeetingVideosRecyclerView))
        }
        var scrollPositionHolder = ProviderRegistry.ProviderBuilder(IntegerFlowHolder::class.java)
            .resolve(getBaseActivity() as Provider) as IntegerFlowHolder
        viewModelScope.launch {
            scrollPositionHolder.getFlow().collect(ScrollPositionCollector(this@InMeetingVideosRecyclerView))
        }
        var recyclerVisibilityHolder = ProviderRegistry.ProviderBuilder(BooleanStateFlowHolder::class.java)
            .resolve(getBaseActivity() as Provider) as BooleanStateFlowHolder
        viewModelScope.launch {
            recyclerVisibilityHolder.getStateFlow().collect(BindingVisibilityCollector(visibleStreamHolder, this@InMeetingVideosRecyclerView))
        }

        viewModelScope.launch {
            // Stream lists from setListLayout reach the view model only through here and only
            // while it is attached; currentVideos is updated after sending so the log shows the
            // old list.
            videoListState.slowCollect(150, 1000) { value ->
                if (isViewModelAttached()) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "visibleStreamIds=$value, old=$currentVideos", null, "unknown_file", "unknown_method", 0)
                    // 更新可见视频流
                    viewModel.handle(2, value)
                    currentVideos = value
                }
            }
        }
    }

    private lateinit var mVideoListBuilder: VideoItemPresenter
    /**
     * Rebuilds layout manager and presenter from the factory chosen by isGrid33. On a rebuild, the
     * old presenter's state is transferred first. The mode is read next, while mVideoList and the
     * layout manager are still the old ones, so it reflects the page the user was on.
     */
    private fun updateLayout(isInit: Boolean) {
        val factory = createItemFactory(isGrid33)
        val finalLayout = factory.createBinder(this)
        val videoListBuilder = factory.createPresenter(this, this)
        val oldMode = if (!isInit) {
            this.mVideoListBuilder.transferTo(videoListBuilder)
            getViewMode()
        } else 1
        videoAdapter.setData(videoListBuilder.buildCurrentList())
        // A full refresh is needed because the data and the layout manager are both replaced.
        videoAdapter.notifyDataSetChanged()
        this.mVideoListBuilder = videoListBuilder
        layoutManager = finalLayout
        // The pool holds two pages of tiles; with videosPerPage 4 it keeps 8 Tile views.
        setRecycledViewPoolMaxSize(VideoViewType.Tile.ordinal, mVideoList.videosPerPage * 2)
        // Runs after the new layout manager is installed so the scroll lands on its pages.
        if (!isInit) setViewMode(oldMode)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog updateLayout isInit=$isInit oldMode=$oldMode $mVideoList", null, "unknown_file", "unknown_method", 0)
        if (!isInit) {
            // 更新每页视频数
            viewModel.handle(16, Variant.ofInt(mVideoList.videosPerPage))
            // 重新发送窗口大小
            if (visible) {
                sendRowsAndColumns()
            }
        }
    }

    @VMProperty(name = 284051676)
    fun onRequestFirstPageSize(@Suppress("UNUSED_PARAMETER") data: Boolean) {
        // The argument is ignored; any request just resends the page size.
        if (visible) sendRowsAndColumns()
    }

    /**
     * Sends the page size only when visible and attached. Values are doubles inside the Variant
     * map, and columns is fixed; videosPerPage 4 sends rows 4.0 and columns 1.0.
     */
    internal fun sendRowsAndColumns() {
        if (visible && isViewModelAttached())
            viewModel.handle(
                17, Variant.ofMap(
                    "rows" to mVideoList.videosPerPage.toDouble(),
                    "columns" to 1.0
                )
            )
    }

    /**
     * Reports the current orientation, gives orientationController the view-model scope and, if
     * visible, sends the page size.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        updateScreenOrientation()
        orientationController.scope = viewModelScope
        if (visible) sendRowsAndColumns()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(updateRunnable)
    }

    /**
     * Resetting to an empty list makes the next non-empty list after reattaching differ from the
     * current value, so it is emitted.
     */
    override fun onViewModelDetached() {
        super.onViewModelDetached()
        videoListState.value = Variant.newList()
    }

    override val viewModelType: Int
        get() = 228253045

    /**
     * ON_DESTROY is the only event that tears the view down.
     */
    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super.onActivityLifecycleEvent(event)
        when (event) {
            Lifecycle.Event.ON_RESUME -> orientationController.setInForeground(false)
            Lifecycle.Event.ON_STOP -> orientationController.setInForeground(true)
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    private fun onDestroy() {
        // Cancels the MainScope this view delegates to; coroutines in viewModelScope are not
        // affected by this call.
        cancel()
        com.tencent.xcast.GLSingleVideoView.onDestroy()
        orientationController.stop()
        pagingHelper.release()
        // Clears a flag shared by all speaker views so the gesture tips state does not carry into
        // the next meeting view.
        InMeetingVideosSpeakerView.updateGestureTipsShown(false)
        EventBus.getDefault().unregister(this)
    }

    /**
     * The data is set before the diff is dispatched so the adapter callbacks already see newList.
     */
    override fun applyDiff(newList: VideoList<Variant>, diffResult: DiffUtil.DiffResult) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog updateList: $newList", null, "unknown_file", "unknown_method", 0)
        videoAdapter.setData(newList)
        diffResult.dispatchUpdatesTo(videoAdapter)
    }

    /**
     * Hidden with the view model attached, it only asks the callback to report big-view info and
     * leaves streams and page state untouched. Otherwise every laid-out child is mapped to its
     * adapter position, skipping -1. The item's VideoViewType then adds that child's streams to
     * the list.
     */
    override fun setListLayout(layoutManager: PagingGridLayoutManager) {
        val list = Variant.newList()
        if (!visible && isViewModelAttached()) {
            callback?.reportBigViewInfo()
            return
        }
        (0 until layoutManager.childCount).asSequence()
            .mapNotNull { layoutManager.getChildAt(it) }
            .map { getChildViewHolder(it).adapterPosition to it }
            .forEach { (pos, view) ->
                if (pos >= 0) {
                    val item = mVideoList[pos]
                    val type = VideoViewType.fromMap(item.asMap())
                    type.collectChildren(list, item, view)
                }
            }
        collectCallback?.onVideoCollected(list)

        videoListState.value = list

        // Example: going from page 0 to page 1 of 3 changes currentPage, so the event differs from
        // lastPageInfo and onPageSelected fires.
        PageIndicatorUpdateEvent(
            layoutManager.pageCount,
            getViewMode(),
            layoutManager.currentPage
        ).also {
            if (lastPageInfo != it) {
                onPageSelected(it)
                lastPageInfo = it
            }
        }
        // During a scroll, onScrollStateChanged runs the same update once the list settles.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE)
            post(updateRunnable)
    }

    /**
     * Reads the first item of the current page. An index outside the adapter range, such as any
     * index with itemCount 0, returns without notifying.
     */
    private fun updateRecyclerCallback() {
        val cb = callback ?: return
        (layoutManager as PagingGridLayoutManager).let {
            val index = it.pageStartPosition
            val itemCount = videoAdapter.itemCount
            if (!(index >= 0 && index < itemCount)) return
            val type = VideoViewType.fromOrdinal(videoAdapter.getItemViewType(index))
            cb.onRotateRequestChanged(it.currentPage == 0)
            cb.onVideoViewTypeChanged(type)
            cb.onLockStateChanged(mShowToggleFixed)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE)
            updateRecyclerCallback()
    }

    /**
     * The presenter gets the map itself, and the callback gets bigView.copy().
     */
    @VMProperty(name = 400128996)
    fun setBigView(bigView: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog bigView: $bigView", null, "unknown_file", "unknown_method", 0)
        mVideoListBuilder.setBigView(bigView)
        callback?.updateBigViewData(bigView.copy())
    }

    /**
     * The list itself is unused; the call only makes setListLayout recollect visible streams from
     * the current children.
     */
    @VMProperty(name = 1107130175)
    fun setSmallViews(smallViews: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog smallViews: $smallViews", null, "unknown_file", "unknown_method", 0)
        setListLayout(layoutManager as PagingGridLayoutManager)
    }

    /**
     * Self index, tile views and second-page type are only forwarded to the presenter, which must
     * already exist.
     */
    @VMProperty(name = 266974022)
    fun setSelfIndex(selfIndex: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog selfIndex: $selfIndex", null, "unknown_file", "unknown_method", 0)
        mVideoListBuilder.setSelfIndex(selfIndex)
    }

    @VMProperty(name = 63737988)
    fun setTileViews(tileViews: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog tileViewsCount: ${tileViews.size}", null, "unknown_file", "unknown_method", 0)
        mVideoListBuilder.setTileViews(tileViews)
    }

    @VMProperty(name = 792957762)
    fun setSecondPageType(viewType: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog secondPageType: $viewType", null, "unknown_file", "unknown_method", 0)
        mVideoListBuilder.setSecondPageType(viewType)
    }

    /**
     * The flag is unused here; it only triggers a recollection of visible streams.
     */
    @VMProperty(name = 581123284)
    fun setSmallViewHidden(hidden: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog smallViewHidden: $hidden", null, "unknown_file", "unknown_method", 0)
        setListLayout(layoutManager as PagingGridLayoutManager)
    }

    /**
     * Rebuilds only on an actual change, since updateLayout replaces the data, the layout manager
     * and the pool size.
     */
    @VMProperty(name = 453165675)
    fun openGrid33(enable: Boolean) {
        if (isGrid33 != enable) {
            isGrid33 = enable
            updateLayout(false)
        }
    }

    @VMProperty(name = 480983072)
    fun changeViewMode(mode: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog changeViewMode: $mode, inLayout=${isComputingLayout}", null, "unknown_file", "unknown_method", 0)

        setViewMode(mode)
    }

    /**
     * Looks the indicator up among the parent's descendants on every call; the parent must be a
     * ViewGroup.
     */
    @VMProperty(name = 906348655)
    fun setPageIndicatorInfo(indicatorInfo: Variant.Map) {
        (parent as ViewGroup).let {
            val pageIndicatorView: PageIndicatorView = it.findViewById(R.id.pageCircleIndicator)
            pageIndicatorView.setIndicatorInfo(indicatorInfo)
            pageIndicatorView.setCurrentPageDrawable(R.drawable.wm_indi_se)
            pageIndicatorView.setOtherPageDrawable(R.drawable.wm_indi_unse)
        }
    }

    @VMProperty(name = 708504164)
    fun setHasScreen(data: Boolean) {
        hasScreen = data
    }

    /**
     * A false while toggle mode is already off is ignored. Entering the mode reports the current
     * configuration orientation. Leaving it reports portrait only when there is no screen share
     * and the controller is in landscape.
     */
    @VMProperty(name = 861595356)
    fun showToggleLandscapeView(showLandscape: Boolean) {
        if (isLandscapeToggle || showLandscape) {
            isLandscapeToggle = showLandscape
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosButtons showLandscape=$showLandscape", null, "unknown_file", "unknown_method", 0)
            callback?.onLockStateChanged(mShowToggleFixed)
            // 通知屏幕方向
            if (isLandscapeToggle) {
                val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                viewModel.handle(8, Variant.ofBoolean(landscape))
            } else if (!hasScreen && orientationController.isLandscape()) {
                viewModel.handle(8, Variant.ofBoolean(false))
            }
        }
    }

    @VMProperty(name = 883818653)
    fun doToggleLandscape(isLandscape: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosButtons isLandscape=$isLandscape", null, "unknown_file", "unknown_method", 0)
        orientationController.updateOrientation(isLandscape)
    }

    /**
     * Rebinds every item after the webinar flag changes.
     */
    @VMProperty(name = 466214862)
    fun onGetWebinarState(isWebinar: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog isWebinar=$isWebinar", null, "unknown_file", "unknown_method", 0)
        this.isWebinar = isWebinar
        videoAdapter.notifyDataSetChanged()
    }

    /**
     * Any added child implementing SpeakerViewCallback is handed to the callback; children added
     * before setCallback are not reported.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? SpeakerViewHost.SpeakerViewCallback)?.let {
            callback?.onSpeakerViewCreated(it)
        }
    }

    /**
     * Searches the descendants for the watermark renderer and returns null when none is laid out.
     */
    override fun getWaterMarkVideoBitmap(): Bitmap? {

        val rendererView = findViewById<GLWaterMarkVideoView>(R.id.inMeetingWatermarkVideoView)
        return if (rendererView != null) {
            rendererView.getBitmap()
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "waterMarkView is null", null, "unknown_file", "unknown_method", 0)
            null
        }
    }

    fun setCallback(callback: RecyclerCallback?) {
        this.callback = callback
    }

    private var collectCallback: VisibleVideoCollector? = null
    fun setCollectVisibleVideoCallback(callback: VisibleVideoCollector?) {
        collectCallback = callback
    }

    /**
     * Sets a static flag for every GLSingleVideoView and records the choice in crash-report data.
     */
    @VMProperty(name = 1042700459)
    fun doUseNewRender(useNewRender: Boolean) {
        GLSingleVideoView.forceUseNewView = useNewRender
        val function = AppConfig.appendCrashReportData
        function(context, "use_new_render", useNewRender.toString())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Two-pointer gestures are never intercepted here, so they reach the child views instead
        // of scrolling the list.
        if (ev?.pointerCount == 2) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // A finger lifted over empty space while the list is idle posts EmptyAreaClickEvent; the
        // event is still passed to super.
        if (ev?.actionMasked == MotionEvent.ACTION_UP && findChildViewUnder(ev.x, ev.y) == null) {
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                EventBus.getDefault().post(EmptyAreaClickEvent())
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.orientation?.let { onOrientationChanged(it) }
    }

    /**
     * Sends the orientation from the current resources configuration rather than from a change
     * event.
     */
    private fun updateScreenOrientation() {
        viewModel.handle(
            8,
            Variant.ofBoolean(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        )
    }

    /**
     * In toggle mode the view model gets the new orientation directly; otherwise
     * orientationController decides.
     */
    private fun onOrientationChanged(orientation: Int) {
        if (isLandscapeToggle) {
            viewModel.handle(
                8,
                Variant.ofBoolean(orientation == Configuration.ORIENTATION_LANDSCAPE)
            )
        } else {
            orientationController.updateOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE)
        }
    }

    // 1: 演讲者模式, 2: 宫格模式
    private fun getViewMode(): Int {
        // An empty list is always mode 1. With headerSize 1, page 0 gives 1 and page 1 or later
        // gives 2.
        if (mVideoList.size != 0 && (layoutManager as PagingGridLayoutManager).currentPage >= mVideoList.headerSize) {
            return 2
        }
        return 1
    }

    /**
     * No scroll happens when the mode is unchanged. Mode 1 scrolls to page 0, and any other mode
     * scrolls to page headerSize only if the list has tile slots.
     */
    private fun setViewMode(mode: Int) {
        val oldMode = getViewMode()
        if (oldMode != mode) {
            val layoutManager = (layoutManager as PagingGridLayoutManager)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "freq_scroll InMeetingChangeViewMode old=$oldMode, new=$mode, currentPage=${layoutManager.currentPage}, total=${layoutManager.pageCount} $mVideoList", null, "unknown_file", "unknown_method", 0)
            if (mode == 1) {
                pagingHelper.scrollToPage(0)
            } else if (mVideoList.tileSlotCount > 0) {
                pagingHelper.scrollToPage(mVideoList.headerSize)
            }
        }
    }

    /**
     * Sticky delivery on the main thread; the event's content is unused and the view model always
     * gets delay=true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFreshHidePanelStateEvent(event: ViewClickEvent) {
        viewModel.handle(4, Variant.ofMap("delay" to true))
    }

    fun toggleOrientation() {
        viewModel.handle(7)
        orientationController.toggleOrientation()
    }

    /**
     * True between nested-scroll start and stop, across both overloads of each.
     */
    private var isInterceptingScroll = false

    override fun startNestedScroll(axes: Int): Boolean {
        isInterceptingScroll = true
        return super.startNestedScroll(axes)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        isInterceptingScroll = true
        return super.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll() {
        isInterceptingScroll = false
        super.stopNestedScroll()
    }

    override fun stopNestedScroll(type: Int) {
        isInterceptingScroll = false
        super.stopNestedScroll(type)
    }

    /**
     * direction follows canScrollHorizontally: negative checks leftward, positive rightward. On
     * the last page, a rightward check during a nested scroll returns true.
     */
    fun shouldInterceptScroll(direction: Int): Boolean {
        val canScroll = canScrollHorizontally(direction)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isIntercepting = $isInterceptingScroll can = $canScroll", null, "unknown_file", "unknown_method", 0)
        // 有滑动事件，但是又无法继续滑动时返回 true
        return isInterceptingScroll && !canScroll
    }

    /**
     * Binding applies only when the item view is a VideoTileItemView. Double-tap acts only on
     * tiles showing video, and a single tap is treated like a tap on empty space.
     */
    inner class TileViewHolder(itemView: View) : ListViewHolder<Variant>(itemView) {

        override fun onBind(pos: Int, item: Variant) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tileViewOnBind pos = $pos, item = $item", null, "unknown_file", "unknown_method", 0)
            (itemView as? VideoTileItemView)?.setUser(item)
        }

        override fun onDoubleClick(pos: Int, item: Variant) {
            if ((itemView as VideoTileItemView).video)
                handleDoubleTapUser(item.asMap(), (itemView as VideoTileItemView).getViewItemType())
        }

        override fun onClick(pos: Int, item: Variant) {
            EventBus.getDefault().post(EmptyAreaClickEvent())
        }
    }

    /**
     * The last video window state the visible-stream holder gave; 4 is the state that turned the
     * screen to landscape.
     */
    internal var videoType = 0

    /**
     * Stores the state only; other code decides what it means.
     */
    internal fun handleVideoWindowState(state: Int) {
        videoType = state
    }

    // The praise overlay is a sibling of this list in the container.
    internal fun getPraiseView(): PraiseView? =
        (parent as? ViewGroup)?.let { container -> (0 until container.childCount).map { container.getChildAt(it) }.firstOrNull { it is PraiseView } } as? PraiseView

    // The overlay sits on the bottom edge of the list.
    internal fun setPraiseViewPosition() {
        (getPraiseView() as? View)?.let { it.y = (y + height - it.height).toFloat() }
    }

    // Rendering of the video window stops while it is hidden.
    internal fun setWindowVisibility(visible: Boolean) {
        // Pauses or resumes the shared GL renderer for all video views at once.
        if (visible) GLSingleVideoView.onResume() else GLSingleVideoView.onPause()
    }

    /**
     * Checks only direct children, so a list with no children returns false.
     */
    internal fun isAnyVideoVisible(): Boolean = (0 until childCount).any { getChildAt(it).visible }

    /**
     * Does nothing while GONE. For page -1 or a speaker view on the page, the collector's params
     * are tagged with item type 3 and sent, and empty params are skipped. A two-member layout
     * sends its own event.
     */
    fun sendEventToViewModel() {

        if (visibility != View.GONE) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onSmallVideoClick", null, "unknown_file", "unknown_method", 0)
            (layoutManager as PagingGridLayoutManager).let {
                val view = it.findViewByPosition(it.currentPage)
                if (it.currentPage == -1 || view is InMeetingVideosSpeakerView) {
                    val data = collectCallback?.getCollectParams() ?: Variant.newMap()
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog onSmallVideoClick $data", null, "unknown_file", "unknown_method", 0)
                    if (data.isNotEmpty) {
                        data["video_item_type"] = 3
                        viewModel.handle(1, data)
                    }
                } else if (view is InMeetingTwoMemberLayout) {
                    view.sendEventToViewModel()

                }
            }
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "video gone", null, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onTrigger() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog onBigViewDoubleClick", null, "unknown_file", "unknown_method", 0)
        // Scrolls to the first position after the header items.
        pagingHelper.scrollToPosition(mVideoList.headerSize)
    }

    /**
     * The type is written into user.copy() rather than into the caller's map.
     */
    fun handleDoubleTapUser(user: Variant.Map, type: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog double tap user $type $user", null, "unknown_file", "unknown_method", 0)
        // 双击事件
        val map = user.copy()
        map["video_item_type"] = type
        viewModel.handle(1, map)
    }

    /**
     * Same payload as handleDoubleTapUser; only the action code differs.
     */
    fun handleDoubleTapUserAlt(user: Variant.Map, type: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingVideosKeyLog double tap user $type $user", null, "unknown_file", "unknown_method", 0)
        // 双击事件
        val map = user.copy()
        map["video_item_type"] = type
        viewModel.handle(21, map)
    }

    /**
     * Wraps a single map in a list and sends it at once, bypassing the debounced path that
     * setListLayout feeds; nothing is sent while detached.
     */
    fun sendDataToViewModel(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isViewModelAttached = ${isViewModelAttached()} , data = $data", null, "unknown_file", "unknown_method", 0)
        if (isViewModelAttached()) {
            val dataList = Variant.newList()
            dataList.add(data)
            viewModel.handle(2, dataList)
        }
    }

    /**
     * Sends mode and page to the view model. A single page reports (0, 0) to the callback; 3 pages
     * with page 2 current reports (3, 2).
     */
    private fun onPageSelected(indicatorInfo: PageIndicatorUpdateEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "freq_scroll InMeetingVideosKeyLog onPageSelected: $indicatorInfo", null, "unknown_file", "unknown_method", 0)
        viewModel.handle(
            3,
            Variant.ofMap(
                "video_mode" to getViewMode(),
                "page" to indicatorInfo.currentPage
            )
        )
        callback?.let {
            if (indicatorInfo.pageCount <= 1) {
                it.onPageCountChanged(
0, 0)
            } else {
                it.onPageCountChanged(
indicatorInfo.pageCount, indicatorInfo.currentPage)
            }
        }
    }
}

/*
 * Shows meeting members as a paged grid over the shared members list, which the adapter binds and
 * AudioLayoutManager and PageScrollCallback slice to tell the view model which members are on
 * screen. A new list from onAudioVmUserList is followed, on the next global layout, by a scroll
 * back to the current page. Visibility follows an integer state flow from the hosting activity,
 * and while the view is visible with a view model attached, reportVisibleLayout sends the grid
 * size. Activity resume and stop toggle the view model's visibility.
 */
package com.tencent.wemeet.module.audio.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.module.audio.R
import com.tencent.wemeet.module.audio.binding.InMeetingAudiosBinding
import com.tencent.wemeet.module.meetingview.AudioModuleView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.base.widget.list.CenterPageLayoutManager
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager
import com.tencent.wemeet.sdk.base.widget.list.RecyclerViewPagingScrollHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.IntegerStateFlowHolder
import com.tencent.wemeet.sdk.provider.FlowProvider2
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible
import kotlinx.coroutines.launch

@WemeetModule(name = "audio")
class InMeetingAudiosView(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs), AudioModuleView, MVVMView<StatefulViewModel> {
    companion object

    private val binding = InMeetingAudiosBinding.inflate(LayoutInflater.from(context), this)
    internal val members = Variant.newList()
    /**
     * Set when the member list is replaced; cleared by the next global layout once it has scrolled
     * back to the current page.
     */
    private var needsScrollRestore = false
    /**
     * Starts at -1, which no real width equals, so the first global layout always takes the
     * width-change branch.
     */
    private var viewWidth = -1
    /**
     * Grid size last stored by AudioLayoutManager.onPageChanged, used only for slicing members;
     * reportVisibleLayout reads the layout manager instead.
     */
    internal var rows: Int = 0
    internal var columns: Int = 0
    /**
     * Configuration orientation from the latest onConfigurationChanged, 0 until then; holders
     * compare against it to decide when to resize.
     */
    private var orientation = 0
    private val adapter = ListAdapter2(
        { itemView -> AudioMemberViewHolder(itemView) },
        R.layout.wm_in_meeting_audios_item,
        members
    )
    private val pagingHelper: RecyclerViewPagingScrollHelper
    // Refreshes the items when the width changes and restores the current page after the list was replaced
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (viewWidth != width) {
            // Resizes only the attached items, then relays out so the grid uses the new width.
            updateItemOrientations()
            getLayoutManager().requestLayout()
        }
        if (needsScrollRestore) {
            // The layout manager keeps its page across the data change, so the helper scrolls back
            // to it and the indicator is redrawn for it.
            val currentPage = getLayoutManager().currentPage
            pagingHelper.scrollToPosition(currentPage)
            updatePageIndicator(currentPage)
            needsScrollRestore = false
        }
        viewWidth = width
    }

    init {
        binding.audioMembersList.run {
            itemAnimator = null
            adapter = this@InMeetingAudiosView.adapter
            // Grid size comes from integer resources, which onConfigurationChanged rereads.
            val rows = resources.getInteger(R.integer.wm_in_meeting_audio_members_rows)
            val columns = resources.getInteger(R.integer.wm_in_meeting_audio_members_columns)
            setLayoutManager(AudioLayoutManager(this@InMeetingAudiosView, this, rows, columns))
            setRecycledViewPoolMaxSize(0, 12)
        }
        pagingHelper = RecyclerViewPagingScrollHelper(binding.audioMembersList)
        pagingHelper.setPageListener(PageScrollCallback(this))
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        binding.pageIndicator.setCurrentPageDrawable(R.drawable.wm_indi_se)
        binding.pageIndicator.setOtherPageDrawable(R.drawable.wm_indi_unse)
    }

    private fun getLayoutManager(): PagingGridLayoutManager {
        return binding.audioMembersList.layoutManager as PagingGridLayoutManager
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        val provider = ProviderRegistry.ProviderBuilder(IntegerStateFlowHolder::class.java)
                .get(ActivityHelper.ownerOf(this)) as FlowProvider2<Int?>
        // 0 shows the view; any other value, null included, hides it.
        viewModelScope.launch {
            provider.getStateFlow().collect { data ->
                if (data == 0) {
                    visibility = View.VISIBLE
                    // Reported after the visibility change so the view model learns the grid size
                    // as soon as the view is shown.
                    reportVisibleLayout()
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // A flow value that arrived before attachment reported nothing, so attaching while visible
        // reports the grid now.
        if (visible) {
            reportVisibleLayout()
        }
    }

    @VMProperty(name = 697308895)
    fun onRequestFirstPageSize(value: Boolean) {
        if (visible) {
            reportVisibleLayout()
        }
    }

    /**
     * Sends action 1 with rows and columns as doubles, so a 2 by 4 grid gives 2.0 and 4.0; hidden
     * or unattached views send nothing.
     */
    private fun reportVisibleLayout() {
        if (visible && isViewModelAttached()) {
            viewModel.handle(1, Variant.ofMap(
                "rows" to getLayoutManager().rows.toDouble(),
                "columns" to getLayoutManager().columns.toDouble()
            ))
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Logs each change with the call stack minus its first three frames, or null when there
        // are three or fewer.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "setVisibility = $visibility, trace = ${Thread.currentThread().stackTrace.toList().let{ if(it.size > 3) it.subList(3, it.size) else null }}", null, "unknown_file", "unknown_method", 0)
    }

    internal fun updatePageIndicator(currentPage: Int) {
        val count = getLayoutManager().pageCount
        // A single page passes zero pages instead of one; more pages pass the count with the
        // current page.
        if (count == 1) {
            binding.pageIndicator.setPages(0, 0)
        } else {
            binding.pageIndicator.setPages(count, currentPage)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Stored before the rebind below so onBind sees the new orientation.
        orientation = newConfig.orientation

        (binding.audioMembersList.layoutManager as CenterPageLayoutManager).run {
            // Reread before reporting so the view model gets the new grid size.
            rows = resources.getInteger(R.integer.wm_in_meeting_audio_members_rows)
            columns = resources.getInteger(R.integer.wm_in_meeting_audio_members_columns)
        }
        if (visible) {
            reportVisibleLayout()
        }
        (binding.audioMembersList.layoutManager as CenterPageLayoutManager).requestLayout()
        // A full rebind lets each holder compare its orientation with the new one and resize.
        adapter.notifyDataSetChanged()
    }

    private fun updateItemOrientations() {
        for (i in 0 until binding.audioMembersList.childCount) {
            val child = binding.audioMembersList.getChildAt(i)
            // Only visible children are resized; each then records the current orientation so its
            // next bind does not resize again.
            if (child.visibility == View.VISIBLE) {
                val viewHolder = binding.audioMembersList.getChildViewHolder(child) as AudioMemberViewHolder
                (viewHolder.itemView as AudioItemView).updateSize()
                viewHolder.setOrientation(orientation)
            }
        }
    }

    @VMProperty(name = 1103456440)
    fun onAudioVmUserList(newValue: Variant.List, oldValue: Variant.List) {
        // Set before the change notification so the layout pass it causes restores the current
        // page.
        needsScrollRestore = true
        replaceMembers(newValue)
    }

    @VMProperty(name = 1144440150)
    fun setMaxPagePointCount(infos: Variant.Map) {
        binding.pageIndicator.setIndicatorInfo(infos)
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super.onActivityLifecycleEvent(event)
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }
            Lifecycle.Event.ON_STOP -> {
                onStop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }
            else -> {}
        }
    }

    private fun onResume() {
        // Resume and stop reach the view model only when one is attached.
        if (isViewModelAttached()) {
            viewModel.setVisible(true)
        }
    }

    private fun onStop() {
        if (isViewModelAttached()) {
            viewModel.setVisible(false)
        }
    }

    private fun onDestroy() {
        pagingHelper.release()
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun replaceMembers(list: Variant.List) {
        // Changed in place, keeping the instance given to the adapter and sliced by the paging
        // callbacks.
        members.clear()
        members.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun isItemVisible(index: Int): Boolean {
        return binding.audioMembersList.shouldInterceptHorizontalScroll(index)
    }

    override val viewModelType: Int get() {
        return 181237408
    }

    inner class AudioMemberViewHolder(itemView: View) : ListViewHolder<Variant>(itemView) {
        private var orientation = 0

        override val isClickable: Boolean
            get() = false

        override fun onBind(index: Int, item: Variant) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "AudioViewOnBind $index $item", null, "unknown_file", "unknown_method", 0)
            // Items that are not AudioItemView only get the log line.
            if (itemView is AudioItemView) {
                (itemView as AudioItemView).setUserId(item)
                // Example: after rotating to landscape the view holds
                // Configuration.ORIENTATION_LANDSCAPE (2) while this holder holds 0, so the item
                // resizes once and records 2.
                if (this.orientation != this@InMeetingAudiosView.orientation) {
                    (itemView as AudioItemView).updateSize()
                    setOrientation(this@InMeetingAudiosView.orientation)
                }
            }
        }

        fun setOrientation(orientation: Int) {
            this.orientation = orientation
        }
    }
}

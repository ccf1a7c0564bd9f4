/*
 * A RecyclerView base for member lists, using a vertical LinearLayoutManager and no item animator.
 * It records the last nonzero scroll delta and, when scrolling stops, passes that delta to
 * SmoothScrollHelper. The scroll position can be saved as an int array of first visible position
 * and top offset, and restored later. submitData hands the list to the adapter, which must be an
 * ItemListAdapter.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.meeting.inmeeting.view.scroll.SmoothScrollHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView

/**
 * 成员列表基类
 */
abstract class BaseUserListView<T : Any> @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    style: Int = 0
) : PoolSizeableRecyclerView(context, attributes, style) {

    /**
     * Keeps the last nonzero delta so that the direction is still known when the list becomes
     * idle.
     */
    private var lastScrollDy = 0

    private lateinit var scrollHelper: SmoothScrollHelper

    init {
        val manager = LinearLayoutManager(context)
        layoutManager = manager
        scrollHelper = SmoothScrollHelper(context, manager)
        // With no item animator, item changes are applied without animation.
        itemAnimator = null
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onScrolled $dy", null, "unknown_file", "unknown_method", 0)
        // Zero deltas are skipped so they cannot erase the recorded direction.
        if (dy != 0) {
            lastScrollDy = dy
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            scrollHelper.smoothScrollByDirection(lastScrollDy)
        }
    }

    private fun getLayoutManagerCasted(): LinearLayoutManager {
        return layoutManager as LinearLayoutManager
    }

    /**
     * 保存当前的滚动位置并返回相应的数据结构
     */
    fun saveScrollPosition(): Any {
        // For example, if item 5 is first visible and its top sits 20 px above the list, the
        // result is [5, -20]. On an empty list the position is NO_POSITION, no view is found, and
        // the offset falls back to 0.
        val layoutManager = getLayoutManagerCasted()
        val pos = layoutManager.findFirstVisibleItemPosition()
        val view = layoutManager.findViewByPosition(pos)
        val offset = view?.top ?: 0
        return intArrayOf(pos, offset)
    }

    /**
     * 恢复滚动位置
     */
    fun restoreScrollPosition(param: Any?) {
        // Any value that is not an IntArray with at least two entries is ignored.
        if (param is IntArray) {
            if (param.size >= 2) {
                getLayoutManagerCasted().scrollToPositionWithOffset(param[0], param[1])
            }
        }
    }

    /**
     * 提交数据源
     */
    @Suppress("UNCHECKED_CAST")
    open fun submitData(data: List<T>) {
        (adapter as ItemListAdapter<T>).replaceItems(data)
    }
}

/*
 * A RecyclerView that leaves two-finger gestures to its children and tracks whether a nested
 * scroll is in progress. Both startNestedScroll overloads set the flag, and both stopNestedScroll
 * overloads clear it. isEdgeReached combines the flag with canScrollHorizontally to tell when a
 * drag is pushing past either end of the list.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "video")
class VideosCustomRecyclerView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0) : RecyclerView(ctx, attrs, defStyleRes) {

    // 是否引发一个嵌套滚动
    private var nestedScrolling = false

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // 双指手势时不拦截
        return if (e?.pointerCount == 2) {
            // Returning false lets a child receive the pinch instead of the list taking it as a
            // scroll.
            false
        } else {
            super.onInterceptTouchEvent(e)
        }
    }

    override fun startNestedScroll(axes: Int): Boolean {
        nestedScrolling = true
        return super.startNestedScroll(axes)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        nestedScrolling = true
        return super.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll() {
        nestedScrolling = false
        super.stopNestedScroll()
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrolling = false
        super.stopNestedScroll(type)
    }

    /**
     * 获得最后一页或者第一页的判断
     *
     * @param direction 左右滑动方向 正数 向左滑(正方向) 负数向右滑(负方向)
     * @return 如果是处于两端并且继续以相同方向滑动时，返回true
     */
    fun isPositionVisible(position: Int): Boolean {
        // Any other layout manager, or none at all, gives false.
        val manager = layoutManager as? LinearLayoutManager ?: return false
        return position in manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition()
    }

    fun isEdgeReached(direction: Int): Boolean {
        // True only during a nested scroll while the list can no longer move in that direction,
        // for example dragging with a positive direction on the last page.
        return nestedScrolling && !canScrollHorizontally(direction)
    }
}

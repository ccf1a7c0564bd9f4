package com.tencent.wemeet.module.chat.view.bullet

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Watches the bullet adapter; every callback checks it runs on the main thread, and only insert
 * and remove react beyond that.
 */
class BulletDataObserver(private val recyclerView: BulletRecyclerView) : RecyclerView.AdapterDataObserver() {

    private fun checkMainThread() {
        // Off the main thread this only logs an exception and carries on.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, null, Exception("not in UIThread"), "unknown_file", "unknown_method", 0)
        }
    }

    override fun onChanged() {
        checkMainThread()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        checkMainThread()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        checkMainThread()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        checkMainThread()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        checkMainThread()
        LoggerHolder.log(6, LogTag.DEFAULT.name, "insert: $positionStart $itemCount ${recyclerView.bulletList.size}", null, "unknown_file", "unknown_method", 0)

        // Reacts only when the insert lands at the last index, i.e. a single new bullet appended
        // to the end; other inserts are only logged.
        if (positionStart != recyclerView.bulletList.size - 1) {
            return
        }
        if (!recyclerView.isViewReachMaxHeight && !recyclerView.visibleToUser) {
            // 弹幕未达到最大高度且未在在交互的时候就执行 expand 动画.
            recyclerView.startHeight = recyclerView.height
            recyclerView.animator.cancel()
            recyclerView.animator.start()
        } else {
            // 当弹幕达到最大高度或者正在交互中时,直接平滑滚到最新.
            recyclerView.triggerAutoScroll()
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        checkMainThread()
        LoggerHolder.log(6, LogTag.DEFAULT.name, "remove: $positionStart $itemCount ${recyclerView.bulletList.size}", null, "unknown_file", "unknown_method", 0)
        // Once the view is at its maximum height a removal needs no relayout or animation change.
        if (!recyclerView.isViewReachMaxHeight) {
            recyclerView.animator.cancel()
            recyclerView.requestLayout()
        }
    }
}

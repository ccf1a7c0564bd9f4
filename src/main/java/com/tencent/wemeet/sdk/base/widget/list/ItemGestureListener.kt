/*
 * Turns gestures on one item into adapter actions. A single tap and a long press go through the
 * adapter's dispatch methods, where a set OnItemClickListener wins. A double tap goes straight to
 * the holder's onDoubleClick. Each boolean callback returns false.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ItemGestureListener<T : Any>(
    private val itemHolder: ListViewHolder<T>,
    private val adapter: ItemListAdapter<T>
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        ItemListAdapter.singleTapUp(adapter, itemHolder)
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
        ItemListAdapter.longPress(adapter, itemHolder)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // NO_POSITION means the holder has no current adapter position, so the event is logged and
        // dropped.
        val pos = itemHolder.adapterPosition
        if (RecyclerView.NO_POSITION == pos) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "pos is RecyclerView.NO_POSITION", null, "unknown_file", "unknown_method", 0)
            return false
        }
        // Guards against a position that is out of range for the current data.
        if (pos >= 0 && pos < adapter.itemCount) {
            itemHolder.onDoubleClick(pos, adapter.getItem(pos))
        }
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }
}

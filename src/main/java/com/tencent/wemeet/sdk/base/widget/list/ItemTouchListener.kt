/*
 * Feeds an item view's touch events into a GestureDetector whose callbacks end in
 * ItemGestureListener. This is the default touch listener the adapter installs when a holder
 * supplies none.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.sdk.view.ViewGestureListener

class ItemTouchListener<T : Any>(
    container: ViewGroup,
    private val itemHolder: ListViewHolder<T>,
    private val adapter: ItemListAdapter<T>
) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * One detector is built per holder, using the RecyclerView's context.
     */
    init {
        gestureDetector = GestureDetector(
            container.context,
            ViewGestureListener(
                itemHolder.itemView,
                ItemGestureListener(itemHolder, adapter)
            )
        )
    }
}

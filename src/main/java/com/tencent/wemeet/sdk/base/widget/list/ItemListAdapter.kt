/*
 * The common RecyclerView adapter for these lists. It owns a mutable data list and creates holders
 * through the subclass's newViewHolder. It then wires each holder's touch and accessibility-click
 * handling so that taps end in dispatchClick or dispatchLongClick. Mutation helpers change the
 * list and send the matching notify call. The two-argument notifyDataSetChanged diffs the new list
 * against the current one before swapping it in.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

sealed class ItemListAdapter<T : Any>(data: MutableList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is held by reference, not copied, so changes made through the caller's list show
     * here without any notify call.
     */
    private var data = data
    abstract fun newViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder<T>
    /**
     * When set, this receives clicks and long clicks instead of the holder's onClick and
     * onLongClick.
     */
    private var onItemClickListener: OnItemClickListener<T>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ListViewHolder<T>, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindItemWithPayloads(holder as ListViewHolder<T>, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getData(): List<T> {
        return data
    }

    fun setData(data: MutableList<T>) {
        // Swaps the list without notifying; the caller must send a notify afterwards.
        this.data = data
    }

    open fun getItem(position: Int): T {
        return data[position]
    }

    open fun createItemViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder<T> {
        val itemHolder = newViewHolder(parent, viewType)
        // A holder-supplied touch listener replaces the default ItemTouchListener, so
        // gesture-based clicks then depend on that listener.
        val touchListener = itemHolder.getTouchListener()
        itemHolder.itemView.setOnTouchListener(
            touchListener ?: ItemTouchListener(
                parent, itemHolder, this
            )
        )
        itemHolder.itemView.isClickable = itemHolder.isClickable
        // An accessibility click runs the view's own click listener if it has one; otherwise it
        // goes through dispatchClick like a tap.
        ViewCompat.replaceAccessibilityAction(itemHolder.itemView,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            null,
            { view: View, arguments: AccessibilityViewCommand.CommandArguments? ->
                if (view.hasOnClickListeners()) {
                    view.performClick()
                } else {
                    return@replaceAccessibilityAction dispatchClick(itemHolder)
                }
                true
            })
        return itemHolder
    }

    private fun dispatchLongClick(itemHolder: ListViewHolder<T>) {
        val pos = itemHolder.adapterPosition
        if (RecyclerView.NO_POSITION == pos) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "pos is RecyclerView.NO_POSITION", null, "unknown_file", "unknown_method", 0)
            return
        }
        if (pos >= 0 && pos < itemCount) {
            // onItemLongClick returns Unit, which is never null, so the holder's handler runs only
            // when no listener is set.
            onItemClickListener?.onItemLongClick(pos, getItem(pos))
                ?: itemHolder.onLongClick(pos, getItem(pos))
        }
    }

    private fun dispatchClick(itemHolder: ListViewHolder<T>): Boolean {
        val pos = itemHolder.adapterPosition
        if (RecyclerView.NO_POSITION == pos) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "pos is RecyclerView.NO_POSITION", null, "unknown_file", "unknown_method", 0)
            return false
        }
        if (pos >= 0 && pos < itemCount) {
            onItemClickListener?.onItemClick(pos, getItem(pos))
                ?: itemHolder.onClick(pos, getItem(pos))
        }
        return true
    }

    open fun bindItem(holder: ListViewHolder<T>, position: Int) {
        holder.bind(position, getItem(position))
    }

    open fun bindItemWithPayloads(
        holder: ListViewHolder<T>, position: Int, payloads: List<Any>
    ) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            holder.bindWithPayloads(position, getItem(position), payloads)
        }
    }

    fun replaceItems(list: List<T>) {
        data.clear()
        data.addAll(list)
        // Empties and refills the same list object, so a list passed in at construction sees the
        // change.
        notifyDataSetChanged()
    }

    fun clearItems() {
        data.clear()
        notifyDataSetChanged()
    }

    fun addItems(
        list: List<T>, addToFront: Boolean
    ) {
        if (addToFront) {
            data.addAll(0, list)
            // Adding 3 items to the front of 5 reports positions 0 to 2 as inserted. Adding them
            // at the end reports them from startPos 5.
            notifyItemRangeInserted(0, list.size)
        } else {
            val startPos = data.size
            data.addAll(list)
            notifyItemRangeInserted(startPos, list.size)
        }
    }

    fun setItem(position: Int, item: T) {
        // Throws IndexOutOfBoundsException for a position outside the list. The item is passed as
        // the payload, so the holder's onBindWithPayloads receives it.
        data.removeAt(position)
        data.add(position, item)
        notifyItemChanged(position, item)
    }

    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyDataSetChanged()
    }

    fun removeItems(list: List<T>) {
        // Removes every element equal to any entry of list, not only the first match.
        data.removeAll(list)
        notifyDataSetChanged()
    }

    public interface OnItemClickListener<T> {
        fun onItemClick(pos: Int, item: T)
        fun onItemLongClick(pos: Int, item: T)
    }

    interface DiffCallback<T> {
        fun areItemsTheSame(oldItem: T, newItem: T): Boolean
        fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    }

    fun notifyDataSetChanged(newList: List<T>, diffCallback: DiffCallback<T>) {
        val result = DiffUtil.calculateDiff(
            DiffCallbackWrapper(diffCallback, this, newList),
            false
        )
        // The copy keeps later adapter mutations out of the caller's newList.
        setData(newList.toMutableList())
        result.dispatchUpdatesTo(this)
    }

    /**
     * Gives ItemGestureListener access to the private dispatch methods.
     */
    companion object {
        internal fun <T : Any> singleTapUp(adapter: ItemListAdapter<T>, itemHolder: ListViewHolder<T>) {
            adapter.dispatchClick(itemHolder)
        }

        internal fun <T : Any> longPress(adapter: ItemListAdapter<T>, itemHolder: ListViewHolder<T>) {
            adapter.dispatchLongClick(itemHolder)
        }
    }
}

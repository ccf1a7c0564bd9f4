package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * Vertical list of message menu entries: one text row per item of the list given to [setData],
 * showing the item's "text"; a tap hands the item to the click listener.
 */
class ChatingMenuListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnItemClickListener {
        fun onItemClick(data: Variant.Map)
    }

    private var itemClickListener: OnItemClickListener? = null

    init {
        orientation = VERTICAL
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setData(items: Variant.List) {
        removeAllViews()
        items.map { it.copy() }.forEach { item ->
            val row = TextView(context)
            row.text = item.getString("text")
            row.setOnClickListener { itemClickListener?.onItemClick(item) }
            addView(row)
        }
    }
}

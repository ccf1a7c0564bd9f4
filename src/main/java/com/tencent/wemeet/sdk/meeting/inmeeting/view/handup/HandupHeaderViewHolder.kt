/*
 * Binds a hand-up list header title from a Variant map item.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.handup

import android.view.View
import android.widget.TextView
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class HandupHeaderViewHolder(itemView: View): ListViewHolder<Variant.Map>(itemView) {
    override fun onBind(position: Int, item: Variant.Map) {
        bindTitle(position, item)
    }

    protected open fun bindTitle(position: Int, item: Variant.Map) {
        val title = itemView.findViewById<TextView>(R.id.handupHeaderTitle)
        // Shows "section_name" when the item has it. Otherwise it shows the integer "index" as
        // text.
        if (item.has("section_name")) {
            title.text = item.getString("section_name")
        } else {
            title.text = item.getInt("index").toString()
        }
    }
}

/*
 * Tells the list adapter how to diff meeting-date maps. Two entries count as the same row when
 * their "title" values are equal, and they skip rebinding only when the whole maps are equal. A
 * changed content under an unchanged title therefore updates that row in place.
 */
package com.tencent.wemeet.sdk.push

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter

class MeetingDateDiffCallback : ItemListAdapter.DiffCallback<Variant.Map> {
    override fun areItemsTheSame(oldItem: Variant.Map, newItem: Variant.Map): Boolean {
        return oldItem["title"] == newItem["title"]
    }

    override fun areContentsTheSame(oldItem: Variant.Map, newItem: Variant.Map): Boolean {
        return oldItem == newItem
    }
}

/*
 * Lists history cloud records using two item layouts. getItemViewType reads each item's more-tips
 * flag and returns 1 or 0. createItemHolder turns that number into the matching holder. Both
 * holders are inner classes of historyView, so they are tied to that view instance.
 */
package com.tencent.wemeet.module.record.view

import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class HistoryCloudRecordAdapter(
    private val historyView: HistoryCloudRecordView,
    list: Variant.List
) : InflaterListAdapter<Variant>(list) {

    override fun createItemHolder(inflater: InflaterListAdapter.ItemInflater, viewType: Int): ListViewHolder<Variant> {
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            // Type 1 comes only from getItemViewType for items whose more-tips flag is true. Any
            // other type gets a regular record holder.
            1 ->
                historyView.MoreTipsViewHolder(inflater.inflate(R.layout.wm_history_meeting_cloud_record_more_tips)) as ListViewHolder<Variant>
            else ->
                historyView.CloudRecordViewHolder(inflater.inflate(R.layout.wm_history_meeting_cloud_record_item)) as ListViewHolder<Variant>
        }
    }

    override fun getItemViewType(position: Int): Int {
        val recordItem = this.getData()[position].asMap()
        // An item whose flag is false becomes type 0 and is shown with the record item layout.
        return if (recordItem.getBoolean("HistoricalCloudRecordRecordListFields_kBooleanCloudRecordIsMoreTips")) {
            1
        } else {
            0
        }
    }
}

/*
 * Passes sub-item holder events to the adapter: clicks go to the adapter's listener when one is
 * set, and getItem returns the item that follows the given position.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.module.schedulemeeting.view.listitem.PeriodSubItemHolder
import com.tencent.wemeet.sdk.appcommon.Variant

internal class PeriodItemActionHandler(private val owner: PeriodListAdapter) : PeriodSubItemHolder.PeriodSubItemListener {
    override fun onItemAction(position: Int, item: Variant.Map) {
       owner.listener?.onItemClick(position, item)
    }

    override fun getItem(position: Int): Variant.Map? {
        // The last position has no successor and returns null; for example, position 4 in a 5-item
        // list gives 5 >= 5.
        return if ((position + 1) >= owner.itemCount) null
        else owner.getItem(position + 1)
    }
}

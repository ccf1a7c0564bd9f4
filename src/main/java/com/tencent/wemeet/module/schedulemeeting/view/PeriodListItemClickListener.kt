/*
 * Passes a tapped period list row's data map, unchanged, to the PeriodMeetingListView's view model
 * as event 455693; the position is not used.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class PeriodListItemClickListener(internal val view: PeriodMeetingListView) : PeriodListAdapter.PeriodItemListener {

    override fun onItemClick(position: Int, item: Variant.Map) {
        view.viewModel.handle(455693, item)
    }
}

/*
 * Returns a new list of the holder's four app item bindings on each call, ordered first to fourth,
 * so their positions run from 0 to 3.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.module.historicalmeetings.binding.AppListItem

internal class AppListViewArray(
    private val holder: HistoryMeetingInfoView.AppListHolder
) : Function0<ArrayList<AppListItem>> {

    override fun invoke(): ArrayList<AppListItem> {
        return arrayListOf<AppListItem>(
            holder.binding.appFirst,
            holder.binding.appSecond,
            holder.binding.appThird,
            holder.binding.appFourth,
        )
    }
}

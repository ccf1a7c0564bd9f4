/*
 * Asks the view model for more pendants on any scroll state change, if paging is on, no load is
 * running and the last pendant is visible.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class AiSettingsScrollListener(private val settingsView: AiSettingsView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Uses the pendant panel's layout manager, not the recyclerView argument; it must be a
        // LinearLayoutManager or subclass, or the cast throws.
        val lastItem =
            (settingsView.binding.pendantPanel.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val itemCount = settingsView.pendantList.size
        // close to the end of the list: ask the view model to load more
        if (settingsView.isPendantLoadMoreEnable && !settingsView.pendantLoadMoreState
            && lastItem + 2 > itemCount
        )
            settingsView.viewModel.handle(50)
    }
}

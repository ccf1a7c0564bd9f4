package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

/**
 * Forwards list callbacks to the view model; index-based events go through sendWithItemIndex so the
 * position travels with the event, while refresh and load-more carry no index.
 */
internal class HistoryMeetingListListener(val view: HistoryMeetingView) : HistoryMeetingListView.Callback {

    override fun onItemClick(position: Int) {
        with(view) { getViewModel().sendWithItemIndex(635113918, position) }
    }

    override fun onItemSelect(position: Int) {
        with(view) { getViewModel().sendWithItemIndex(177153570, position) }
    }

    override fun onItemDelete(position: Int) {
        with(view) { getViewModel().sendWithItemIndex(300597848, position) }
    }

    override fun onRefresh() {
        view.getViewModel().handle(289640170)
    }

    override fun onLoadMore() {
        view.getViewModel().handle(192971559)
    }

}

package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant

class SearchResultListener (private val view: InMeetingSearchResultView): SearchListView.SearchListCallback {
    override fun onInviteItemClick(item: Variant.Map) {
        // With no observer, clicks and state changes are dropped.
        this.view.observer?.onInviteItemClick(item)
    }

    override fun onWaitingItemClick(item: Variant.Map) {
        this.view.observer?.onWaitingItemClick(item)

    }

    override fun onSceneStateChanged(hasHit: Boolean, hasInvited: Boolean, hasWaiting: Boolean) {
        // The list is rebuilt before the observer hears of the new state.
        this.view.searchList.rebuildList()
        this.view.observer?.onSceneStateChanged(hasHit, hasInvited, hasWaiting)
    }

    override fun onInMeetingItemClick(item: Variant.Map) {
        this.view.observer?.onInMeetingItemClick(item)
    }
}

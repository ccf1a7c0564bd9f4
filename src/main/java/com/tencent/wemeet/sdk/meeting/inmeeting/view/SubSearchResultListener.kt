/*
 * Turns search result events into calls on the sub-search view's callback: invite clicks remove
 * the item, in-meeting and waiting clicks add it, and scene changes are only logged. Every call is
 * skipped when the callback is null.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SubSearchResultListener(private val subSearchView: SubSearchView) : InMeetingSearchResultView.SearchResultObserver {
    override fun onInviteItemClick(item: Variant.Map) {
        subSearchView.mSubSearchCallBack?.onItemRemoved(item)
    }

    override fun onWaitingItemClick(item: Variant.Map) {
        // A waiting item is handled as a member, the same as onInMeetingItemClick.
        subSearchView.mSubSearchCallBack?.onItemAdded(item)
    }

    override fun onSceneStateChanged(inMeeting: Boolean, waiting: Boolean, invite: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "gotoSubSearch", null, "unknown_file", "unknown_method", 0)
    }

    override fun onInMeetingItemClick(item: Variant.Map) {
        subSearchView.mSubSearchCallBack?.onItemAdded(item)
    }

    override fun notifyBack() {
        // The keyword is captured before stopSearch runs, and orEmpty submits an empty string when
        // the helper returns null.
        val keyword = subSearchView.mSearchStateHelper.getKeyword()
        subSearchView.mSearchStateHelper.stopSearch()
        subSearchView.mSubSearchCallBack?.onSearchSubmitted(keyword.orEmpty())
    }
}

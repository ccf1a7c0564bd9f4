/*
 * Maps waiting-room row callbacks in the in-meeting search result list onto the view's
 * searchListCallback, and does nothing while that callback is null.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.Variant

class InMeetingSearchResultListener(private val view: InMeetingUserSearchResultListView): WaitingRoomItemHolder.WaitingRoomItemCallback {
    override fun onAllow(item: Variant.Map) {
        view.searchListCallback?.onWaitingItemClick(item)
    }

    /**
     * onRemove goes to onInviteItemClick and onAllow to onWaitingItemClick.
     */
    override fun onRemove(item: Variant.Map) {
        view.searchListCallback?.onInviteItemClick(item)
    }

    override fun onItemClick(item: Variant.Map) {
        view.searchListCallback?.onInMeetingItemClick(item)
    }
}

package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SubSearchResultListener(private val subSearchView: SubSearchView) : InMeetingSearchResultView.SearchResultObserver {
    override fun onItemClick(item: Variant.Map) {
        subSearchView.mSubSearchCallBack?.onItemClick(item)
    }

    override fun onItemLongPress(item: Variant.Map) {
        // A long press adds the item, the same as onItemAction.
        subSearchView.mSubSearchCallBack?.onItemAdded(item)
    }

    /**
     * Only logs; no sub-search navigation happens here.
     */
    override fun gotoSubSearch(isFetching: Boolean, isListEmpty: Boolean, hasLoadedAll: Boolean) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "gotoSubSearch", null, "unknown_file", "unknown_method", 0)
    }

    override fun onItemAction(item: Variant.Map) {
        subSearchView.mSubSearchCallBack?.onItemAdded(item)
    }

    override fun onBackToSubSearch() {
        // The keyword is read before stopSearch, so the value submitted does not depend on what
        // stopSearch does to the helper.
        val keyword = subSearchView.mSearchStateHelper.getKeyword()
        subSearchView.mSearchStateHelper.stopSearch()
        subSearchView.mSubSearchCallBack?.onSearchSubmitted(keyword)
    }
}

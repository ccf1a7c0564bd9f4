/*
 * Adapts search callbacks to a BaseSearchInputView: results go to its onParamsUpdated, and search
 * type changes go to its presenter's onUserListCountChanged.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant

class EngineCallback(private val baseView: BaseSearchInputView) : BaseSearchInputView.SearchCallback {
    override fun onSearchResult(params: Variant) {
        baseView.onParamsUpdated(params)
    }

    override fun onSearchTypeChanged(type: Int) {
        baseView.presenter.onUserListCountChanged(type)
    }
}

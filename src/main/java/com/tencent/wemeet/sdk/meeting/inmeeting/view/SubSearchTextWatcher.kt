/*
 * After each edit, passes the new text to the search state helper as the keyword, and forwards it
 * to the sub-search callback only when the helper is not in overlay state.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.text.Editable
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class SubSearchTextWatcher(private val subSearchView: SubSearchView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        subSearchView.mSearchStateHelper.onKeywordChanged(editable.toString())
        if (!subSearchView.mSearchStateHelper.isInOverlayState()) {
            subSearchView.mSubSearchCallBack?.onTextChanged(editable.toString())
        }
    }
}

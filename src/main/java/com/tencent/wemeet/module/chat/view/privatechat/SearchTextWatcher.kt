/*
 * Passes the text left after each edit to RealSearchView's textChangeListener, if one is set.
 */
package com.tencent.wemeet.module.chat.view.privatechat

import android.text.Editable
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class SearchTextWatcher(private val searchView: RealSearchView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        searchView.textChangeListener?.invoke(editable.toString())
    }
}

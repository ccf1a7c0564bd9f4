/*
 * Reacts only after each edit of the search field. Non-empty text shows the clear icon and is sent
 * to the view model as a query. Empty or null text hides the icon and clears the search. The other
 * two callbacks do nothing.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

internal class SearchTextWatcher(val searchFragmentView: SearchFragmentView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        /**
         * 有输入的时候，才更新搜索结果
         */
        if (s != null && s.isNotEmpty()) {
            searchFragmentView.binding.ivClearInput.visibility = View.VISIBLE
            val value = Variant.ofMap()
            value["QueryListQueryListContactFields_kStringKey"] = s.toString()
            // The full current text goes out on each edit, so typing "ab" sends "a" and then "ab".
            searchFragmentView.getViewModel().handle(734767, value)
        } else {
            searchFragmentView.binding.ivClearInput.visibility = View.GONE
            searchFragmentView.clearSearch()
        }
    }
}

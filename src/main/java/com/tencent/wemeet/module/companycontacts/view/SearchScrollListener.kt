/*
 * Hides the keyboard from the search field when one scroll callback moves the list 30 or more
 * pixels in the positive y direction; smaller moves and negative dy leave it open.
 */
package com.tencent.wemeet.module.companycontacts.view

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.util.KeyboardHelper

internal class SearchScrollListener(val searchFragmentView: SearchFragmentView) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy >= 30) {
            //向下滚动
            KeyboardHelper.hideKeyboard(searchFragmentView.binding.etSearch)
        }
    }
}

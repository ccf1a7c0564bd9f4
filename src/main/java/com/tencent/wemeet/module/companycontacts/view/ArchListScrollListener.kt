/*
 * On each scroll event, tells ArchListView to adjust its sticky list, passing true when dy is zero
 * or positive and false when it is negative.
 */
package com.tencent.wemeet.module.companycontacts.view

import androidx.recyclerview.widget.RecyclerView

class ArchListScrollListener(private val view: ArchListView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        view.adjustSuckTopList(dy >= 0)
    }
}

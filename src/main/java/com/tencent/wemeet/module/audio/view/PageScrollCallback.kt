/*
 * Page scroll listener that ignores page selection and, once scrolling settles, sends the view
 * model the member slice for the rows and columns AudioLayoutManager last stored on the view.
 */
package com.tencent.wemeet.module.audio.view

import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.RecyclerViewPagingScrollHelper

class PageScrollCallback(private val outer: InMeetingAudiosView) : RecyclerViewPagingScrollHelper.OnPageScrollListener {
        override fun onPageSelected(page: Int) {}

        override fun onScrollIdle() {
            outer.run {
                val subMembers = members.subListOrNull(rows, columns + 1)
                if (subMembers != null) {
                    viewModel.handle(0, subMembers)
                }
            }
        }
    }

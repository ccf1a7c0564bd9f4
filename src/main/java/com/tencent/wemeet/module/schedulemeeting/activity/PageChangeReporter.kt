/*
 * Records the newly settled page on the view, redraws the page indicator from it and forwards the
 * page to the view model.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class PageChangeReporter(private val view: AfterScheduledMeetingView) :
    AfterScheduledMeetingRecycleView.OnPageChangeListener {
    override fun onPageChanged(currentPage: Int, pageCount: Int) {
        view.currentPage = currentPage
        view.showPageIndicator( view.currentPage, pageCount)
        // Unlike the tap report, the page is passed here as a number, not a string.
        view.viewModel.handle(689092,
            Variant.ofMap("current_page" to view.currentPage))
    }

}

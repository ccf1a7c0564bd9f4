/*
 * Reports a tap on a page of the advertisement list: it logs the tap, then hands the view model
 * event 226804 carrying the page number.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ItemClickReporter(private val view: AfterScheduledMeetingView) : AfterScheduledMeetingRecycleView.OnItemClickListener {
    /**
     * 展示页面点击事件
     * @param position [Int]：点击的位置
     */
    override fun onItemClick2(position: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "AfterScheduledMeetingView , item  click , isLastPage=${view.isLastPage()} url=${view.binding.advertisementList.adapter?.getItemId(position)} ", null, "unknown_file", "unknown_method", 0)
        // The page number is sent as a string, so position 0 goes out as "1" and position 2 as
        // "3".
        view.viewModel.handle(
            226804,
            Variant.ofMap("page_number" to ((position + 1).toString())) //页码 从1开始
        )
    }
}

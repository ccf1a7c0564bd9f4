/*
 * Relays result-list events into the owning result view's view model as handle calls.
 */
package com.tencent.wemeet.module.member.view.webinar.search

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class ResultViewCallback(val resultView: WebinarSearchResultView) :
    WebinarSearchResultRecyclerView.SearchVMInterface {
    override fun onButtonClick(data: Variant.Map) {
        val action = data.getInt("btn_action")
        // The action code comes from the clicked section's btn_action entry, and its type entry is
        // passed as the argument.
        resultView.viewModel.handle(action, data["type"])
    }

    override fun onScrollToEnd() {
        resultView.viewModel.handle(262161)
    }

}

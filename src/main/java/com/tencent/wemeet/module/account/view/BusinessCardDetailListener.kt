/*
 * Reacts to taps on business card contact entries by logging each tap and forwarding it to the
 * view model of the wrapped BusinessCardDetailView.
 */
package com.tencent.wemeet.module.account.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BusinessCardDetailListener(private val businessCardDetailView: BusinessCardDetailView) :
    BusinessCardDetailView.Listener {

    override fun onWeChatClick(item: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card] : clickWeChat , name=$item", null,
            "unknown_file", "unknown_method", 0)
        // The content is copied to the clipboard only when the item allows it. The view model gets
        // the whole item map either way.
        if (item.getBoolean("can_copy")) {
            ClipboardHelper.copyText(businessCardDetailView.context, item.getString("content"))
        }
        businessCardDetailView.viewModel.handle(929693, item)
    }

    override fun onLinkedInClick() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]:clickLinkedIn", null,
            "unknown_file", "unknown_method", 0)
        // LinkedIn taps send only the action id, with no payload.
        businessCardDetailView.viewModel.handle(437650)
    }
}

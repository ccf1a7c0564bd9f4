/*
 * Forwards the WeChatPrivateMeetView modify callback's Variant unchanged to the view's
 * onShowModifyView.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant

internal class ModifyViewCallback(private val view: MeetingInfoRefactorView) :
    WeChatPrivateMeetView.ModifyListener {
    override fun onModify(it: Variant) {
        view.onShowModifyView(it)
    }
}

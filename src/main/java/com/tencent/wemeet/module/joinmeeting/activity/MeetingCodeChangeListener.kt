/*
 * Feeds meeting code input from the code field to the join view's view model, covering both pasted
 * clipboard text and committed typed text. Both paths strip spaces and send the result as a string
 * under the same event number. Nothing is sent while no view model is attached.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.MeetingCodeEditText
import com.tencent.wemeet.sdk.util.ClipboardHelper

class MeetingCodeChangeListener(private val joinView: JoinView) :
    MeetingCodeEditText.CutCopyPasteListener {
    override fun onPasteRequested() {
        //粘贴事件
        if (!joinView.isViewModelAttached()) {
            return
        }
        val context = joinView.binding.etMeetingCode.context
        // Spaces are removed, so a pasted "123 456 789" is sent as "123456789".
        val clipText = ClipboardHelper.getClipboardText(context).toString().replace(" ", "")
        joinView.viewModel.handle(
            92990170,
            Variant.ofString(clipText)
        )
    }

    override fun onTextCommitted(text: String) {
        //输入事件
        if (!joinView.isViewModelAttached()) {
            return
        }
        joinView.viewModel.handle(
            92990170,
            Variant.ofString(text.replace(" ", ""))
        )
    }
}

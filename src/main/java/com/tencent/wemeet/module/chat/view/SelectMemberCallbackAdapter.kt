package com.tencent.wemeet.module.chat.view

/**
 * Maps selection onto the wrapped callback: selecting forwards onCancel and deselecting forwards
 * onConfirm.
 */
internal class SelectMemberCallbackAdapter(private val callback: SelectMemberFragmentView.SelectMemberCallback): PrivateChatSelectMemberView.Callback2 {
    override fun onItemSelected() {
        callback.onCancel()
    }

    override fun onChatDisabled() {
        callback.onConfirm()
    }
}

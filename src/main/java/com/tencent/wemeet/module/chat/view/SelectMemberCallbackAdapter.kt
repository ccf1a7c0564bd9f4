package com.tencent.wemeet.module.chat.view

/**
 * Maps selection onto the wrapped callback: selecting a member forwards onConfirm and disabled chat
 * forwards onCancel.
 */
internal class SelectMemberCallbackAdapter(private val callback: SelectMemberFragmentView.SelectMemberCallback): PrivateChatSelectMemberView.Callback2 {
    override fun onItemSelected() {
        callback.onConfirm()
    }

    override fun onChatDisabled() {
        callback.onCancel()
    }
}

package com.tencent.wemeet.module.chat.view

/**
 * Maps selection onto the wrapped callback: selecting forwards onCancel and deselecting forwards
 * onConfirm.
 */
class SelectMemberCallbackAdapter(private val callback: SelectMemberFragmentView.SelectMemberCallback): PrivateChatSelectMemberView.Callback2 {
    override fun onPrivateChatSelected() {
        callback.onCancel()
    }

    override fun onPrivateChatDeselected() {
        callback.onConfirm()
    }
}

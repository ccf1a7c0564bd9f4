/*
 * Dismisses the file holder's open message menu, if there is one, when the watched view leaves the
 * window; attaching does nothing.
 */
package com.tencent.wemeet.module.chat.view.chat

import android.view.View

class ChatMenuDetachListener internal constructor(
    private val owner: ChatRecordListView.FileHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {
        owner.menu?.dismiss()
    }
}

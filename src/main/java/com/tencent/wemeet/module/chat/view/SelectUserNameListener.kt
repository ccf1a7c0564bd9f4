/*
 * Applies chat target callbacks to the views passed in: the label text, the hint's text and
 * visibility, and hiding the bullets when chat is disabled.
 */
package com.tencent.wemeet.module.chat.view

import android.widget.TextView
import com.tencent.wemeet.sdk.view.setVisible

internal class SelectUserNameListener(
    private val userNameView: SelectUserNameView,
    private val hintView: TextView,
    private val bulletView: InMeetingBulletControlView
) : SelectUserNameView.SelectUserNameCallback {

    override fun onUpdateChatTargetLabel(name: String) {
        userNameView.text = name
    }

    /**
     * The hint keeps its last text when only its visibility changes.
     */
    override fun onChatInfoUpdate(visible: Boolean) {
        hintView.setVisible(visible)
    }

    override fun showPrivateChatHint(hint: String) {
        hintView.text = hint
    }

    override fun onChatDisabled() {
        bulletView.hideBullets()
    }
}

/*
 * Vertical RecyclerView for a private-chat user list with item animations turned off; it sets no
 * adapter itself.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "chat")
class InMeetingPrivateChatUserListView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context)
        // With a null animator, item changes show at once, without the default fade or move.
        itemAnimator = null
    }
}

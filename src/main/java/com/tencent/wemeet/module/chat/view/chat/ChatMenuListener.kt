/*
 * Drives the file holder's message menu from its list view. The menu appears at the anchor only
 * once items arrive, and any item click closes it; both do nothing while no menu is set.
 */
package com.tencent.wemeet.module.chat.view.chat

import android.view.View
import com.tencent.wemeet.module.chat.view.menu.ChatMessageMenuListView
import com.tencent.wemeet.sdk.appcommon.Variant

class ChatMenuListener internal constructor(
    private val owner: ChatRecordListView.FileHolder,
    private val anchor: View
) : ChatMessageMenuListView.MenuListener {
    override fun onMenuItemClicked(data: Variant.Map) {
        owner.menu?.dismiss()
    }

    override fun onItemsUpdated(items: Variant.List) {
        owner.menu?.show(anchor, items)
    }
}

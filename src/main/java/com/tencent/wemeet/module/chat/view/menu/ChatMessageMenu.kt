/*
 * Wraps a popup window, with an arrow toward the anchor, around the menu list. setMessageId passes
 * the id to the list's view model; the items return to the MenuListener set by setCallback, which
 * calls show. Any popup dismissal is forwarded to the DismissListener.
 */
package com.tencent.wemeet.module.chat.view.menu

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.ChatMessageMenuBinding
import com.tencent.wemeet.module.chat.view.MessageItemModels
import com.tencent.wemeet.sdk.appcommon.Variant

class ChatMessageMenu(context: Context, sourceType: Int) {

  private val popup: ChatMessageMenuPopupWindow = ChatMessageMenuPopupWindow(context)
  private val contentView: LinearLayout = (View.inflate(
    popup.context,
    R.layout.wm_chat_msg_menu,
    null
  ) as LinearLayout)
  private val binding: ChatMessageMenuBinding = ChatMessageMenuBinding.bind(contentView)
  private val menuListView = contentView.findViewById<ChatMessageMenuListView>(R.id.chatMenuList)
  private var dismissListener: DismissListener? = null

  init {
    // Set here in init, before any setMessageId can reach the list, so its clipboard rule sees
    // this type.
    binding.chatMenuList.setSourceType(sourceType)
    popup.setContentViewWithArrow(
      contentView,
      R.id.chatMsgMenuArrow
    )
    // Every dismissal of the popup, whatever triggers it, reaches the DismissListener.
    popup.setOnDismissListener { notifyDismiss() }
  }

  private fun notifyDismiss() {
    dismissListener?.onDismiss()
  }

  fun setMessageId(messageId: String) {
    binding.chatMenuList.handleMessageId(messageId)
  }

  fun handleTagInfo(item: MessageItemModels.MessageItem) {
    binding.chatMenuList.handleTagInfo(item)
  }

  fun setCallback(callback: ChatMessageMenuListView.MenuListener) {
    binding.chatMenuList.setCallback(callback)
  }

  fun show(
    anchorView: View,
    items: Variant.List
  ): ChatMessageMenu {
    popup.showAt(anchorView, items)
    return this
  }

  fun dismiss() {
    popup.dismiss()
  }

  fun setDismissListener(listener: DismissListener) {
    this.dismissListener = listener
  }

  fun isShowing() = popup.isShowing

  interface DismissListener {
    fun onDismiss()
  }
}

/*
 * Adapts the chat history list: each row is a MessageItem holding a type and a message id, built
 * from view-model maps and bound to a ChatMessageContainer. dispatchUpdate sends update codes to
 * one of several handlers: full replacement with or without a diff animation, in-place change, or
 * removal. All containers share one DelayLoader and one MessageMenuController. The DelayLoader
 * queues delayed loads on the main looper and calls the row's view back when they fire. The
 * MessageMenuController keeps one long-press menu reference at a time.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.menu.ChatMessageMenu
import com.tencent.wemeet.module.chat.view.menu.ChatMessageMenuListView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3.ItemInflater
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class MessageListAdapter(private val messageList: ChatMessageListView) :
  ListAdapter3<MessageListAdapter.MessageItem>() {

  /**
   * Scratch list reused by the replace methods; it is filled, passed to the list update, then
   * cleared, so it is empty between calls.
   */
  private val items = ArrayList<MessageItem>()
  private val menuController = MessageMenuController()
  private val delayLoader = DelayLoader()

  /** The adapter's own rows, which the updates below change in place. */
  private fun getDataList(): MutableList<MessageItem> = getData() as MutableList<MessageItem>

  /** Replaces the rows: animated through the diff of the rows, else as a whole. */
  private fun updateDataList(list: List<MessageItem>, animated: Boolean) {
    if (animated) {
      // Rows match by id and count as unchanged only when type and id both match, so a row whose
      // type changed is rebound in place.
      notifyDataSetChanged(list, object : ItemListAdapter.DiffCallback<MessageItem> {
        override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem) = oldItem == newItem
      })
    } else {
      replaceItems(list)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // The message type is the view type, though every view type inflates the same container
    // layout.
    return getDataList()[position].type
  }

  override fun createItemHolder(
    inflater: ItemInflater,
    viewType: Int
  ): ListViewHolder<MessageItem> {
    val itemView = inflater.inflate(R.layout.wm_chat_main_extension_layout_message_container) as ChatMessageContainer
    itemView.messageList = messageList
    itemView.setLongClickMenu(menuController)
    itemView.setDelayLoadingResolver(delayLoader)
    return MessageViewHolder(itemView)
  }

  private class MessageViewHolder(itemView: View) : ListViewHolder<MessageItem>(itemView) {

    override fun onBind(position: Int, item: MessageItem) {
      val container = itemView as ChatMessageContainer
      container.init(item.id)
    }
  }

  /**
   * Code 0 replaces rows at once, 2 through the diff, 3 resets delay-load state then replaces, 4
   * changes rows in place and 5 removes rows; any other code, including 1, changes nothing.
   */
  fun dispatchUpdate(updateType: Int, messages: Variant.List) {
    when (updateType) {
      0 -> {
        replaceMessages(messages)
      }
      2 -> {
        replaceMessagesAnimated(messages)
      }
      3 -> {
        resetAndReplaceMessages(messages)
      }
      4 -> {
        updateMessages(messages)
      }
      5 -> {
        removeMessages(messages)
      }
    }
  }

  private fun replaceMessages(messages: Variant.List) {
    items.clear()
    for (order in messages) {
      val map = order.asMap()
      val type = map.getInt("ChatHistoryListMsgItemFields_kIntegerMsgItemTypeId")
      val id = map.getString("ChatHistoryListMsgItemFields_kStringMsgItemMsgId")
      val item = MessageItem(type, id)
      items.add(item)
    }
    updateDataList(items, false)
    items.clear()
  }

  private fun replaceMessagesAnimated(messages: Variant.List) {
    items.clear()
    for (order in messages) {
      val map = order.asMap()
      val type = map.getInt("ChatHistoryListMsgItemFields_kIntegerMsgItemTypeId")
      val id = map.getString("ChatHistoryListMsgItemFields_kStringMsgItemMsgId")
      val item = MessageItem(type, id)
      items.add(item)
    }
    updateDataList(items, true)
    items.clear()
  }

  /**
   * Only ids already in the list are replaced and redrawn, so this never adds rows; with duplicate
   * ids only the first match changes, since indexOfMessage stops at it.
   */
  private fun updateMessages(messages: Variant.List) {
    for (order in messages) {
      val map = order.asMap()
      val type = map.getInt("ChatHistoryListMsgItemFields_kIntegerMsgItemTypeId")
      val id = map.getString("ChatHistoryListMsgItemFields_kStringMsgItemMsgId")
      val item = MessageItem(type, id)
      val index = indexOfMessage(item.id)
      if (index >= 0) {
        getDataList()[index] = item
        notifyItemChanged(index)
      }
    }
  }

  private fun resetAndReplaceMessages(messages: Variant.List) {
    // Resetting first drops every pending and loaded key and every queued message, so rows in the
    // new list start their delayed load over.
    delayLoader.reset()
    items.clear()
    for (order in messages) {
      val map = order.asMap()
      val type = map.getInt("ChatHistoryListMsgItemFields_kIntegerMsgItemTypeId")
      val id = map.getString("ChatHistoryListMsgItemFields_kStringMsgItemMsgId")
      val item = MessageItem(type, id)
      items.add(item)
    }
    replaceItems(items)
    items.clear()
  }

  private fun removeMessages(messages: Variant.List) {
    for (order in messages) {
      val id = order.asMap().getString("ChatHistoryListMsgItemFields_kStringMsgItemMsgId")
      // Walking backwards keeps the indices still to visit valid after removeAt shifts later rows
      // down; e.g. ids a,b,a with a removed: index 2 goes first, then 0, leaving b.
      for (index in getDataList().indices.reversed()) {
        // With the key no longer pending, a queued load for this id is ignored when it fires.
        delayLoader.cancelDelay(id)
        if (getDataList()[index].id == id) {
          getDataList().removeAt(index)
          notifyItemRemoved(index)
        }
      }
    }
  }

  fun indexOfMessage(id: String): Int {
    getDataList().forEachIndexed { index, messageItem ->
      if (messageItem.id == id) return index
    }
    return -1
  }

  /**
   * Tracks each message id as unknown, pending (a message is queued on the main-looper handler) or
   * loaded; containers ask through requestDelayedLoad and are called back through
   * DelayedLoadListener.
   */
  private inner class DelayLoader : DelayLoadResolver, Handler.Callback {

    private val handler = Handler(Looper.getMainLooper(), this)

    // for processing
    private val pending = HashSet<String>()

    // once loaded they stay until removed or reset
    private val loaded = HashSet<String>()

    /**
     * A key cancelled or reset meanwhile is no longer pending and is dropped; otherwise it becomes
     * loaded and the row's view, if bound at that position, is told to load.
     */
    override fun handleMessage(msg: Message): Boolean {
      val messageId = msg.obj as String
      if (!pending.contains(messageId)) {
        return true
      }
      markLoaded(messageId)
      findDelayedListener(messageId)?.onDelayedLoad()
      return true
    }

    fun reset() {
      pending.clear()
      loaded.clear()
      // Null removes every queued message of this handler, so no old delay fires after a reset.
      handler.removeCallbacksAndMessages(null)
    }

    /**
     * True only once the key is loaded. An unknown key queues one message and returns false;
     * repeat calls while pending return false without queueing again. E.g. a at 300 ms returns
     * false, again at 100 ms false, and true after the message fires.
     */
    override fun requestDelayedLoad(
      key: String,
      delay: Long
    ): Boolean {
      if (loaded.contains(key)) {
        return true
      }
      if (pending.contains(key)) {
        return false
      }
      val message = handler.obtainMessage()
      message.obj = key
      handler.sendMessageDelayed(message, delay)
      pending.add(key)
      return false
    }

    /**
     * A message already queued for the key stays queued; handleMessage ignores it because the key
     * is no longer pending.
     */
    override fun cancelDelay(key: String) {
      pending.remove(key)
      loaded.remove(key)
    }

    private fun markLoaded(key: String) {
      pending.remove(key)
      loaded.add(key)
    }

    /**
     * Null when the id has left the list or no view holder exists at its position; otherwise the
     * item view is cast to the listener type.
     */
    private fun findDelayedListener(key: String): DelayLoadResolver.DelayedLoadListener? {
      val index = indexOfMessage(key)
      if (index < 0) {
        return null
      }
      return messageList.findViewHolderForAdapterPosition(index)?.itemView as DelayLoadResolver.DelayedLoadListener?
    }
  }

  interface DelayLoadResolver {
    fun requestDelayedLoad(
      key: String,
      delay: Long
    ): Boolean

    fun cancelDelay(key: String)

    interface DelayedLoadListener {
      fun onDelayedLoad()
    }
  }

  /**
   * showMenu stores message, anchor and callback and asks a new menu for items; onItemsUpdated
   * then shows it at the anchor. Dismissal, a click while showing or a matching dismissMenu clear
   * the state.
   */
  private inner class MessageMenuController : LongClickMenuListener,
    ChatMessageMenuListView.MenuListener,
    ChatMessageMenu.DismissListener {

    private var messageId: String? = null
    private var anchor: View? = null
    private var menuCallback: LongClickMenuListener.MenuCallback? = null
    private var menu: ChatMessageMenu? = null

    private fun createMenu(context: Context): ChatMessageMenu {
      // Source type 1 makes the menu list copy text to the clipboard.
      return ChatMessageMenu(context, 1).also {
        it.setCallback(this)
        it.setDismissListener(this)
      }
    }

    private fun getOrCreateMenu(context: Context): ChatMessageMenu {
      if (menu == null) {
        menu = createMenu(context)
      }
      return menu!!
    }

    override fun showMenu(
      messageId: String,
      anchor: View,
      callback: LongClickMenuListener.MenuCallback
    ) {
      // This closes any previous menu, tells its callback it is hidden and nulls menu, so the next
      // lines always build a fresh one.
      setPendingMessage(messageId, anchor, callback)
      callback.onMenuShown()
      // request the menu items; the menu is shown once they arrive
      getOrCreateMenu(anchor.context).setMessageId(messageId)
      messageList.findTouchState(anchor)?.markTouchConsumed()
    }

    override fun dismissMenu(messageId: String) {
      // A dismiss for another message is ignored, so it cannot close the current menu.
      if (messageId == this.messageId) {
        reset()
      }
    }

    private fun reset() {
      setPendingMessage(null, null, null)
    }

    private fun setPendingMessage(
      messageId: String?,
      anchor: View?,
      callback: LongClickMenuListener.MenuCallback?
    ) {
      menu?.dismiss()
      menuCallback?.onMenuHidden()
      this.messageId = messageId
      this.anchor = anchor
      this.menuCallback = callback
      this.menu = null
    }

    override fun onDismiss() {
      reset()
    }

    /**
     * Nothing is shown if the state was reset before the items came, since anchor and menu are
     * then null.
     */
    override fun onItemsUpdated(items: Variant.List) {
      anchor?.let {
        menu?.show(it, items)
      }
    }

    override fun onMenuItemClicked(data: Variant.Map) {
      if (menu?.isShowing() == true) {
        reset()
      }
    }
  }

  interface LongClickMenuListener {

    fun showMenu(
      messageId: String,
      anchor: View,
      callback: MenuCallback
    )

    fun dismissMenu(messageId: String)

    interface MenuCallback {
      fun onMenuShown()

      fun onMenuHidden()
    }
  }

  /**
   * Equal when type and id both match; the hash combines them, e.g. type 2 gives 62 plus the id's
   * hash.
   */
  class MessageItem(val type: Int, val id: String) {
    override fun hashCode(): Int {
      return type * 31 + id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MessageItem) return false

      if (type != other.type) return false
      if (id != other.id) return false

      return true
    }

    override fun toString(): String {
      return "MessageItem(type=$type, id=$id)"
    }
  }
}

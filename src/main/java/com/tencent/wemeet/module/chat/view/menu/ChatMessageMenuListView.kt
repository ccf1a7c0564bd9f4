/*
 * Shows a message's menu actions as a horizontal list bound to a view model. The view model pushes
 * the item list and the copy content through the VMProperty methods. The list reports to its
 * MenuListener and sends clicks and message ids to the view model. Its source type goes to the
 * view model as view parameters and decides whether copy content reaches the clipboard.
 */
package com.tencent.wemeet.module.chat.view.menu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.MessageItemModels
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.pooling.SubVariantPool
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

private const val VM_EVENT_MENU_ITEM_CLICK = 276857

@WemeetModule(name = "chat")
class ChatMessageMenuListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr),
  MVVMView<StatefulViewModel> {

  private val mAdapter = ListAdapter2(
    { MenuItemViewHolder(it) },
    R.layout.wm_item_message_menu,
    Variant.newList()
  )

  init {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    adapter = mAdapter

    this.addItemDecoration(
      VerticalDividerItemDecoration.Builder(context)
        .sizeResId(R.dimen.wm_member_menu_view_item_divider_height)
        .color(Color.WHITE)
        .build()
    )
  }

  /**
   * Empty lists never reach the callback, so a menu waiting for items is not shown for them; the
   * callback sees the items before the adapter replaces its rows.
   */
  @VMProperty(name = 365187)
  fun onUpdateList(newList: Variant.List) {
    val copiedList = newList.copy()
    if (copiedList.isEmpty()) return
    callback?.onItemsUpdated(copiedList)
    mAdapter.replaceItems(copiedList)
  }

  @VMProperty(name = 835026)
  fun onUpdateCopyContent(content: String) {
    // Only source type 1 copies; any other type, including the default -1, ignores the content.
    if (sourceType == 1) {
      ClipboardHelper.copyText(
        context,
        content
      )
    }
  }

  private inner class MenuItemViewHolder(itemView: View) : ListViewHolder<Variant>(itemView) {
    override fun onBind(position: Int, data: Variant) {
      val map = data.asMap()
      itemView.findViewById<TextView>(R.id.tvMenuItem).text = map.getString("title")
      // The map goes back to the pool once its title is read.
      SubVariantPool.recycleMap(map)
    }

    override fun onClick(position: Int, data: Variant) {
      handleItemClick(position, data)
    }

    private fun handleItemClick(position: Int, data: Variant) {
      val map = data.asMap()
      // The item's type goes to the view model first; the map returns to the pool only after the
      // callback has used it.
      this@ChatMessageMenuListView.getViewModel().handle(VM_EVENT_MENU_ITEM_CLICK, map["type"])
      callback?.onMenuItemClicked(map)
      SubVariantPool.recycleMap(map)
    }
  }

  override val viewParams: Variant get() = Variant.ofInt(sourceType).variant

  override val viewModelType: Int get() = 1045160691

  /**
   * handleMessageId and handleTagInfo send the same event, carrying either the bare id or the
   * item's variant.
   */
  fun handleMessageId(messageId: String) {
    this.getViewModel()
      .handle(455619, Variant.ofString(messageId))
  }

  fun handleTagInfo(item: MessageItemModels.MessageItem) {
    this.getViewModel()
      .handle(455619, item.item)
  }

  /**
   * Stays -1 until setSourceType runs, and is what viewParams hands to the view model.
   */
  private var sourceType: Int = -1
  private var callback: MenuListener? = null

  fun setSourceType(type: Int) {
    sourceType = type
  }

  fun setCallback(callback: MenuListener) {
    this.callback = callback
  }

  interface MenuListener {
    fun onMenuItemClicked(data: Variant.Map)
    fun onItemsUpdated(items: Variant.List)
  }
}

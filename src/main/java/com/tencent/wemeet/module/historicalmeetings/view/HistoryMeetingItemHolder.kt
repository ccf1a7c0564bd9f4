/*
 * Binds one list entry, held as a Variant map, to a row that shows either a plain text label or a
 * switch, depending on the map's "type" value. onBind fills the matching widget and hides the
 * other. It also wires the row tap and the switch's checkbox tap to the same ItemClickListener,
 * passing the bound position and map.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.module.historicalmeetings.binding.HistoryMeetingSwitchItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

class HistoryMeetingItemHolder(itemView: View, private val listener: ItemClickListener):
    ListViewHolder<Variant>(itemView) {

    interface ItemClickListener {
        fun onItemClick(position: Int, item: Variant.Map)
    }

    private val binding = HistoryMeetingSwitchItemBinding.bind(itemView)

    override fun onBind(position: Int, item: Variant) {
        // The click handlers capture this map and the position from this bind call, so they report
        // the values seen at bind time.
        val data = item.copy().asMap()
        itemView.setOnClickListener { handleItemClick(position,data,it) }
        // Type 0 shows the label and type 1 shows the switch. Any other type changes neither
        // widget, so the row keeps whatever visibility it had from an earlier bind.
        when(data.getInt("type")) {
             0 -> {
                 val itemSwitch = binding.itemSwitch
                 val itemText = binding.itemText
                 itemSwitch.gone()
                 itemText.visible()
                 itemText.text = data.getString("title")
             }
             1 -> {
                 val itemText = binding.itemText
                 val itemSwitch = binding.itemSwitch
                 itemText.gone()
                 itemSwitch.visible()
                 itemSwitch.isClickable = false
                 itemSwitch.setChecked(data.getBoolean("checked"))
                 itemSwitch.withTitle(data.getString("title"))
                 itemSwitch.bottomDividerVisibility = false
                 itemSwitch.topDividerVisibility = true
                 // A checkbox tap only notifies the listener, while a row tap below also calls
                 // toggleChecked.
                 itemSwitch.setCheckBoxClickListener { handleCheckBoxClick(position,data,it) }
             }
         }

    }

    private fun handleItemClick(position: Int, data: Variant.Map, view: View) {
        // The listener runs before the toggle, so the map it receives still holds the "checked"
        // value from bind time.
        listener.onItemClick(position, data)
        when(data.getInt("type")) {
            1 -> {
                binding.itemSwitch.toggleChecked()
            }
        }
    }

    private fun handleCheckBoxClick(position: Int, data: Variant.Map, view: View) {
        listener.onItemClick(position, data)
    }

}

/*
 * Shows calendar accounts as rows with a name and an icon that is visible only while syncEnabled
 * is true, and keeps each row's bound position in its view tag. A click goes to the file-level
 * handleItemClick. It calls onItemClick with the clicked account, then rewrites the syncEnabled
 * flags of the whole list from that account's earlier state.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.CalendarAccountItemBinding
import com.tencent.wemeet.sdk.meeting.settings.calendar.CalendarAccount

class SingleSelectCalendarAdapter(
        var items: ArrayList<CalendarAccount>,
        private var context: Context,
        val onItemClick: (CalendarAccount) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.wm_settings_item_calendar_acount, parent, false)
        view.setOnClickListener {
            handleItemClick(this, it)
        }
        return AccountViewHolder(view)
    }

    class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val account = items[position]
        val binding = CalendarAccountItemBinding.bind(viewHolder.itemView)
        binding.calendarAccountName.text = account.accountName
        binding.calendarIcon.visibility = if (account.syncEnabled) {
            VISIBLE
        } else {
            GONE
        }
        // Rewritten on each bind so a recycled view always carries its current position.
        viewHolder.itemView.tag = position
    }
}

private fun handleItemClick(adapter: SingleSelectCalendarAdapter,view: View) {
    val tag = view.tag
    // Clicks on rows with no Int tag or with an out-of-range index are ignored.
    if (tag is Int) {
        if (tag >= 0 && tag < adapter.items.size) {
            val lastState = adapter.items[tag].syncEnabled
            adapter.onItemClick.invoke(adapter.items[tag])
            // 点击项取反，其余项设为点击项原来的状态
            for (i in 0 until adapter.items.size) {
                adapter.items[i].syncEnabled = if (i == tag) {
                    !lastState
                } else {
                    lastState
                }
            }
        }
    }
}

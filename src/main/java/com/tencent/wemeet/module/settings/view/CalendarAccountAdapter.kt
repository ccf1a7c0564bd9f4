/*
 * Shows each calendar account as a row with its name and an icon that is visible only while
 * syncEnabled is true. Every row view gets one click listener when it is created, and each bind
 * stores the row's position in the view's tag. The file-level handleItemClick reads that tag back,
 * calls onItemClick, toggles the account and asks for a full rebind so the icon shows the new
 * state.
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

/**
 * Lists calendar accounts; a click runs onItemClick and then flips that account's syncEnabled,
 * so several accounts can be enabled at once.
 */
class CalendarAccountAdapter(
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
        // The tag is rewritten on every bind because recycled views move between positions, and
        // handleItemClick relies on it to find the account.
        viewHolder.itemView.tag = position
    }
}

private fun handleItemClick(adapter: CalendarAccountAdapter,view: View) {
    val position = view.tag
    // A view that was never bound has no Int tag, so its click does nothing.
    if (position is Int) {
        if (position >= 0 && position < adapter.items.size) {
            adapter.onItemClick.invoke(adapter.items[position])
        }
        adapter.items[position].syncEnabled = !adapter.items[position].syncEnabled
        adapter.notifyDataSetChanged()
    }
}

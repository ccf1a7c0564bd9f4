/*
 * Shows search results for inviting users as a vertical list, one row per Variant.Map with an
 * avatar, nickname, department and a selection icon. Callers push rows through setItems, which
 * hands the whole list to the adapter's replaceItems. Taps are registered through
 * setOnItemClickListener, which forwards to the same adapter. SearchUserHolder binds each row and
 * looks its views up again on every bind.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.AvatarView

@WemeetModule(name = "app")
class ScheduleInviteUserSearchListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    companion object {}

    init {
        layoutManager = LinearLayoutManager(context)
        // With item animations turned off, replacing the list redraws rows without change
        // animations.
        itemAnimator = null
    }

    /**
     * The adapter creates a SearchUserHolder for each row inflated from this layout, and the
     * following init block attaches it to this RecyclerView.
     */
    private val mAdapter = ListAdapter2<Variant.Map>(this::SearchUserHolder, R.layout.wm_search_contacts_list_item)

    init {
        adapter = mAdapter
    }

    fun setOnItemClickListener(listener: ItemListAdapter.OnItemClickListener<Variant.Map>) {
        mAdapter.setOnItemClickListener(listener)
    }

    fun setItems(list: List<Variant.Map>) {
        mAdapter.replaceItems(list)
    }

    inner class SearchUserHolder (itemView: View) :
        ListViewHolder<Variant.Map>(itemView) {

        protected fun bindData(position: Int, data: Variant.Map) {
            val avatarView = itemView.findViewById<AvatarView>(R.id.ivAvatar)
            avatarView.setUser(data)

            val tvSearchContactsName = itemView.findViewById<TextView>(R.id.tvSearchContactsName)
            tvSearchContactsName.text = data.getString("nickname")

            val tvSearchContactsDepartment = itemView.findViewById<TextView>(R.id.tvSearchContactsDepartment)
            tvSearchContactsDepartment.text = data.getString("department")

            val ivSelectState = itemView.findViewById<ImageView>(R.id.ivSelectState)
            // The icon is made visible on every bind, because this list shows a state for every
            // row, including users that cannot be selected.
            ivSelectState.visibility = View.VISIBLE
            // select_status: 0 unselected, 1 selected, 2 not selectable
            val selectRes = when(data.getInt("select_status")) {
                0 -> R.drawable.wm_schedule_select_normal
                1 -> R.drawable.wm_schedule_select_press
                2 -> R.drawable.wm_schedule_select_disable
                else -> 0
            }
            // A select_status outside 0 to 2 maps to resource 0, which leaves the icon with no
            // image; for example, a status of 3 shows an empty slot.
            ivSelectState.setImageResource(selectRes)
        }

        override fun onBind(position: Int, item: Variant.Map) {
            bindData(position, item)
        }
    }
}

/*
 * A RecyclerView that shows contact search results in a vertical list, one Variant.Map per row
 * with nickname, department and avatar. Callers push rows through setItems, which replaces the
 * whole adapter contents. Tapping a row hides the soft keyboard, then reports the row's position
 * to the registered OnSelectItemListener. The view model given to setViewModel is stored, but
 * nothing in this class reads it.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.AvatarView
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag

@WemeetModule(name = "app")
class SearchContactsListView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    private var viewModel: StatefulViewModel? = null
    private val mAdapter: ListAdapter2<Variant.Map>

    init {
        layoutManager = LinearLayoutManager(context)
        // Removing the item animator makes rows redraw at once, with no change animation, when
        // setItems swaps the list.
        itemAnimator = null
        // Each row inflates wm_search_contacts_list_item and is bound by ContactViewHolder.
        // Because that holder is an inner class, it can reach this view's listener.
        mAdapter = ListAdapter2({ itemView -> ContactViewHolder(itemView) }, R.layout.wm_search_contacts_list_item)
        adapter = mAdapter
    }

    fun setViewModel(contactsViewModel: StatefulViewModel) {
        viewModel = contactsViewModel
    }

    fun setItems(data: List<Variant.Map>) {
        mAdapter.replaceItems(data)
        LogTag.DEFAULT
    }

    /**
     * This stays null until setOnSelectItemListener is called. Until then, a tap only hides the
     * keyboard.
     */
    private var onSelectItemListener: OnSelectItemListener? = null

    fun setOnSelectItemListener(listener: OnSelectItemListener) {
        onSelectItemListener = listener
    }

    interface OnSelectItemListener {
        fun onItemSelected(position: Int)
    }

    /**
     * Looks up its three child views once, when the holder is created. Each later bind only fills
     * in text and the avatar.
     */
    inner class ContactViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {

        private val nameView = itemView.findViewById<TextView>(R.id.tvSearchContactsName)
        private val departmentView = itemView.findViewById<TextView>(R.id.tvSearchContactsDepartment)
        private val avatarView = itemView.findViewById<AvatarView>(R.id.ivAvatar)

        override fun onClick(position: Int, item: Variant.Map) {
            KeyboardHelper.hideKeyboard(this@SearchContactsListView)
            // Only the position is reported. The listener has to map it back to a row in the same
            // list it last passed to setItems.
            onSelectItemListener?.onItemSelected(position)
        }

        override fun onBind(position: Int, item: Variant.Map) {
            nameView.text = item.getString("nickname")
            departmentView.text = item.getString("department")
            // This changes the row map in place, so app_uid keeps the english_name value in the
            // caller's list after binding. It is set before the map reaches setUser.
            item.set("app_uid", item.getString("english_name"))
            avatarView.setUser(item)
        }
    }

    companion object
}

/*
 * Shows the webinar panelist list as a RecyclerView whose rows come from a view-model list
 * property. On each update the list is logged, and its copy() is handed to WebinarPanelistsAdapter
 * through replaceItems. Member holders pass each entry's member index to the row view's
 * setUserIndex. On click they pass the same index to bindController, with the controller from
 * getController(). Header and footer holders only show the entry's text field. Member row views
 * must be WebinarMembersBaseView, because those holders cast itemView to it.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "member")
class WebinarPanelistsRecyclerView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    style: Int = 0
) : WebinarBaseRecyclerView(context, attributes, style),
    MVVMView<StatefulViewModel> {

    override val viewModelType: Int = 455929330

    /**
     * Created with an empty Variant list, so nothing is shown until the first property update
     * replaces the items.
     */
    private val listAdapter = WebinarPanelistsAdapter(
        this,
        Variant.newList()
    )

    companion object {
        // Upper bound on spare views kept for view type 0; see init.
        private const val KEEP_VIEW_COUNT = 20

    }

    init {
        // The adapter is set during construction, so it is in place before any property update
        // arrives.
        adapter = listAdapter

        // Keeps up to 20 spare views of type 0 in the pool instead of RecyclerView's default of 5,
        // which means fewer inflations while scrolling long lists.
        setRecycledViewPoolMaxSize(0, KEEP_VIEW_COUNT)
    }

    @VMProperty(name = 1088777)
    fun onWebinarMembersListArrayMemberItemList(list: Variant.List) {
        // Logs the whole incoming list at info level on every update.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "list:$list", null, "unknown_file", "unknown_method", 0)
        // The adapter gets the full list on each update, not a delta, and the copy() result is
        // cast to MutableList<Variant>.
        listAdapter.replaceItems(list.copy() as MutableList<Variant>)
    }

    /**
     * Holder for member rows; the row view's userItemClickable flag decides whether a click is
     * forwarded.
     */
    inner class UserItemHolder(itemView: View) : ListViewHolder<Variant>(itemView) {

        override fun onClick(position: Int, item: Variant) {
            bindUserClick(position, item)
        }

        override fun onBind(position: Int, item: Variant) {
            val view = itemView as WebinarMembersBaseView
            // The entry map holds the member index under this key, and the Variant is passed on
            // as-is without being read as an int.
            val memberItemIndex = item.asMap()["WebinarMembersListMemberItemListFields_kIntegerMemberItemInfoIndex"]
            view.setUserIndex(memberItemIndex)
        }

        fun bindUserClick(i: Int, item: Variant) {
            val itemView = itemView as WebinarMembersBaseView
            // While userItemClickable is still false (its initial value in the item views), the
            // tap is ignored.
            if (itemView.userItemClickable) {
                val memberItemIndex = item.asMap()["WebinarMembersListMemberItemListFields_kIntegerMemberItemInfoIndex"]
                itemView.bindController(getController(), memberItemIndex)
            }

        }

    }

    /**
     * Same binding and click handling as UserItemHolder.
     */
    inner class PanelistItemHolder(itemView: View) : ListViewHolder<Variant>(itemView) {
        override fun onClick(position: Int, item: Variant) {
            bindUserClick(position, item)
        }

        override fun onBind(position: Int, item: Variant) {
            val view = itemView as WebinarMembersBaseView
            val memberItemIndex = item.asMap()["WebinarMembersListMemberItemListFields_kIntegerMemberItemInfoIndex"]
            view.setUserIndex(memberItemIndex)
        }

        fun bindUserClick(i: Int, item: Variant) {
            val itemView = itemView as WebinarMembersBaseView
            if (itemView.userItemClickable) {
                val memberItemIndex = item.asMap()["WebinarMembersListMemberItemListFields_kIntegerMemberItemInfoIndex"]
                itemView.bindController(getController(), memberItemIndex)
            }

        }
    }

    /**
     * Header rows only show the entry's text field and override no click handling.
     */
    inner class HeaderHolder(itemView: View) : ListViewHolder<Variant>(itemView) {

        override fun onBind(position: Int, item: Variant) {
            itemView.findViewById<TextView>(R.id.tvHeadTitle).text =
                item.asMap()["WebinarMembersListMemberItemListFields_kStringMemberItemInfoText"].asString()
        }
    }

    /**
     * Footer rows read the same text key as headers and write it into tvFooterTitle.
     */
    inner class FooterHolder(itemView: View) : ListViewHolder<Variant>(itemView) {

        override fun onBind(position: Int, item: Variant) {
            itemView.findViewById<TextView>(R.id.tvFooterTitle).text =
                item.asMap()["WebinarMembersListMemberItemListFields_kStringMemberItemInfoText"].asString()
        }

    }

}

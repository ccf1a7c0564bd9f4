/*
 * Provides the shared base for webinar member lists: a vertical LinearLayoutManager with item
 * animations turned off, and a holder type for member rows. The holder hands each item to a
 * WebinarMembersBaseView, and on click binds it to the controller from ControllerHolder, but only
 * when the view reports that it is clickable.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.ControllerHolder
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView

@WemeetModule(name = "member")
abstract class WebinarBaseRecyclerView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    style: Int = 0,
) : PoolSizeableRecyclerView(context, attributes, style), ControllerHolder {

    init {
        layoutManager = LinearLayoutManager(context)
        // Turning off the animator makes inserts, removes and changes apply immediately without
        // animation.
        itemAnimator = null
    }

    @Suppress("UNCHECKED_CAST")
    open fun setItems(list: Variant.List) {
        (adapter as ItemListAdapter<Variant>).replaceItems(list)
    }

    open inner class WebinarItemHolder(itemView: View) : ListViewHolder<Variant>(itemView) {
        override fun onBind(position: Int, item: Variant) {
            (itemView as WebinarMembersBaseView).setUserIndex(item)
        }

        override fun onClick(position: Int, item: Variant) {
            // Clicks on rows that are not clickable do nothing.
            if ((itemView as WebinarMembersBaseView).userItemClickable) {
                (itemView as WebinarMembersBaseView).bindController(getController(), item)
            }
        }
    }
}

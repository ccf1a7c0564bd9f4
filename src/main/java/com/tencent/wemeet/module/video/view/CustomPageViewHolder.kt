/*
 * Binds PageInfo items to rows whose view is an InMeetingVideoCustomPageView. A full bind passes
 * the page and its click callback, while a payload bind only switches the page's active flag.
 */
package com.tencent.wemeet.module.video.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import java.util.HashMap

internal class CustomPageViewHolder(itemView: View, private val pageCallback: PageItemCallback): ListViewHolder<PageInfo>(itemView) {

    override fun onBind(position: Int, item: PageInfo) {
        if (this.itemView is InMeetingVideoCustomPageView) {
            (this.itemView as InMeetingVideoCustomPageView).setPage(item, pageCallback)
        }
    }

    /**
     * Only the first payload is read, and it must be a map holding an "active" Boolean or the
     * casts throw.
     */
    override fun onBindWithPayloads(position: Int, item: PageInfo, payloads: List<Any>) {
        if (this.itemView is InMeetingVideoCustomPageView) {
            (this.itemView as InMeetingVideoCustomPageView).setPageActive(
                (payloads[0] as HashMap<String, Boolean>)["active"] as Boolean
            )
        }
    }
}

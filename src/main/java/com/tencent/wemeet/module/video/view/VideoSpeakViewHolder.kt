/*
 * Binds the item's big_view map, when present, to the speaker view.
 */
package com.tencent.wemeet.module.video.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class VideoSpeakViewHolder(itemView: View) : ListViewHolder<Variant>(itemView) {

    /**
     * 当前View绑定 item数据
     */
    override fun onBind(
        position: Int,
        item: Variant
    ) {
        val itemView = itemView as InMeetingVideosSpeakerView
        // An item without big_view leaves the view's earlier binding as it was.
        item.asMap().getMap("big_view")?.let { itemView.bindUser(it) }
    }

}

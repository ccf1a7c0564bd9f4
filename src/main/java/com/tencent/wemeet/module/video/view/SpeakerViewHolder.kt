/*
 * Binds a PageInfo to a speaker-view row on full and payload binds alike, ignoring payloads.
 * Before bindUser it copies the user and stream ids under the keys "user_id" and "stream_id".
 */
package com.tencent.wemeet.module.video.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class SpeakerViewHolder(itemView: View) : ListViewHolder<PageInfo>(itemView) {

    override fun onBind(position: Int, item: PageInfo) {
        bindInfo(item)
    }

    override fun onBindWithPayloads(position: Int, item: PageInfo, payloads: List<Any>) {
        bindInfo(item)
    }

    private fun bindInfo(pageInfo: PageInfo) {
        // info must be non-null or the !! throws; fillUserIds changes that map in place, so the
        // page's own info gains both keys.
        if (this.itemView is InMeetingVideosSpeakerView) {
            (this.itemView as InMeetingVideosSpeakerView).bindUser(
                fillUserIds(pageInfo.info!!)
            )
        }
    }

    private fun fillUserIds(info: Variant.Map): Variant.Map {
        info.set("user_id", info["GridVideoUserListFields_kStringUserInfoUserId"])
        info.set("stream_id", info["GridVideoUserListFields_kStringUserInfoStreamId"])
        return info
    }
}

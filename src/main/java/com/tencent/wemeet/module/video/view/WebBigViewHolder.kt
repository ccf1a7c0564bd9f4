/*
 * Binds a PageInfo to a VideoCustomWebBigView row by passing its info to applyRouterParams on both
 * bind paths. A row click counts as a single tap on video and posts VideoSingleTapEvent.
 */
package com.tencent.wemeet.module.video.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.event.VideoSingleTapEvent
import org.greenrobot.eventbus.EventBus

internal class WebBigViewHolder(itemView: View) : ListViewHolder<PageInfo>(itemView) {

    override fun onBind(position: Int, item: PageInfo) {
        bindInfo(item)
    }

    override fun onBindWithPayloads(position: Int, item: PageInfo, payloads: List<Any>) {
        bindInfo(item)
    }

    override fun onClick(position: Int, item: PageInfo) {
        EventBus.getDefault().post(VideoSingleTapEvent())
    }

    private fun bindInfo(pageInfo: PageInfo) {
        // Other view types stay unbound; for a web view, info must be non-null or the !! throws.
        if (this.itemView is VideoCustomWebBigView) {
            (this.itemView as VideoCustomWebBigView).applyRouterParams(pageInfo.info!!)
        }

    }
}

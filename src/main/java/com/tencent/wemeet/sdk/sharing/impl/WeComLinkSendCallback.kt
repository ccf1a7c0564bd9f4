/*
 * Attaches the generated thumbnail to a WeCom link and sends it through MessageRouter with the
 * task's listener. The link is sent even when the thumbnail is null.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.wemeet.sdk.base.MessageRouter
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wework.api.model.WWMediaLink

internal class WeComLinkSendCallback(private val link: WWMediaLink, private val sender: WeWorkShareTask) :
    Thumb.ThumbCallback<ByteArray?> {
    override fun onResult(thumbData: ByteArray?) {
        link.thumbData = thumbData
        MessageRouter.sendAuthRequest(link, sender.listener)
    }
}

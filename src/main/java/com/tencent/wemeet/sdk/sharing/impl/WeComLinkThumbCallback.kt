/*
 * Attaches the generated thumbnail to a WeCom link and sends it through MessageRouter with the
 * task's listener.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.wemeet.sdk.base.MessageRouter
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wework.api.model.WWMediaLink

internal class WeComLinkThumbCallback(private val link: WWMediaLink, private val sender: WeWorkShareTask) :
    Thumb.ThumbCallback<ByteArray?> {
    override fun onResult(thumbData: ByteArray?) {
        // A null thumbnail drops the share: nothing is sent, and this callback never calls the
        // listener.
        if (thumbData != null) {
            link.thumbData = thumbData
            MessageRouter.sendAuthRequest(link, sender.listener)
        }
    }
}

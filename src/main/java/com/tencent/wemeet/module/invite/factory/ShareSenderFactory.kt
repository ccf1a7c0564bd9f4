/*
 * Maps an integer channel code to the Sharing implementation that sends a ShareParam. Codes 1, 2,
 * 3, 7, 8, 9, 10 and 11 each build a new sharer around the given params, and any other code
 * throws.
 */
package com.tencent.wemeet.module.invite.factory

import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.impl.QqShare
import com.tencent.wemeet.sdk.sharing.impl.QzoneShare
import com.tencent.wemeet.sdk.sharing.impl.SystemTextSharing
import com.tencent.wemeet.sdk.sharing.impl.WeWorkShare
import com.tencent.wemeet.sdk.sharing.impl.WechatMiniProgramSharing
import com.tencent.wemeet.sdk.sharing.impl.WechatTimelineSharing
import com.tencent.wemeet.sdk.sharing.impl.WechatWebpageSharing

/**
 * create sharer std object by shareType
 */
class ShareSenderFactory {
    companion object {
        /**
         * Codes 2 and 8 both produce WechatWebpageSharing. JsShareTool only passes 1, 2, 3 or 10.
         * Callers with other input must expect IllegalArgumentException.
         */
        fun createSender(shareType: Int, params: ShareParam): Sharing {
            return when (shareType) {
                1 -> QqShare(params)
                2 -> WechatWebpageSharing(params)
                3 -> {
                    WeWorkShare(params)
                }
                7 -> {
                    WechatMiniProgramSharing(params)
                }
                8 -> {
                    WechatWebpageSharing(params)
                }
                9 -> QzoneShare(params)
                10 -> {
                    WechatTimelineSharing(params)
                }
                11 -> SystemTextSharing(params)
                else -> {
                    throw IllegalArgumentException("illegal shareType $shareType")
                }
            }
        }
    }

}

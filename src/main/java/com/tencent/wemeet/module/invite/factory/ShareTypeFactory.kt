/*
 * Picks the sharer used for image shares from a channel code, and returns null instead of throwing
 * for an unknown code.
 */
package com.tencent.wemeet.module.invite.factory

import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.impl.ShareToActivitySharing
import com.tencent.wemeet.sdk.sharing.impl.WeChatImageShare
import com.tencent.wemeet.sdk.sharing.impl.WeWorkShare
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * create sharer by share type
 */
class ShareTypeFactory {

    companion object {
        /**
         * Codes 2 and 10 both give WeChatImageShare. Any code other than 1, 2, 3 or 10 is logged
         * at assert level and returns null, which callers must handle the way JsShareTool does
         * with ?.
         */
        fun createSharer(shareType: Int, params: ShareParam): Sharing? {
            return when (shareType) {
                1 -> ShareToActivitySharing(params)
                2, 10 -> WeChatImageShare(params)
                3 -> WeWorkShare(params)
                else -> {
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "illegal shareType $shareType", null, "unknown_file", "unknown_method", 0)
                    null
                }
            }
        }
    }
}

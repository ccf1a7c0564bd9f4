/*
 * Holds MessageItem, which pairs a message Variant map with self, id, type and state values and a
 * hasSubType flag; only item is publicly readable.
 */
package com.tencent.wemeet.module.chat.view

import com.tencent.wemeet.sdk.appcommon.Variant

class MessageItemModels {
    class MessageItem(
        val item: Variant.Map,
        private val mSelf: Boolean,
        private val mMsgID: String,
        private val mMsgType: Int,
        private val mMsgState: Int,
        private val hasSubType: Boolean = false
    )

}

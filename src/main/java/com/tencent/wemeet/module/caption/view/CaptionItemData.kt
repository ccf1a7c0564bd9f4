/*
 * Holds one caption entry: its sequence id, message text, avatar visibility, target-language flag
 * and the speaker's user info map.
 */
package com.tencent.wemeet.module.caption.view

import com.tencent.wemeet.sdk.appcommon.Variant

data class CaptionItemData(
    val seqId: String,
    var msg: String,
    private var isAvatarVisible: Boolean,
    var isTargetLang: Boolean,
    var userInfo: Variant.Map
)

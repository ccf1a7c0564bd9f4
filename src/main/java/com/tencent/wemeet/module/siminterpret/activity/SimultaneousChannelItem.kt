/*
 * Reads one channel entry's fields from a Variant map once, when the item is built. The adapter
 * shows these values and copies several back into maps sent to the view model.
 */
package com.tencent.wemeet.module.siminterpret.activity

import com.tencent.wemeet.sdk.appcommon.Variant

internal class SimultaneousChannelItem(
    private val map: Variant.Map
) {
    val checked: Boolean = map.getBoolean("checked")
    val text: String = map.getString("text")
    val id: Int = map.getInt("id")
    val itemType: String = map.getString("item_type")
    val isEnabled: Boolean = map.getBoolean("enable")
    val isCustom: Boolean = map.getBoolean("is_custom")
    val tipsText: String = map.getString("tips_content")
}

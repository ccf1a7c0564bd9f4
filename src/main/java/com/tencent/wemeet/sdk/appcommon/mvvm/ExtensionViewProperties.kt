/*
 * Wraps an extension view's property map; visibility and position are read once at construction,
 * while the extension id is read on each call.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.Variant

class ExtensionViewProperties(private val properties: Variant.Map) {
    val visible: Boolean = properties.getBoolean("visible")
    /**
     * Falls back to -1 when the key is absent, so a map holding only visible=true gives position
     * -1.
     */
    val position: Int = if (properties.has("position")) properties.getInt("position") else -1

    fun extensionId(): String {
        return properties.getString("extension_id")
    }

    override fun toString(): String {
        return "{properties=$properties}"
    }
}

/*
 * Backs ElementAttributes with the supplied map: lookups return null for absent names, and
 * getAttributes hands back the map it was given.
 */
package com.tencent.wemeet.components.webview.embedded

internal class ElementAttributesImpl(private val attributes: Map<String, String>): ElementAttributes {
    override fun getAttribute(name: String): String? {
        return attributes[name]
    }

    override fun getAttributes(): Map<String, String> {
        return attributes
    }


}

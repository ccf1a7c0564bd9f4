/*
 * Read-only view of an element's string attributes, plus a factory that wraps a given map as one.
 */
package com.tencent.wemeet.components.webview.embedded

interface ElementAttributes {
    fun getAttribute(name: String): String?
    fun getAttributes(): Map<String, String>

    companion object ElementAttributesFactory {
        fun of(map: Map<String, String>): ElementAttributes {
            return ElementAttributesImpl(map)
        }
    }
}

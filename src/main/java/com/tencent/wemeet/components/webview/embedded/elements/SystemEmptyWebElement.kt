/*
 * Wraps the inherited native destroy call in a public method so that a caller holding a native
 * pointer can tear down an embedded instance.
 */
package com.tencent.wemeet.components.webview.embedded.elements

import com.tencent.wemeet.components.webview.embedded.ElementAttributes
import com.tencent.wemeet.components.webview.embedded.TmEmbeddedElement

/**
 * 空的内嵌元素，只负责销毁原生内嵌实例。
 */
class SystemEmptyWebElement(attributesMap: ElementAttributes? = null): TmEmbeddedElement(attributesMap) {
    fun destroyEmbedded(nativePtr: Long) {
        callNativeDestroyEmbedded(nativePtr)
    }
}

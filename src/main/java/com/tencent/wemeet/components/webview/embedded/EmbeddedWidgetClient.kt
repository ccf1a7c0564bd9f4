/*
 * Exposes an EmbeddedElement as an IEmbeddedWidgetClient by wrapping it in WidgetClientAdapter, so
 * the result is never null despite the nullable return type.
 */
package com.tencent.wemeet.components.webview.embedded

import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient

fun EmbeddedElement.createWidgetClient(): IEmbeddedWidgetClient? {
    return wrapWidgetClient()
}

private fun EmbeddedElement.wrapWidgetClient(): IEmbeddedWidgetClient? {
    return WidgetClientAdapter(element = this)
}

/*
 * Signals playback completion by calling the element's invoke with 4 and no map.
 */
package com.tencent.wemeet.components.webview.embedded.elements

internal fun WebTmPlayerElementBase.reportPlayerCompleted() {
    invoke(4)
}

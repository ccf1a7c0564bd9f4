/*
 * Sends the ready parameters via invoke with 10, then invoke with 1, and starts playback only when
 * autoplay is set.
 */
package com.tencent.wemeet.components.webview.embedded.elements

internal fun WebTmPlayerElementBase.reportPlayerReady(params: Map<String, Any>) {
    invoke(10, params)
    invoke(1)
    if (autoplay) {
        startPlayer()
    }
}

/*
 * Reports a state transition through invoke with 11, converting both native states with
 * mappingNativeState before sending.
 */
package com.tencent.wemeet.components.webview.embedded.elements

internal fun WebTmPlayerElementBase.reportPlayerStateChanged(preState: Int, currentState: Int) {
    invoke(
        11, mapOf(
            "pre_state" to mappingNativeState(preState),
            "current_state" to mappingNativeState(currentState),
        )
    )
}

/*
 * Reports a player error through invoke with 8, packing type, code and both arguments into a keyed
 * map.
 */
package com.tencent.wemeet.components.webview.embedded.elements

internal fun WebTmPlayerElementBase.reportPlayerError(type: Int, code: Int, arg1: Long, arg2: Long) {
    invoke(
        8, mapOf(
            "type" to type,
            "code" to code,
            "arg1" to arg1,
            "arg2" to arg2,
        )
    )
}

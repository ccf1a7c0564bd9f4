/*
 * Holds an X5EmbeddedElements instance and implements X5Callback, declaring no members of its own.
 */
package com.tencent.wemeet.components.webview.embedded

import com.tencent.wemeet.app.x5.X5Callback

internal class X5ElementsHolder(
    private val elements: X5EmbeddedElements
) : X5Callback

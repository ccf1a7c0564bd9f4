/*
 * Single-method factory that builds an element for a tag name and its attributes, or returns null.
 */
package com.tencent.wemeet.components.webview.embedded

import android.os.RemoteException

fun interface EmbeddedElementFactory {
    @Throws(RemoteException::class)
    fun createEmbeddedElement(name: String, attributes: ElementAttributes): EmbeddedElement?
}

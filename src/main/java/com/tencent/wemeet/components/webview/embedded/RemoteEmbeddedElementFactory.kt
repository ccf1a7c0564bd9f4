/*
 * Builds elements through the server binder held in RemoteServerHolder: the server instantiates
 * clazz with the given attributes, and the returned binder is wrapped in LifecycleElementWrapper.
 * Returns null when no server binder was obtained or when createElement returned null.
 */
package com.tencent.wemeet.components.webview.embedded

import com.tencent.wemeet.components.webview.RemoteEmbeddedElement
import com.tencent.wemeet.sdk.parcel.toParcelable

internal class RemoteEmbeddedElementFactory<T : EmbeddedElement>(
    private val clazz: Class<T>
) : EmbeddedElementFactory {

    override fun createEmbeddedElement(
        name: String,
        attrs: ElementAttributes
    ): EmbeddedElement? {
        val impl: RemoteEmbeddedElement =
            (RemoteServerHolder.server ?: return null).createElement(
                clazz.toParcelable(),
                attrs.getAttributes()
            ) ?: return null
        return LifecycleElementWrapper(impl)
    }

}

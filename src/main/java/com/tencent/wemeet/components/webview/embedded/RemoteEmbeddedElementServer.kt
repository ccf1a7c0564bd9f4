/*
 * Binder singleton that builds elements on request. createElement receives a class and an
 * attribute map, instantiates the class by reflection and returns it wrapped in ElementAdapter, so
 * the caller can drive it through the binder. Factory hands out this same object, and
 * RemoteServerHolder names Factory when it requests the binder. Any failure during creation, from
 * a missing constructor to one that throws, is logged and answered with
 * RemoteEmbeddedElement.DefaultImpl, so createElement does not throw.
 */
package com.tencent.wemeet.components.webview.embedded

import android.os.Bundle
import android.os.IBinder
import com.tencent.wemeet.components.webview.IRemoteEmbeddedElementServer
import com.tencent.wemeet.components.webview.RemoteEmbeddedElement
import com.tencent.wemeet.ipc.IBinderFactory
import com.tencent.wemeet.sdk.parcel.ParcelableClass
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.reflect.Constructor

object RemoteEmbeddedElementServer : IRemoteEmbeddedElementServer.Stub() {

    override fun createElement(
        elementClass: ParcelableClass,
        map: MutableMap<Any?, Any?>?
    ): RemoteEmbeddedElement {
        return runCatching {
            wrapElement(createInstance(elementClass.clazz as Class<EmbeddedElement>, map?.toAttrs()))
        }.onFailure {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "[wee] create element error: $elementClass, attrs = $map", it,
                "unknown_file", "unknown_method", 0
            )
        }.getOrElse { RemoteEmbeddedElement.DefaultImpl() }
    }

    private fun createInstance(elementClass: Class<EmbeddedElement>, attrs: ElementAttributes?): EmbeddedElement {
        // A public constructor taking ElementAttributes is preferred, and attrs is null when the
        // incoming map was null. Otherwise the public no-argument constructor is used, and if that
        // is absent too, the exception goes to the failure path in createElement.
        val constructorWithAttrs = elementClass.findConstructor(ElementAttributes::class.java)
        if (constructorWithAttrs != null) {
            return constructorWithAttrs.newInstance(attrs)
        }
        return elementClass.newInstance()
    }

    private fun <T> Class<T>.findConstructor(vararg parameterTypes: Class<*>): Constructor<out T>? {
        return try {
            // getConstructor matches only public constructors with exactly these parameter types.
            getConstructor(*parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        }
    }

    private fun Map<Any?, Any?>.toAttrs(): ElementAttributes {
        // The cast is unchecked, so keys and values are not verified to be String here.
        return ElementAttributes.of(this as Map<String, String>)
    }

    private fun wrapElement(element: EmbeddedElement): RemoteEmbeddedElement {
        return ElementAdapter(element)
    }

    class Factory : IBinderFactory {
        override fun createBinder(params: Bundle?, callback: Function1<IBinder, Unit>) {
            callback(RemoteEmbeddedElementServer)
        }
    }

}

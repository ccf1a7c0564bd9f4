package com.tencent.wemeet.sdk.util

import android.os.Bundle
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

private val ownerConnectCallbacks = WeakHashMap<ConnectCallbackOwner, MutableList<ConnectCallbackOwner.ConnectCallback>>()

/**
 * An activity that tells the parts connected to it when its views are set up: a part adds itself
 * to getConnectCallbacks(), and the owner calls each one once its view setup is done.
 */
interface ConnectCallbackOwner {

    interface ConnectCallback {
        fun onViewsInitialized(savedInstanceState: Bundle?)
    }

    /**
     * The owner's list, made on first use and kept while the owner lives.
     */
    fun getConnectCallbacks(): MutableList<ConnectCallback> =
        ownerConnectCallbacks.getOrPut(this) { CopyOnWriteArrayList() }
}

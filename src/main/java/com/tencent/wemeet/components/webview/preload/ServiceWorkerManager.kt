/*
 * Keeps the process-wide list of precache scene names that JsBridge adds to, removes from and
 * checks when filtering scene scripts. It also holds a shared preload web view slot and sets up
 * service subscriptions.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.smtt.export.external.interfaces.ServiceWorkerClient
import com.tencent.smtt.sdk.ServiceWorkerController
import com.tencent.wemeet.components.webview.view.ReuseWebView
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.remote.ServiceClient

object ServiceWorkerManager {
    var preloadWebView: ReuseWebView? = null
    private val serviceWorkerController =
        ServiceWorkerController.getInstance(AppGlobals.application)
    private fun attachServiceWorkerClient(client: ServiceWorkerClient) {
        // No client is attached to the controller at present.
    }
    /**
     * For each id, any earlier subscription is removed before a new one with an empty handler is
     * added.
     */
    fun subscribeServiceWorker(preloadService: ServiceClient) {
        preloadService.unsubscribe(4)
        preloadService.subscribe(4) { }
        preloadService.unsubscribe(6)
        preloadService.subscribe(6) { }
        preloadService.unsubscribe(5)
        preloadService.subscribe(5) { }
    }

    /**
     * Adds only names not yet present, so the list stays free of duplicates and keeps insertion
     * order; a name repeated within scenes is added once.
     */
    @Synchronized
    fun registerPrecacheScenes(scenes: List<String>) {
        synchronized(precacheScenes) {
            scenes.forEach {
                if (precacheScenes.contains(it).not()) {
                    precacheScenes.add(it)
                }
            }
        }
    }

    @Synchronized
    fun unregisterPrecacheScenes(scenes: List<String>) {
        synchronized(precacheScenes) {
            precacheScenes.removeAll(scenes)
        }
    }
    val precacheScenes = mutableListOf<String>()
}

/*
 * Answers a page's call with a ticket. In a GlobalScope coroutine it asks a service client for the
 * ticket of the URL held in urlRef, then reports the outcome through the JsBridge.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class RetryLaunchAction(
    private val urlRef: Ref.ObjectRef<String>,
    private val owner: JsBridge,
    private val callId: String
): (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = launchRetry(cause)

    private fun launchRetry(e: Throwable?) {
        GlobalScope.launch {
            val coreClient = WebClient.getServiceClient(10)
            // The URL is read when the coroutine runs, not when the action is built; an empty URL
            // or a missing client answers false.
            if (urlRef.element.isNullOrEmpty() || coreClient == null) {
                owner.respondToWebJs(callId, false)
                return@launch
            }
            // A non-string reply counts as failure; on success the page receives {"ticket":
            // value}.
            val ticket = coreClient.callSync(3, urlRef.element) as? String
            if (ticket != null) {
                owner.respondToWebJs(callId, true, JSONObject().put("ticket", ticket))
            } else {
                owner.respondToWebJs(callId, false)
            }
        }
    }
}

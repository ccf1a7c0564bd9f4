/*
 * Exposes one JavaScript-callable method under the given interface name and posts each call to the
 * main thread as a JsCallNativeAction.
 */
package com.tencent.wemeet.websdk

import android.webkit.JavascriptInterface
import com.tencent.wemeet.websdk.internal.MainThreadDispatcher
import com.tencent.wemeet.websdk.internal.NativeWebViewHandler
import java.lang.ref.WeakReference

class TmJsCallJava(
    internal val jsInterfaceName: String,
    bridge: NativeWebViewHandler,
) {
    /**
     * Held weakly, so this object does not keep the handler alive.
     */
    internal val bridgeRef = WeakReference(bridge)

    @JavascriptInterface
    fun JSCallNative(params: String) {
        MainThreadDispatcher.runOnMainThread(JsCallNativeAction(this, params))
    }
}

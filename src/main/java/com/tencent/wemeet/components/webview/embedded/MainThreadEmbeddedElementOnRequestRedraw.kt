/*
 * Suspending extension that simply awaits onMainThreadRequestRedraw on the element.
 */
package com.tencent.wemeet.components.webview.embedded

internal suspend fun MainThreadEmbeddedElement.dispatchRequestRedraw() {
    onMainThreadRequestRedraw()
}

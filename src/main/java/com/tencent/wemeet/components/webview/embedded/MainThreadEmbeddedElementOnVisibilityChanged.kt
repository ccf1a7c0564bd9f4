/*
 * Suspending extension that passes the flag straight to onMainThreadVisibilityChanged.
 */
package com.tencent.wemeet.components.webview.embedded

internal suspend fun MainThreadEmbeddedElement.dispatchVisibilityChanged(visible: Boolean) {
    onMainThreadVisibilityChanged(visible)
}

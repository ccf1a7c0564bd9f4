package com.tencent.wemeet.components.webview.embedded

import kotlinx.coroutines.cancel

/**
 * Runs the element's own teardown first, while its coroutine scope is still active.
 */
internal suspend fun MainThreadEmbeddedElement.dispatchDestroy() {
    onMainThreadDestroy()
    // Cancel ongoing coroutines and prevent new ones from starting later.
    coroutineScope.cancel()
}

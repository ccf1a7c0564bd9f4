/*
 * Suspending extension that passes the Surface straight to onMainThreadSurfaceDestroyed.
 */
package com.tencent.wemeet.components.webview.embedded

import android.view.Surface

internal suspend fun MainThreadEmbeddedElement.dispatchSurfaceDestroyed(surface: Surface) {
    onMainThreadSurfaceDestroyed(surface)
}

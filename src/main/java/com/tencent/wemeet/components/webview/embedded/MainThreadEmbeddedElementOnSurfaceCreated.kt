/*
 * Suspending extension that passes the new Surface straight to onMainThreadSurfaceCreated.
 */
package com.tencent.wemeet.components.webview.embedded

import android.view.Surface

internal suspend fun MainThreadEmbeddedElement.dispatchSurfaceCreated(surface: Surface) {
    onMainThreadSurfaceCreated(surface)
}

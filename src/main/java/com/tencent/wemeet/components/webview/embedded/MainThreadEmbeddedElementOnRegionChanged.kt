/*
 * Suspending extension that passes the rectangle straight to onMainThreadRegionChanged on the
 * element.
 */
package com.tencent.wemeet.components.webview.embedded

import android.graphics.Rect

internal suspend fun MainThreadEmbeddedElement.dispatchRegionChanged(rect: Rect) {
    onMainThreadRegionChanged(rect)
}

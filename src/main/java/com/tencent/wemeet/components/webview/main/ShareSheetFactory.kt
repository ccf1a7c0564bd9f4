/*
 * A function object that builds a new StatefulSharingSheet, from the container's activity and view
 * model, each time it is invoked.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.components.webview.view.StatefulSharingSheet
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class ShareSheetFactory(private val container: WebViewMainCommonContainer) :
    () -> StatefulSharingSheet {
    override fun invoke(): StatefulSharingSheet {
        return StatefulSharingSheet(
            container.activity,
            container.viewModel
        )
    }
}

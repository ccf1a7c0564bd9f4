/*
 * Big-tile variant of the custom web view whose only difference shown here is that createWebView
 * supplies a CustomWebView built from this view's context.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.components.webview.main.WebViewMain
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "video")
class VideoCustomWebBigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseVideoCustomWebView(context, attrs) {

    override fun createWebView(): WebViewMain {
        return CustomWebView(context)
    }
}

/*
 * A web page screen with the nav bar hidden and a transparent container. When a page finishes it
 * reports progress 100 for view 1, and callback 253 shows the web view and hides the failure view.
 * setupAppearance is left empty, so the parent's appearance setup does not run.
 */
package com.tencent.wemeet.sdk.activityguide

import android.graphics.Color
import android.view.View
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.websdk.wmwebview.WmWebView

/**
 * WebContainer被设置成透明
 */
class TransparentWebViewActivity : GestureUIWebViewActivity() {

    override fun onInitViews() {
        super.onInitViews()
        val container = getWebViewContainer() ?: return
        getNavBar()?.visibility = View.GONE
        container.setBackgroundColor(Color.TRANSPARENT)
        // post runs this later on the UI thread, after the current setup returns. The software
        // layer and the transparent background are applied again at that point.
        container.webView?.post {
            container.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            container.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onPageFinished(view: WmWebView?, url: String) {
        super.onPageFinished(view, url)
        sendWebAction(6, mapOf("process" to 100, "view_id" to 1))
    }

    override fun handleCallback(value: Map<String, Any>) {
        super.handleCallback(value)
        // callback_action must be a Long. Actions other than 253 are ignored here.
        when ((value["callback_action"] as Long).toInt()) {
            253 -> {
                getWebViewContainer()?.run {
                    webView?.visibility = View.VISIBLE
                    getLoadFailedView().visibility = View.GONE
                }
            }
        }
    }

    override fun setupAppearance() {
        // do nothing
    }
}

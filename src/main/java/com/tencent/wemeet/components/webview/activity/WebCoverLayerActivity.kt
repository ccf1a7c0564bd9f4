/*
 * Web view activity for an overlay page with a transparent background. makeTransparent clears the
 * backgrounds of the root, cover layer, web view container, parent container and web view, and
 * hides the container's other children. The loading popup is only logged, and the bottom bar is
 * always set to status "2". A prop change with callback action 253 shows the web view again and
 * hides the load-failed view.
 */
package com.tencent.wemeet.components.webview.activity

import android.graphics.Color
import android.view.View
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 背景透明的覆盖层网页页面
 */
class WebCoverLayerActivity : UIWebViewActivity() {
    override fun applyTransparentBackground() {
        super.applyTransparentBackground()
        viewBinding.rootLayout.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun hideCoverLayer() {
        // Rather than hiding the layer, this turns the loading state on and hides the progress bar
        // layout.
        setLoadingVisible(true)
        webViewContainer()?.binding?.webProgressBarLayout?.setVisible(false)
    }

    override fun setBottomBarStatus(status: String) {
        // The requested status is ignored, so every call applies "2".
        updateBottomBar("2")
    }

    override fun onPropChanged(newValue: Map<String, Any>) {
        super.onPropChanged(newValue)
        // The base class handles the change first; callback_action is a Long, and only 253 is
        // acted on here.
        when ((newValue["callback_action"] as Long).toInt()) {
            253 -> {
                webViewContainer()?.apply {
                    webView?.visibility = View.VISIBLE
                    loadFailedView.visibility = View.GONE
                }
            }
        }
    }

    override fun makeTransparent(): Int {
        val result = super.makeTransparent()
        webViewContainer()?.children?.forEach {
            // Only the child with id webParentContainer stays visible; every other child is
            // hidden.
            if (it.id != R.id.webParentContainer) {
                it.setVisible(false)
            }
        }
        viewBinding.coverLayer.setBackgroundColor(Color.TRANSPARENT)
        webViewContainer()?.setBackgroundColor(Color.TRANSPARENT)
        webViewContainer()?.binding?.webParentContainer?.setBackgroundColor(Color.TRANSPARENT)
        currentWebView()?.setBackgroundColor(Color.TRANSPARENT)
        // The web view is drawn with a software layer once its background is cleared.
        currentWebView()?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setBottomBarStatus("2")
        return result
    }

    /**
     * 覆盖层不显示 loading，只记录日志
     */
    override fun showLoading(message: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "no need show loading", null, "unknown_file", "unknown_method", 0)
    }
}

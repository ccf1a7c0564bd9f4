/*
 * Relative layout that inflates the web page frame, made of a header nav bar, a load-failed view
 * with a reload button and a parent container, and hosts a ReuseWebView in that container.
 * Assigning webView attaches it at full size, and clearWebView detaches it and empties this
 * layout.
 */
package com.tencent.wemeet.components.webview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.tencent.wemeet.components.webview.binding.WebViewContainerBinding

class WebViewContainer(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * Inflated with this view as the parent, so the layout's child views are attached during
     * construction.
     */
    val binding = WebViewContainerBinding.inflate(LayoutInflater.from(context), this)

    internal var webView: ReuseWebView? = null
        set(value) {
            field = value
            value?.apply {
                // Sized to fill the parent container in both directions.
                layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Assigning null only clears the field; a web view added earlier is not removed by
                // this setter.
                binding.webParentContainer.addView(value)
            }
        }

    fun getLoadFailedView(): View = binding.wvLoadFailed.root

    fun getReloadingBtn(): Button = binding.wvLoadFailed.btnReloading

    fun getHeaderView(): WebViewNavBar {
        return binding.webHeaderView
    }

    fun clearWebView() {
        binding.webParentContainer.removeAllViews()
        // This also removes the inflated header and load-failed views from this layout, not only
        // the web view.
        removeAllViews()
        // Goes through the setter, which adds nothing for null.
        webView = null
    }

}

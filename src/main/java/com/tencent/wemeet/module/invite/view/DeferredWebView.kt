/*
 * A web container that holds back loading a URL until its view model is attached.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.components.webview.main.WebViewMainContainer
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached

@WemeetModule(name = "invite")
open class DeferredWebView(ctx: Context, attrs: AttributeSet?) : WebViewMainContainer(ctx, attrs) {
    private var pendingUrl: String? = null

    fun loadUrlWhenReady(url: String) {
        if (this.isViewModelAttached()) {
            loadUrl(url)
        } else {
            // Only the latest URL is kept, so if two calls come before attachment, only the second
            // URL loads.
            this.pendingUrl = url
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        onPreload()
        // Subclass preload setup runs first. The pending URL then loads once and is cleared, so a
        // later attach does not load it again.
        this.pendingUrl?.let { loadUrl(it) }
        this.pendingUrl = null
    }

    protected open fun onPreload() {

    }
}

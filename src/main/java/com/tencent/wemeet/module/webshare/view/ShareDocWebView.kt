/*
 * Hosts the shared-document page inside the generic web container and replaces the container's
 * loading area with a black overlay that shows a title. The in-meeting view registers a
 * ShareDocParamsListener through setCallback, and each handleCallback is then repackaged and
 * passed to it. setFullScreen chooses between that overlay and the activity's loading dialog, and
 * dismissLoading clears both. The overlay inflated in onFinishInflate must therefore exist before
 * either of them runs.
 */
package com.tencent.wemeet.module.webshare.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.components.webview.main.WebViewMainContainer
import com.tencent.wemeet.module.webshare.binding.DocWebLoadingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "web_share")
internal class ShareDocWebView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet) :
    WebViewMainContainer(ctx, attrs) {
    /**
     * Receives the repackaged callbacks; while it is null, callbacks stop after the superclass has
     * handled them.
     */
    private var callback: ShareDocParamsListener? = null
    /**
     * Set only in onFinishInflate, and only when loadProgressView is a ViewGroup; setFullScreen
     * and dismissLoading read it without a check.
     */
    private lateinit var loadingBinding: DocWebLoadingBinding

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        postModuleAction("WebAppSharePlugin", 28, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        loadProgressView?.let {
            if (it is ViewGroup) {
                it.removeAllViews()
                loadingBinding = DocWebLoadingBinding.inflate(LayoutInflater.from(context), it)
                loadingBinding.root.setBackgroundColor(Color.BLACK)
            }
        }
    }

    fun setCallback(callback: ShareDocParamsListener?) {
        this.callback = callback
    }

    override fun handleCallback(variant: Variant.Map) {
        super.handleCallback(variant)
        // Example: {callback_action: 3, param: X} becomes {action: 3, param: X}; without param the
        // new map holds only action.
        val callbackAction = variant.getInt("callback_action")
        val data = Variant.newMap()
        data.set("action", callbackAction)
        if (variant.has("param")) {
            data.set("param", variant.get("param"))
        }
        callback?.onCallback(data)
    }

    override fun setFullScreen(title: String, fullScreen: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "fullScreen = $fullScreen", null, "unknown_file", "unknown_method", 0)
        val activity = activity
        if (activity is BaseActivity) {
            // True keeps loading inside this view, with the titled overlay shown and the page
            // hidden; false hands loading to the activity's dialog.
            if (fullScreen) {
                loadingBinding.root.visibility = View.VISIBLE
                loadingBinding.tvContent.text = title
                currentWebView?.visibility = View.GONE
            } else {
                if (title.isNotEmpty()) {
                    activity.showLoading(title)
                } else {
                    activity.showLoading("")
                }
            }
        }
    }

    /**
     * Runs every step whichever branch of setFullScreen showed the loading state, so both overlay
     * and dialog end up cleared.
     */
    override fun dismissLoading() {
        val activity = activity
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "dismissLoading", null, "unknown_file", "unknown_method", 0)
        loadingBinding.root.visibility = View.GONE
        currentWebView?.visibility = View.VISIBLE
        if (activity is BaseActivity) {
            activity.dismissLoading()
        }
    }

    internal interface ShareDocParamsListener {
        fun onCallback(params: Variant.Map)
    }
}

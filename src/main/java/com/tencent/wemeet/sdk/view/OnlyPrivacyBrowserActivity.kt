/*
 * Opens privacy and service documents either in this activity's WebView or in the system browser,
 * and refuses any URL that is not one of the fixed PrivacyUrls values. launch checks the URL and
 * passes it, with an optional header title, through intent extras. onCreateComplete reads those
 * extras, configures the WebView, attaches the chrome and web clients, and loads the page. The
 * header's left button and the back key step back through WebView history only when the
 * support_go_back extra is true, and otherwise close the page.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.BrowserBinding
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.privacy.PrivacyUrls
import com.tencent.wemeet.sdk.util.constant.DirectoryConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 专门拉起隐私相关文档的activity
 * 支持跳转至系统默认浏览器，也可以进行页面内打开
 */
class OnlyPrivacyBrowserActivity(@LayoutRes private val layoutId: Int = R.layout.wm_activity_browser) :
    BaseActivity() {

    companion object {
        /**
         * 允许打开的URL列表
         */
        private val allowedUrls = arrayOf(
            PrivacyUrls.declareUrl,
            PrivacyUrls.getKidsPrivacyUrl(),
            PrivacyUrls.getPrivacyDocumentUrl(),
            PrivacyUrls.privacyPolicyUrl,
            PrivacyUrls.privacyStatementUrl,
            PrivacyUrls.getPrivacyAgreementUrl(),
            PrivacyUrls.privacyUrl,
            PrivacyUrls.serviceUrl
        )

        /**
         * 打开隐私或服务协议url
         */
        fun launch(
            context: Context,
            url: String,
            // 是否以内置WebView的形式打开隐私文档链接，true-在WebView页面打开，false-跳转到系统浏览器打开
            inApp: Boolean = true,
            // 打开url时，WebView上的标题文字
            webViewTitle: String = "",
        ) {
            // Only an exact string match passes, so a URL with an extra query or a trailing slash
            // is dropped silently, with no log and no callback.
            if (!allowedUrls.contains(url)) return

            // This path never sets support_go_back, so a page opened this way closes on back
            // unless another caller adds that extra.
            if (inApp) {
                val intent = Intent(context, OnlyPrivacyBrowserActivity::class.java).apply {
                    putExtra("url", url)
                    putExtra("web_view_title", webViewTitle)
                }
                ContextCompat.startActivity(context, intent, null)
            } else {
                // Hands the URL to whatever app handles ACTION_VIEW for it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                ContextCompat.startActivity(context, intent, null)
            }
        }
    }

    /**
     * Set in inflateContent and read by onCreateComplete, the header click handler and onKeyDown,
     * so it must be inflated before any of them run.
     */
    internal lateinit var binding: BrowserBinding


    private var supportGoBack: Boolean = false
    private var headerEnabled = true

    override fun getLayoutId(): Int {
        return layoutId
    }



    /**
     * headerEnabled starts true and is not reassigned here, so this returns true.
     */
    override fun isInitialized(): Boolean {
        return headerEnabled
    }


    override fun inflateContent() {
        super.inflateContent()
        binding = BrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)

        // A missing intent and a missing extra both fall back to false.
        supportGoBack = intent?.getBooleanExtra("support_go_back", false) ?: false

        val url = intent?.getStringExtra("url")
        val webViewTitle = intent?.getStringExtra("web_view_title")

        // Only a missing url is rejected here, because the allow-list check is in launch, so an
        // intent built elsewhere does not pass through it.
        if (url == null) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "open webview with an invalid url: $url",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            finish()
            return
        }

        if (webViewTitle != null) {
            binding.headerView.setMiddleText(webViewTitle)
        }
        val webView = binding.webView
        // Settings and clients are installed before loadUrl so that the first page load already
        // uses them.
        configureWebView(webView)
        bindChromeClient(webView, webViewTitle)
        webView.webViewClient = PrivacyWebViewClient(this)
        webView.loadUrl(url)

        binding.headerView.apply {
            setLeftImage(R.drawable.wm_back_normal)
            setLeftClickListener {
                // Mirrors onKeyDown: history is used only when supportGoBack is set and there is a
                // page to return to, and otherwise the activity finishes.
                if (supportGoBack && binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finish()
                }
            }
        }

    }

    private fun bindChromeClient(webView: WebView, webViewTitle: String?) {
        webView.webChromeClient = PrivacyChromeClient(webViewTitle, this)
    }

    private fun configureWebView(webView: WebView) {
        webView.settings.apply {
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true //将图片调整到适合webView的大小
            loadWithOverviewMode = true // 缩放至屏幕的大小
            //隐私协议
            javaScriptEnabled = true
            domStorageEnabled = true
            setAppCachePath(DirectoryConstant.getCacheDirectory(webView.context).absolutePath)
            setAppCacheEnabled(true)
            allowFileAccess = false
            //设置 https外部引用http资源需要设置这个
            if (BuildChannelChecks.isReleaseBuild().not()) {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            javaScriptCanOpenWindowsAutomatically = true
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key after navigating within the WebView, and every
        // other case goes to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && supportGoBack) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun isAppCommonRequired(): Boolean {
        return false
    }

}

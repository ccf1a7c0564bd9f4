/*
 * Shows a URL in a WebView built at runtime and lets the loaded page call back into the activity.
 * setUpData copies the title, URL and title flag from the launching intent. setUpView reads those
 * fields, so it needs setUpData to have run first. It then configures the WebView, hooks console
 * logging, page tracking and SSL handling, and loads the URL. The page reaches finish, setTitle,
 * getToken and loginExpired through the "android" bridge; the last two first ask WebTools to
 * compare the launch URL with the URL recorded when the current page started.
 */
package com.obnelia.study.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.just.agentweb.WebViewClient;
import com.obnelia.study.R;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.databinding.ActivityAgentWebBinding;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

public class WebViewActivity extends BaseActivity<ActivityAgentWebBinding, BaseViewModel> {

    /**
     * WebView
     **/
    protected WebView webView;
    protected WebView go;


    protected String title;
    protected String url;
    protected boolean hasTitle;

    /**
     * Written by onPageStarted on the UI thread and read by bridge methods, which WebView calls on
     * its own background thread; volatile makes the latest page URL visible to those reads.
     */
    protected volatile String currentPageUrl;

    protected WebChromeClient.CustomViewCallback mCustomViewCallback;
    protected View mCustomView;

    /**
     * Result passed to setResult in finish; it stays 0, which is Activity.RESULT_CANCELED, unless
     * a subclass assigns another value.
     */
    protected int resultCode = 0;


    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        // The HasTitle extra defaults to false, so a caller that omits it gets no title bar.
        if (!hasTitle) {
            mBinding.title.setVisibility(View.GONE);
        } else {
            setTitle(mBinding.title, title, true);
        }

        // The WebView is built in code and added to mBinding.parent with MATCH_PARENT in both
        // directions, so it fills that container.
        webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.parent.addView(webView);


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        webSettings.setUserAgentString("Your User Agent"); // 设置用户代理
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);
        webSettings.setDefaultTextEncodingName("UTF-8");


        // Each console message is logged as a block with the launch URL (not the current page
        // URL), source script, line and level, then passed on to the library's default handling.
        webView.setWebChromeClient(new com.just.agentweb.WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String message = consoleMessage.message();
                UiUtils.log(" ");
                UiUtils.log("console log start");
                UiUtils.log(" | url:" + WebViewActivity.this.url
                        , "  | formJs:" + consoleMessage.sourceId()
                        , "  | line:" + consoleMessage.lineNumber()
                        , "  | lv:" + consoleMessage.messageLevel()
                );
                UiUtils.log(message);
                UiUtils.log("console log end");
                UiUtils.log(" ");
                return super.onConsoleMessage(consoleMessage);
            }


        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before the superclass call, so a bridge call made while this page loads
                // is checked against it rather than against the previous page.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished load, including later navigations, and sets the request
                // status to SUCCESS each time.
                mViewModel.mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the load; no path lets it proceed.
                handler.cancel();
            }

        });

        webView.loadUrl(url);

        webView.setDownloadListener(WebTools.getDownloadListener(this));
        // WebTools decides what a long press does and whether the event is consumed.
        webView.setOnLongClickListener(v -> WebTools.getWebViewLongClick(WebViewActivity.this, webView));
        // Page script sees this activity as window.android; only methods marked
        // @JavascriptInterface, such as finish and getToken, can be called from it.
        webView.addJavascriptInterface(this, "android");
        webView.setWebContentsDebuggingEnabled(true);


    }

    @Override
    protected ActivityAgentWebBinding setViewBinding() {
        return ActivityAgentWebBinding.inflate(getLayoutInflater());

    }

    @Override
    protected void setUpData() {
        title = getIntent().getStringExtra("Title");
        url = getIntent().getStringExtra("URL");
        hasTitle = getIntent().getBooleanExtra("HasTitle", false);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return null;
    }

    /**
     * Both app code and page script end the activity here, returning resultCode with an empty
     * Intent.
     */
    @JavascriptInterface
    @Override
    public void finish() {
        Intent intent = new Intent();
        setResult(resultCode, intent);
        super.finish();
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // Bridge calls arrive off the UI thread, so the title update is posted to it.
        runOnUiThread(() -> {
            setTitle(mBinding.title, title, true);
        });
    }

    @JavascriptInterface
    @Override
    public String getToken() {
        // Pages that WebTools rejects get null instead of the stored token.
        if (!isTrustedPage()) {
            return null;
        }
        return SpUtils.SpUser.getToken();
    }


    @JavascriptInterface
    public void loginExpired() {
        // A rejected page returns here, so neither the logout nor the login screen happens.
        if (!isTrustedPage()) {
            return;
        }
        SpUtils.SpUser.loginOut();
        startActivity(LoginActivity.class);
    }

    /**
     * Passes both the URL from the intent and the one recorded in onPageStarted, so the result can
     * depend on the launch URL as well as the page now shown.
     */
    private boolean isTrustedPage() {
        return WebTools.isTrustedPage(url, currentPageUrl);
    }


}

/*
 * Opens the account registration page in a web view with a fixed title and URL, then adjusts how
 * the page loads. When loading reaches 100 percent, a script hides the page's own navigation bar.
 * A navigation to the "study" scheme stores the token from that URL, clears the web cookies and
 * closes the activity. Requests can be answered by WebTools instead of the network, a finished
 * page marks the view model's request as successful, and SSL errors cancel the load.
 */
package com.obnelia.study.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

/**
 * 注册页面
 */
public class RegisterWebViewActivity extends AgentWebViewActivity {

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        title = "账号注册";
        url = BaseApi.registerAccountUrl;
        UiUtils.log(url);
        hasTitle = true;
        // title, url and hasTitle are set before the parent setup, which presumably reads them
        // when it builds the web view.
        super.setUpView(savedInstanceState);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Runs only at full progress, and it replaces the content of the page's first
                // style element with a single rule that hides elements of class navBarCon.
                if (newProgress == 100) {
                    // 隐藏页面自带的导航栏
                    view.evaluateJavascript(
                            "document.getElementsByTagName('style').item(0).innerHTML='.navBarCon {display: none; position: relative;z-index: 1;line-height: .58667rem;text-align: center;background-color: #fff;-webkit-user-select: none;user-select: none;}'",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The "study" scheme marks the end of registration. Returning true keeps the web
                // view from trying to load that URL, and the token query parameter is stored as it
                // is.
                if ("study".equals(request.getUrl().getScheme())) {
                    SpUtils.SpUser.setSSOToken (request.getUrl().getQueryParameter("token"));
                    AgentWebConfig.removeAllCookies();
                    finish();
                    return true;
                }
                return false;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // A null result from WebTools means it has no response for this request, so the
                // default handling is used instead.
                WebResourceResponse webResourceResponse = WebTools.getWebResourceResponse(view, request);
                if (webResourceResponse == null) {
                    return super.shouldInterceptRequest(view, request);
                }
                return webResourceResponse;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Reports success on every finished page load, whatever the page contains.
                mViewModel.mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the load, so a page with any certificate error is never shown.
                sslErrorHandler.cancel();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private String getCssHeadMy() {
        return ".navBarCon {\n" +
                "    display: none;\n" +
                "    position: relative;\n" +
                "    z-index: 1;\n" +
                "    line-height: .58667rem;\n" +
                "    text-align: center;\n" +
                "    background-color: #fff;\n" +
                "    -webkit-user-select: none;\n" +
                "    user-select: none;\n" +
                "}";
    }
}

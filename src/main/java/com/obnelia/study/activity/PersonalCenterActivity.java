/*
 * Shows the personal-center web page in an AgentWeb WebView and links it to the app. setUpView
 * loads BaseApi.PersonalCenter and then installs its own WebViewClient. That client lets only
 * http(s) navigations through, and it lets WebTools serve some requests locally. The activity
 * itself is exposed to page script as "android". Through it the page can close the screen with
 * finish or end the session with resetLogin, which clears login state and opens LoginActivity.
 * Back presses step through the WebView history before leaving.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.ActivityLoginBinding;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

public class PersonalCenterActivity extends BaseActivity<ActivityLoginBinding, BaseViewModel> {
    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(BaseViewModel.class);
    }

    @Override
    protected ActivityLoginBinding setViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    protected AgentWeb agentWeb;
    protected WebView webView;
    protected String url;
    protected String title;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarTran();
        url = BaseApi.PersonalCenter;
        UiUtils.log(url);
        // WebTools builds the AgentWeb setup inside mBinding.clView and starts loading url at
        // once. The raw WebView is fetched afterwards so that the listeners below attach to the
        // same instance that is loading.
        agentWeb = WebTools.getWebView(this, mBinding.clView, R.color.res_app_main).createAgentWeb().ready().go(url);
        webView = agentWeb.getWebCreator().getWebView();
        webView.setDownloadListener(WebTools.getDownloadListener(this));
        webView.setOnLongClickListener(v -> WebTools.getWebViewLongClick(this, webView));
        // Page script reaches this activity's @JavascriptInterface methods through the name
        // "android", for example android.resetLogin().
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().startsWith("http")) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebView calls this off the main thread for each resource. A non-null response
                // from WebTools is served in place of the network, and null falls back to normal
                // loading.
                WebResourceResponse webResourceResponse = WebTools.getWebResourceResponse(view, request);
                if (webResourceResponse != null) {
                    return webResourceResponse;
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void finish() {
        super.finish();
    }

    protected View mCustomView;
    protected WebChromeClient.CustomViewCallback mCustomViewCallback;

    @Override
    public void onBackPressed() {
        // Back first walks the page history. The activity closes only when there is no earlier
        // page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bridge calls arrive on a WebView background thread, so the logout is posted to the UI
     * thread, where starting and finishing activities belong. The order is view-model logout, then
     * clearing stored user data, then opening the login screen, then closing this one.
     */
    @JavascriptInterface
    public void resetLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewModel.logOut();
                SpUtils.SpUser.loginOut();
                startActivity(LoginActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void setUpData() {
    }
}

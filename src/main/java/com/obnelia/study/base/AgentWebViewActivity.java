/*
 * Hosts a full-screen web page in an AgentWeb container set up from Intent extras, with an
 * optional native title bar. setUpData reads the URL, title and back-behaviour flags, then
 * setUpView builds the web container with custom chrome and page clients and loads the URL.
 * onBackPressed chooses between a page script, closing the activity and stepping back through web
 * history. The activity registers itself as the JavaScript object named android, so pages can call
 * finish, setTitle, getToken and loginExpired. The token and logout calls first check the launch
 * URL and currentPageUrl, which the page client keeps updated.
 */
package com.obnelia.study.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.obnelia.study.R;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.databinding.ActivityAgentWebBinding;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

public class AgentWebViewActivity extends BaseActivity<ActivityAgentWebBinding, BaseViewModel> {

    protected AgentWeb go;
    protected String url;
    protected String title;
    protected boolean hasTitle = false;

    protected boolean H5_CANCEL = false; // 是否 需要回退 js
    protected boolean FORCE_RETURN = false; // 强制回退上一级

    protected WebView webView;

    /**
     * Written by onPageStarted on the main thread and read from JavaScript interface calls, which
     * the WebView runs on its own thread, hence volatile.
     */
    protected volatile String currentPageUrl;

    /**
     * The full-screen video view added to the root layout while the page's player is in full
     * screen.
     */
    protected View mCustomView;
    protected WebChromeClient.CustomViewCallback mCustomViewCallback;

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return null;
    }

    /**
     * Result handed to the caller by finish; stays RESULT_CANCELED unless a subclass assigns
     * another code.
     */
    protected int resultCode = RESULT_CANCELED;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        if (!hasTitle) {
            mBinding.title.setVisibility(View.GONE);
        } else {
            setTitle(mBinding.title, title, true);
        }
        UiUtils.log(url);
        go = AgentWeb.with(this)
                .setAgentWebParent(mBinding.parent, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.qianblue), getResources().getDimensionPixelOffset(R.dimen.dpi_0m6)) //进度条颜色和高度
                .setWebChromeClient(new com.just.agentweb.WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // The status bar colour is refreshed only once loading reaches 100, so
                        // changeStatusBarColor sees the finished page.
                        if (newProgress == 100)
                            changeStatusBarColor(view);
                        super.onProgressChanged(view, newProgress);
                    }

                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        UiUtils.log(" ");
                        UiUtils.log("console log start");
                        UiUtils.log(" | url:" + url, "  | formJs:" + consoleMessage.sourceId(), "  | line:" + consoleMessage.lineNumber(), "  | lv:" + consoleMessage.messageLevel());
                        UiUtils.log(consoleMessage.message());
                        UiUtils.log("console log end");
                        UiUtils.log(" ");
                        // Every console message also triggers a status bar refresh, so page
                        // scripts can prompt one after load.
                        changeStatusBarColor(webView);
                        return super.onConsoleMessage(consoleMessage);
                    }

                    @Override
                    public void onShowCustomView(View view, CustomViewCallback callback) {
                        //全屏播放时切换为横屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        // The player view is stretched over the whole root layout and the window
                        // goes full screen in landscape; onHideCustomView reverses these steps.
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        ((ViewGroup) mBinding.getRoot()).addView(view);
                        mCustomView = view;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }

                    @Override
                    public void onHideCustomView() {
                        //当退出全屏后，释放资源，恢复为竖屏
                        if (mCustomView != null) {
                            ((ViewGroup) mBinding.getRoot()).removeView(mCustomView);
                            //禁止自动旋转切换成竖屏。
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            //清除全屏–
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }
                    }

                }).setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // Records the URL of each page that starts loading, for the trust check in
                        // isTrustedPage.
                        currentPageUrl = url;
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        changeStatusBarColor(view);
                        mViewModel.mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        handler.cancel(); //证书错误时不继续加载
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                        Uri uri = request.getUrl();
                        String url = uri.toString();
                        // Order matters: links the view model treats as music files are downloaded
                        // with a progress dialog and never opened, then the subclass hook may
                        // claim the link, and only otherwise does AgentWeb handle it.
                        if (mViewModel.isMusicFile(request.getUrl().toString())) {
                            mViewModel.download(url, uri.getLastPathSegment(), new ProgressDialog(AgentWebViewActivity.this));
                            return true;
                        }

                        if (AgentWebViewActivity.this.shouldOverrideUrlLoading(view, request)) {
                            return true;
                        }

                        return super.shouldOverrideUrlLoading(view, request);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.just.agentweb.filechooser.R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);

        // The raw WebView is taken from AgentWeb after loading starts so caching, downloads and
        // long-press handling can be set on it directly.
        webView = go.getWebCreator().getWebView();
        webView.zoomOut();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setDownloadListener(WebTools.getDownloadListener(AgentWebViewActivity.this));
        webView.setOnLongClickListener(view ->
                WebTools.getWebViewLongClick(this, webView)
        );

        // 设置暴露方法
        go.getWebCreator().getWebView().addJavascriptInterface(this, "android");
    }

    /**
     * Hook for subclasses; returning true stops the WebView loading the link, and the default
     * false leaves it to AgentWeb.
     */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    @Override
    protected ActivityAgentWebBinding setViewBinding() {
        return ActivityAgentWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpData() {
        // Missing boolean extras default to false and missing strings stay null.
        title = getIntent().getStringExtra("Title");
        url = getIntent().getStringExtra("URL");
        hasTitle = getIntent().getBooleanExtra("HasTitle", false);
        H5_CANCEL = getIntent().getBooleanExtra("H5_CANCEL", false);
        FORCE_RETURN = getIntent().getBooleanExtra("FORCE_RETURN", false);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onBackPressed() {
        // With H5_CANCEL the page's onclickleft function decides what back means and the activity
        // does nothing itself; otherwise FORCE_RETURN or an empty web history closes the activity,
        // and anything else steps back one page.
        if (H5_CANCEL) {
            go.getWebCreator().getWebView().evaluateJavascript("javascript:onclickleft()", s -> {
            });
        } else if (FORCE_RETURN || (go == null || go.getWebCreator() == null || go.getWebCreator().getWebView() == null || !go.getWebCreator().getWebView().canGoBack())) {
            finish();
        } else {
            go.back();
        }
    }

    /**
     * Empty hook called at 100% progress, on console messages and after page load; subclasses fill
     * it to match the status bar to the page.
     */
    public void changeStatusBarColor(WebView view) {
    }

    @Override
    @JavascriptInterface
    public void finish() {
        Intent intent = new Intent();
        setResult(resultCode, intent);
        super.finish();
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // Script calls arrive off the main thread, so the title view is updated through
        // runOnUiThread.
        runOnUiThread(() -> {
            setTitle(mBinding.title, title, true);
        });
    }

    @Override
    @JavascriptInterface
    public String getToken(){
        // Pages that fail the trust check get null instead of the stored login token.
        if (!isTrustedPage()) {
            return null;
        }
        return SpUtils.SpUser.getToken();
    }

    @JavascriptInterface
    public void loginExpired() {
        // Ignored for untrusted pages; otherwise clears the stored login and opens the login
        // screen.
        if (!isTrustedPage()) {
            return;
        }
        SpUtils.SpUser.loginOut();
        startActivity(LoginActivity.class);
    }

    private boolean isTrustedPage() {
        // Hands WebTools both the launch URL and the page last started, since the page running the
        // script may differ from the one first loaded.
        return WebTools.isTrustedPage(url, currentPageUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

}

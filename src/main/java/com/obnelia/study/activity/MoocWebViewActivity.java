/*
 * Hosts a WebView that loads the URL from the launching intent, exposes this activity to page
 * scripts under the name android, and adjusts the window to the page on show. The WebViewClient
 * records each starting page in currentPageUrl, and the script bridge methods check it before
 * handing out the token or logging out. The chrome client handles fullscreen views, the loading
 * dialog, script dialogs and file picking, with picked files returned through resultLauncher.
 * setUpView loads the url field, which only setUpData assigns, so setUpData must run first.
 */
package com.obnelia.study.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.common.FileMimeType;
import com.obnelia.study.databinding.MoocWebviewActivityBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

import java.util.Objects;

public class MoocWebViewActivity extends BaseActivity<MoocWebviewActivityBinding, BaseViewModel> {

    /**
     * Both are filled from the Title and URL intent extras; url is the starting page and is also
     * passed to the page check used by the script bridge.
     */
    private String title, url;
    /**
     * Volatile because onPageStarted writes it on the UI thread while WebView calls
     * JavascriptInterface methods on its own background thread.
     */
    private volatile String currentPageUrl;
    private boolean hasTitle;
    /**
     * Read from the H5_CANCEL intent extra, false when absent.
     */
    private boolean H5_CANCEL;
    private WebView webView;
    /**
     * The fullscreen view handed over by onShowCustomView, kept so onHideCustomView can remove it
     * from the root layout.
     */
    protected View mCustomView;
    /**
     * Callback from the latest onShowFileChooser, answered later by the result launcher registered
     * in setUpData.
     */
    private ValueCallback<Uri[]> selectCallback;
    private ActivityResultLauncher<Intent> resultLauncher;


    @Override
    public void onBackPressed() {
        if (null != webView && webView.canGoBack()) {
            WebHistoryItem historyItem = webView.copyBackForwardList().getCurrentItem();
            if (historyItem == null) {
                finish();
                return;
            }
            // Appending an empty string turns a null URL into the text null, so contains never
            // throws.
            String url = historyItem.getUrl() + "";
            if (url.contains("minHome") || url.contains("back=zhzjPlus")) {
                finish();
            } else {
                webView.goBackOrForward(-1);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected MoocWebviewActivityBinding setViewBinding() {
        return MoocWebviewActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return null;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        WebSettings s = mBinding.webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setLoadWithOverviewMode(true);
        // Wide viewport together with overview mode lays the page out at its own width and zooms
        // it to fit the screen.
        s.setUseWideViewPort(true); // 关键点
        webView = mBinding.webView;
        //将当前页面以android为名暴露给JS调用
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before super so any bridge call made while this page loads is checked
                // against it.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                UiUtils.log(url);
                // Same rule as in onProgressChanged: minHome pages get a transparent bar, every
                // other page is tinted from its top-left pixel.
                String currentUrl = view.getUrl() + "";
                if (currentUrl.contains("minHome")) {
                    setStatusBarTran();
                } else {
                    changeStatusBarColor(view);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // True means the activity has jumped to a matching history entry, so WebView must
                // not also load the request.
                if (MoocWebViewActivity.this.shouldOverrideUrlLoading(view, request)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            //region 部分标签点击跳转页面需要全屏处理的功能
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                //设置横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // Fills the root so the custom view covers the whole screen.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((ViewGroup) mBinding.getRoot()).addView(view);
                mCustomView = view;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
            }

            @Override
            public void onHideCustomView() {
                // Only undoes fullscreen when a custom view was shown, so a stray hide call
                // changes nothing.
                if (null != mCustomView) {
                    //移除全屏视图
                    ((ViewGroup) mBinding.getRoot()).removeView(mCustomView);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //退出全屏
                }
            }
            //endregion

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                String url;
                // At 100 the status bar is set the same way as in onPageFinished and the loading
                // dialog is closed. Below 100 the dialog shows, except on URLs containing minHome,
                // courseDetail or transferPage.
                if (newProgress == 100) {
                    url = view.getUrl() + "";
                    if (url.contains("minHome")) {
                        setStatusBarTran();
                    } else {
                        changeStatusBarColor(view);
                    }
                    mDialog.dismiss();
                } else {
                    // Here a null URL becomes an empty string, which contains none of the three
                    // markers, so the dialog shows.
                    url = view.getUrl() != null ? view.getUrl() : "";
                    if (!url.contains("minHome") && !url.contains("courseDetail") && !url.contains("transferPage")) {
                        mDialog.show();
                    }
                }
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // The dialog's click confirms and its cancel cancels. Returning true tells WebView
                // the app will answer the JsResult later.
                UiUtils.showAckDialog(MoocWebViewActivity.this, message, new MyDialogListener() {
                    @Override
                    public void onClick(View v, LDialog dialog) {
                        result.confirm();
                    }

                    @Override
                    public void cancel() {
                        result.cancel();
                    }
                });
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert becomes a toast and is confirmed at once, so the page's script does
                // not wait for the user.
                ToastUtils.show(message);
                result.confirm();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                UiUtils.log("openFileChooser>=5.0");
                // Returning false reports the chooser as not handled, and nothing is stored.
                if (filePathCallback == null) {
                    return false;
                }
                // Kept so the launcher callback can deliver the chosen files to this request.
                selectCallback = filePathCallback;
                int mode = fileChooserParams.getMode();
                // Single choice opens the picker with the ImageTypeNotice types, multiple choice
                // with the zhjyFileType types. Any other mode launches nothing.
                if (mode == FileChooserParams.MODE_OPEN) {
                    //单选
                    resultLauncher.launch(SelectFolderEvent.getFileSelectIntent(FileMimeType.ImageTypeNotice));
                } else if (mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                    //多选
                    resultLauncher.launch(SelectFolderEvent.getFileSelectIntent(FileMimeType.zhjyFileType));
                }
                return true;
            }
        });

        mBinding.webView.loadUrl(url);

    }

    @Override
    protected void setUpData() {
        // Intent extras read here, before setUpView loads the URL.
        title = getIntent().getStringExtra("Title");
        url = getIntent().getStringExtra("URL");
        hasTitle = getIntent().getBooleanExtra("HasTitle", false);
        H5_CANCEL = getIntent().getBooleanExtra("H5_CANCEL", false);
        String[] acceptTypes = new String[]{"image/*"};
        // Registered during setup because the activity result API needs registration before the
        // activity reaches STARTED. A result with data yields a one-element array from getData. A
        // cancelled or empty result yields an empty array, which tells WebView that nothing was
        // chosen.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null && result.getData() != null) {
                selectCallback.onReceiveValue(new Uri[]{result.getData().getData()});
            } else {
                selectCallback.onReceiveValue(new Uri[0]);
            }
        });

    }

    /**
     * Exposed so page script can close this screen through android.finish().
     */
    @JavascriptInterface
    @Override
    public void finish() {
        super.finish();
    }

    @JavascriptInterface
    @Override
    public String getToken() {
        // Gives page script the stored user token only when the page check passes, otherwise null.
        if (!isTrustedPage()) {
            return null;
        }
        return SpUtils.SpUser.getToken();
    }

    /**
     * 登录过期时退出登录并跳转登录页
     **/
    @JavascriptInterface
    public void loginExpired() {
        if (!isTrustedPage()) {
            return;
        }
        // Clears the stored login and then opens LoginActivity.
        SpUtils.SpUser.loginOut();
        startActivity(LoginActivity.class);
    }

    private boolean isTrustedPage() {
        // The decision is made by WebTools from the starting URL and the page now loading.
        return WebTools.isTrustedPage(url, currentPageUrl);
    }

    /**
     * 请求的host加path与历史记录中某一项相同时，回退到该项，而非继续新增history
     **/
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Compares host plus path of the request with each history entry from index 0. On the
        // first match it moves by i - (size - 1): with 4 entries and a match at index 1 it goes
        // back 2. A match on the last entry gives 0, so nothing moves but the load is still
        // reported handled.
        try {
            Uri requestUri = request.getUrl();
            // requireNonNull throws for a URI without a host, here or on any history entry; the
            // catch then returns false and WebView loads the request normally.
            String requestUrl = Objects.requireNonNull(requestUri.getHost()) + requestUri.getPath();
            WebBackForwardList history = view.copyBackForwardList();
            int historySize = history.getSize();
            for (int i = 0; i < historySize; i++) {
                WebHistoryItem item = history.getItemAtIndex(i);
                Uri itemUrl = Uri.parse(item.getUrl());
                String itemUrlStr = Objects.requireNonNull(itemUrl.getHost()) + itemUrl.getPath();
                if (Objects.equals(itemUrlStr, requestUrl)) {
                    view.goBackOrForward(-(historySize - i) + 1);
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure falls back to normal loading.
            return false;
        }
        return false;
    }

    /**
     * 根据页面左上角的像素颜色设置状态栏背景色和字体颜色
     **/
    public void changeStatusBarColor(WebView webView) {
        // Draws the WebView into an RGB_565 bitmap of its own size. If the view has no size yet,
        // createBitmap throws and the empty catch leaves the status bar unchanged.
        try {
            int width = webView.getWidth();
            int height = webView.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            int left = webView.getLeft();
            int top = webView.getTop();
            int right = webView.getRight();
            int bottom = webView.getBottom();
            // Lays the view out at its current bounds so draw renders it in place.
            webView.layout(left, top, right, bottom);
            // The background, or plain white if there is none, goes under the page content.
            Drawable backgroundDrawable = webView.getBackground();
            if (backgroundDrawable != null) {
                backgroundDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            webView.draw(canvas);
            // 获取左上角坐标上的像素颜色值
            int backgroundColor = bitmap.getPixel(0, 0);
            // 计算背景颜色的亮度
            int red = Color.red(backgroundColor);
            int green = Color.green(backgroundColor);
            int blue = Color.blue(backgroundColor);
            // Weighted brightness on 0 to 255. For example, (200,200,200) gives 200, which is 192
            // or more, so bright. (0,120,255) gives about 99.5, so not bright.
            double luminance = 0.299 * red + 0.587 * green + 0.114 * blue;
            // 根据亮度选择合适的字体颜色
            boolean isBright = luminance >= 192;
            //修改字体颜色，是否为浅色背景
            setStatusBarFontColor(isBright);
            //修改背景颜色
            StatusBarUtil.setColorNoTranslucent(this, backgroundColor);
            // 释放 Bitmap 的资源
            bitmap.recycle();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed after super.onDestroy, only if setUpView has assigned it.
        super.onDestroy();
        if (null != webView) {
            webView.destroy();
        }
    }
}

/*
 * Shows a web page from the intent's "URL" extra and lets its scripts reach native features
 * through this activity, registered as the JavaScript object "android". The bridge methods
 * getToken, loginExpired and share do nothing unless WebTools.isTrustedPage accepts the starting
 * URL together with currentPageUrl, which onPageStarted records. The status bar color follows the
 * page: after each load, click or touch, updateHtmlColor waits 100 ms and then runs a script that
 * reads CSS variables and calls onElementChanged, which normalizes the hex value through
 * convertToFullHex. The file input is served by an image picker whose result is passed back
 * through selectCallback. setUpView loads the url field, so setUpData must have read the intent
 * before that call.
 */
package com.obnelia.study.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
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
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.liys.dialoglib.LDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.WeChatShareBean;
import com.obnelia.study.databinding.ActivitySzjch5Binding;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.SelectPhotoContract;
import com.obnelia.study.wxapi.WeChatManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SZJCH5Activity extends BaseActivity<ActivitySzjch5Binding, BaseViewModel> {

    private WebView webView;

    private boolean H5_CANCEL;
    private boolean hasTitle;
    private String title;
    private String url;
    /**
     * onPageStarted writes this field on the UI thread, while bridge methods read it on the
     * WebView's JavaScript thread; volatile makes the latest page URL visible there.
     */
    private volatile String currentPageUrl;
    /**
     * Holds the fullscreen view added in onShowCustomView, so that onHideCustomView can remove it.
     */
    protected View mCustomView;

    private ActivityResultLauncher<String> resultLauncher;

    /**
     * Keeps the page's file-chooser callback until the picker result arrives in the launcher
     * registered in setUpData.
     */
    private ValueCallback<Uri[]> selectCallback;

    @Override
    public void onBackPressed() {
        // With no history to go back to, back behaves as usual and closes the screen.
        if (webView == null || !webView.canGoBack()) {
            super.onBackPressed();
            return;
        }
        WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
        WebHistoryItem currentItem = copyBackForwardList.getCurrentItem();
        if (currentItem == null) {
            finish();
            return;
        }
        // Concatenating with "" turns a null URL into the text "null", so contains() cannot throw.
        String str = "" + currentItem.getUrl();
        // History entries whose URL holds either marker close the screen instead of stepping back.
        if (str.contains("minHome") || str.contains("back=zhzjPlus")) {
            finish();
            return;
        }
        webView.goBackOrForward(-1);

    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        // This screen uses no view model and returns null.
        return null;
    }

    @Override
    protected ActivitySzjch5Binding setViewBinding() {
        return ActivitySzjch5Binding.inflate(getLayoutInflater());
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#E9F6FA"));
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView = mBinding.webView;
        // Every @JavascriptInterface method on this activity becomes callable from any page loaded
        // here; only the methods that check isTrustedPage restrict their callers.
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the URL before the page's scripts run, so trust checks made during the
                // load compare against the page now loading.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                updateHtmlColor();
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // Only the host is really compared, because the same "/pay/web" suffix is appended
                // to any host. A request to either of the two fixed payment hosts, on any path,
                // matches and is opened outside the WebView.
                String uriString = uri.getHost() + "/pay/web";
                if ("pay.icve.com.cn/pay/web".equals(uriString) || "pay-test.icve.com.cn/pay/web".equals(uriString)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    // NEW_TASK is added because the intent is started from the view's context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                    // Returning true stops the WebView from loading the payment URL itself.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                UiUtils.log(consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Fullscreen video is shown in landscape: the supplied view fills the root layout
                // and the window goes fullscreen until onHideCustomView reverses it.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((ViewGroup) mBinding.getRoot()).addView(view);
                mCustomView = view;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public void onHideCustomView() {
                if (mCustomView != null) {
                    ((ViewGroup) mBinding.getRoot()).removeView(mCustomView);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Maps a JavaScript confirm() onto the app's dialog: OK confirms and cancel
                // cancels. Returning true tells the WebView that the result will be settled by
                // this listener.
                UiUtils.showAckDialog(SZJCH5Activity.this, message, new MyDialogListener() {
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        result.confirm();
                    }

                    @Override
                    public void cancel() {
                        result.cancel();
                    }
                });
                return true;//return true 事件自己处理 false 系统可以处理事件
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts become a toast and are confirmed at once, so the page script continues
                // without waiting for the user.
                ToastUtils.show(message);
                result.confirm();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                UiUtils.log("openFileChooser>=5.0");
                // Returning false for a null callback leaves the request to the WebView's default
                // handling.
                if (filePathCallback == null) {
                    return false;
                }
                selectCallback = filePathCallback;
                // The picker always asks for images, whatever accept types the page sent in
                // fileChooserParams.
                resultLauncher.launch("image/*");
                return true;
            }
        });
        webView.setOnClickListener(v -> updateHtmlColor());
        // The listener returns false so the touch still reaches the WebView for scrolling and
        // taps.
        webView.setOnTouchListener((v, event) -> {
            updateHtmlColor();
            return false;
        });
        mBinding.webView.loadUrl(url);

    }

    @Override
    protected void setUpData() {
        title = getIntent().getStringExtra("Title");
        url = getIntent().getStringExtra("URL");
        hasTitle = getIntent().getBooleanExtra("HasTitle", false);
        H5_CANCEL = getIntent().getBooleanExtra("H5_CANCEL", false);
        String[] strArr = new String[1];
        strArr[0] = "image/*";
        // The launcher is registered while the activity is being set up, as the Activity Result
        // API requires. A picked image is passed to the page as a one-element array; anything else
        // passes an empty array, so each chooser request is answered once.
        resultLauncher = registerForActivityResult(new SelectPhotoContract(), result -> {
            if (result != null && result.getData() != null) {
                selectCallback.onReceiveValue(new Uri[]{result.getData()});
            } else {
                selectCallback.onReceiveValue(new Uri[]{});
            }
        });
    }

    @Override
    @JavascriptInterface
    public void finish() {
        super.finish();
    }

    @Override
    @JavascriptInterface
    public String getToken() {
        // Untrusted pages receive null instead of the stored user token.
        if (!isTrustedPage()) {
            return null;
        }
        return SpUtils.SpUser.getToken();
    }

    @JavascriptInterface
    public void loginExpired() {
        if (!isTrustedPage()) {
            return;
        }
        SpUtils.SpUser.loginOut();
        startActivity(LoginActivity.class);
    }

    /**
     * Passes both the starting URL and the page being loaded or shown to WebTools, which applies
     * the trust rule.
     */
    private boolean isTrustedPage() {
        return WebTools.isTrustedPage(url, currentPageUrl);
    }

    /**
     * Compares host plus path with each history entry, oldest first, and at the first match jumps
     * back to that entry instead of loading again. For example, with 5 entries and a match at
     * index 1, steps = -(5 - 1) + 1 = -3, moving from index 4 to 1. Any exception, such as a URL
     * without a host failing requireNonNull, ends in false.
     */
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        try {
            Uri requestUri = request.getUrl();
            String calledUrl = Objects.requireNonNull(requestUri.getHost()) + requestUri.getPath();
            WebBackForwardList backForwardList = webView.copyBackForwardList();
            for (int i = 0; i < backForwardList.getSize(); i++) {
                WebHistoryItem historyItem = backForwardList.getItemAtIndex(i);
                Uri uri = Uri.parse(historyItem.getUrl());
                String historyItemUrl = Objects.requireNonNull(uri.getHost()) + uri.getPath();
                if (Objects.equals(historyItemUrl, calledUrl)) {
                    int steps = -(backForwardList.getSize() - i) + 1;
                    webView.goBackOrForward(steps);
                    Log.d("YYDS", "拦截了" + calledUrl);
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base teardown, and only if setUpView assigned it.
        if (webView != null) {
            webView.destroy();
        }

    }

    @JavascriptInterface
    public void onElementChanged(String color) {
        UiUtils.log(color);
        try {
            if (color == null) {
                return;
            }
            StatusBarUtil.setColorNoTranslucent(SZJCH5Activity.this, Color.parseColor(convertToFullHex(color)));
        } catch (Exception e) {
            UiUtils.log("颜色不正确" + color, true);
        }

    }

    @JavascriptInterface
    public void share(String data) {
        if (!isTrustedPage()) {
            return;
        }
        UiUtils.log(data);
        WeChatShareBean bean = JSONObject.parseObject(data, WeChatShareBean.class);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = bean.getTitle();
        msg.description = bean.getDesc();
        byte[] launch_thumb;
        try {
            Response execute = new OkHttpClient.Builder().build()
                    .newCall(new Request.Builder().url(bean.getImgUlr()).get().build())
                    .execute();
            byte[] bytes = execute.body().bytes();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 108, 192, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            launch_thumb = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            launch_thumb = new byte[1024];
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        msg.thumbData = launch_thumb;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.getWebUrl();
        msg.mediaObject = webpage;
        req.message = msg;
        // A type of "0" shares to a chat session; any other value, null included, shares to the
        // timeline.
        req.scene = "0".equals(bean.getType()) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // A random UUID gives each request its own transaction id.
        req.transaction = UUID.randomUUID().toString();
        WeChatManager.get().sendReq(req);
    }

    @JavascriptInterface
    public void updateHtmlColor() {
        // Posting to the view moves evaluateJavascript onto the UI thread, which it requires. This
        // method is also callable from the page on the bridge thread. The 100 ms delay lets the
        // page apply its styles first.
        mBinding.webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses --read-color when the .bookContent-top element is hidden and --border-color
                // otherwise, trimmed, and reports the result through android.onElementChanged. If
                // that element is missing, getComputedStyle throws inside the script and nothing
                // is reported.
                mBinding.webView.evaluateJavascript(
                        "(function() {" +
                                "    const style = getComputedStyle(document.documentElement);" +
                                "    const styleTop = getComputedStyle(document.querySelector('.bookContent-top'));" +
                                "    const topDisplay = styleTop.getPropertyValue('display');" +
                                "    const topColor = style.getPropertyValue('--border-color');" +
                                "    const readColor = style.getPropertyValue('--read-color');" +
                                "    const color = topDisplay=='none'?readColor.trim():topColor.trim();" +
                                "    android.onElementChanged(color);" +
                                "})();", null);
            }
        }, 100);
    }

    /**
     * Strips one leading "#" and rebuilds a 6-digit color. Three digits are doubled, so "#abc"
     * becomes "#aabbcc"; six digits just gain "#". Any other length, such as an 8-digit value with
     * alpha, throws IllegalArgumentException. The characters are not checked here;
     * Color.parseColor rejects non-hex ones later.
     */
    public static String convertToFullHex(String input) {
        // 如果输入已经以 # 开头，则去掉 #
        if (input.startsWith("#")) {
            input = input.substring(1);
        }

        // 检查输入格式
        if (input.length() == 3) {
            // 三位十六进制格式
            StringBuilder sb = new StringBuilder();
            sb.append("#");
            for (int i = 0; i < 3; i++) {
                char c = input.charAt(i);
                sb.append(c).append(c); // 每个字符重复一次
            }
            return sb.toString();
        } else if (input.length() == 6) {
            // 六位十六进制格式
            return "#" + input;
        } else {
            throw new IllegalArgumentException("Invalid hex color format: " + input);
        }
    }

    /**
     * Encodes the decoded image as JPEG at quality 100 and, while the output is at least 10240
     * bytes (length / 1024 >= 10), halves its width and height and encodes it again. reset() makes
     * each pass measure only the newest encoding. For example, 40000 bytes gives 39 ≥ 10, so the
     * image shrinks and is encoded once more.
     */
    public byte[] compressImage(InputStream iamgeIn) {
        Bitmap image = BitmapFactory.decodeStream(iamgeIn);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, os);
        while ((os.toByteArray().length / 1024) >= 10) {
            os.reset();
            image.setWidth(image.getWidth() / 2);
            image.setHeight(image.getHeight() / 2);
            image.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
        return os.toByteArray();
    }

}

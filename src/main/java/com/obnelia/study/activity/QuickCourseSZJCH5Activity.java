/*
 * Hosts a web page in a WebView and links it to the app through methods exposed to the page's
 * scripts under the name "android". Page scripts can read the stored token, report an expired
 * login, share to WeChat, and end the page. Ending the page first submits study records through
 * the view model, and the activity closes only once that submission succeeds. After each page load
 * and each touch, a script reads the page's theme colour and sends it back so the status bar
 * matches. Token, logout and share calls are honoured only while WebTools judges the shown page
 * trusted against the launch URL.
 */
package com.obnelia.study.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.liys.dialoglib.LDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.WeChatShareBean;
import com.obnelia.study.databinding.ActivitySzjch5Binding;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.QuickCoursesSZJCActivityModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.SelectPhotoContract;
import com.obnelia.study.wxapi.WeChatManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class QuickCourseSZJCH5Activity extends BaseActivity<ActivitySzjch5Binding, QuickCoursesSZJCActivityModel> {

    private String url;
    /**
     * Written by onPageStarted on the UI thread and read by bridge methods on the WebView's script
     * thread, hence volatile. It holds the page actually shown, which may differ from url after
     * navigation.
     */
    private volatile String currentPageUrl;
    private String title;
    private boolean hasTitle;
    private WebView webView;
    /**
     * Pending answer for the page's file input. It is set when the chooser opens and answered by
     * the photo picker's result.
     */
    private ValueCallback<Uri[]> selectCallback;

    private boolean isQuickCourse;
    private boolean H5_CANCEL;

    private ActivityResultLauncher<String> resultLauncher;

    @Override
    protected QuickCoursesSZJCActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(QuickCoursesSZJCActivityModel.class);
    }

    @Override
    protected ActivitySzjch5Binding setViewBinding() {
        return ActivitySzjch5Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Neutral grey until the page reports its own colour through onElementChanged.
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#f5f5f5"));
        WebSettings ws = mBinding.webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        webView = mBinding.webView;
        // Exposes every @JavascriptInterface method of this activity to page scripts as
        // window.android. The script in updateHtmlColor calls back through this name.
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Tracks the page being loaded so isTrustedPage checks the current page, not just
                // the launch URL.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished load re-probes the page colour, since a new page may use a
                // different theme.
                updateHtmlColor();
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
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
                // Video enters full screen: the screen rotates to landscape and the player view is
                // laid over the whole root layout.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // 全屏播放视频
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((ViewGroup) mBinding.getRoot()).addView(view);
                // Kept so onHideCustomView can remove the same view and restore portrait.
                mCustomView = view;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public void onHideCustomView() {
                // Acts only if a video went full screen; the view, orientation and full-screen
                // flag are restored together.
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
                // Returning true tells the WebView the app shows the dialog. The page's confirm()
                // waits until a button calls result.confirm or result.cancel.
                UiUtils.showAckDialog(QuickCourseSZJCH5Activity.this, message, new MyDialogListener() {
                    @Override
                    public void onClick(View view, LDialog dialog) {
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
                // alert() becomes a toast and is confirmed at once, so page scripts never wait on
                // it.
                ToastUtils.show(message);
                result.confirm();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                UiUtils.log("openFileChooser>=5.0");
                // Returning false with no callback tells the WebView the chooser was not handled.
                if (filePathCallback == null) {
                    return false;
                }
                // Only images are offered. The launcher result always answers this callback, with
                // an empty array when nothing was picked, so the page's input is released and can
                // be used again.
                selectCallback = filePathCallback;
                resultLauncher.launch("image/*");

                return true;
            }
        });
        webView.setOnClickListener(v -> updateHtmlColor());
        // A touch may change what the page shows. The listener returns false so the WebView still
        // receives the event, and the colour probe runs again about 100 ms later.
        webView.setOnTouchListener((v, event) -> {
            updateHtmlColor();
            return false;
        });
        // url is assigned in setUpData from the URL extra, so setUpData must have run before this
        // load.
        mBinding.webView.loadUrl(url);
    }

    protected View mCustomView;

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        title = getIntent().getStringExtra("Title");
        url = getIntent().getStringExtra("URL");
        hasTitle = getIntent().getBooleanExtra("HasTitle", false);
        isQuickCourse = getIntent().getBooleanExtra("is_quick_course", false);
        // Course launches also carry the courseware, class and course beans under data, data2 and
        // data3, and the view model records the read at once.
        if (isQuickCourse) {
            mViewModel.coursewareBean = (CoursewareBean) getIntent().getSerializableExtra("data");
            mViewModel.classBodyBean = (ClassBodyBean) getIntent().getSerializableExtra("data2");
            mViewModel.courseBean = (CourseBean) getIntent().getSerializableExtra("data3");
            mViewModel.recordRead();
        }
        H5_CANCEL = getIntent().getBooleanExtra("H5_CANCEL", false);
        // selectCallback was set in onShowFileChooser just before the launch, and this result
        // hands the picked image, or none, back to it.
        resultLauncher = registerForActivityResult(new SelectPhotoContract(), intent -> {
            if (intent != null && intent.getData() != null) {
                selectCallback.onReceiveValue(new Uri[]{intent.getData()});
            } else {
                selectCallback.onReceiveValue(new Uri[]{});
            }
        });
    }

    /**
     * Overrides Activity.finish, so the page's call and the back button both go through record
     * submission. The activity really closes only through super.finish in recordCallback.success.
     */
    @JavascriptInterface
    public void finish() {
        // Bridge calls arrive off the main thread, so the dialog work is posted to the UI thread.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mDialog.show();
                // The tvInfo line in mDialog is shown for the submission message and hidden again
                // in recordCallback.fail.
                TextView tv = mDialog.findViewById(R.id.tvInfo);
                tv.setVisibility(View.VISIBLE);
                tv.setText("正在提交学习记录，请勿退出");

                // Study time is recorded before the request that submits the records.
                mViewModel.recordStudyTime();
                mViewModel.requestRecord(recordCallback);
            }
        });
    }

    @JavascriptInterface
    public String getToken() {
        // Returns null instead of the token when the shown page fails the trust check.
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
        // Clears the stored login, then opens the login screen.
        SpUtils.SpUser.loginOut();
        startActivity(LoginActivity.class);
    }

    private boolean isTrustedPage() {
        // Passes both the launch URL and the URL being shown; the comparison rule lives in
        // WebTools.
        return WebTools.isTrustedPage(url, currentPageUrl);
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            Uri rUri = request.getUrl();
            String url = Objects.requireNonNull(rUri.getHost()) + rUri.getPath();
            WebBackForwardList list = view.copyBackForwardList();
            for (int i = 0; i < list.getSize(); i++) {
                Uri u = Uri.parse(list.getItemAtIndex(i).getUrl());
                if (Objects.equals(Objects.requireNonNull(u.getHost()) + u.getPath(), url)) {
                    view.goBackOrForward(-(list.getSize() - i) + 1);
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
        // webView is assigned only in setUpView.
        if (webView != null) {
            webView.destroy();
        }
    }

    @JavascriptInterface
    public void onElementChanged(String s) {
        UiUtils.log(s);
        if (s == null) {
            return;
        }
        try {
            // Example: "#abc" becomes "#aabbcc". An empty string (variable undefined) or a value
            // such as "rgb(1,2,3)" makes convertToFullHex or parseColor throw; the exception is
            // caught and logged, and the status bar keeps its previous colour.
            StatusBarUtil.setColorNoTranslucent(this, Color.parseColor(convertToFullHex(s)));
        } catch (Exception e) {
            UiUtils.log("颜色不正确" + s, true);
        }
    }


    @JavascriptInterface
    public void share(String share) {
        if (!isTrustedPage()) {
            return;
        }
        UiUtils.log(share);
        // The JSON supplies the page URL, title, description, thumbnail image URL and a type.
        WeChatShareBean weChat = JSONObject.parseObject(share, WeChatShareBean.class);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        WXMediaMessage msg = new WXMediaMessage();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = weChat.getWebUrl();
        msg.title = weChat.getTitle();
        msg.description = weChat.getDesc();
        byte[] buf;
        // The thumbnail is fetched synchronously. This method runs on the WebView's bridge thread,
        // not the UI thread, so the blocking network call happens there.
        try {
            byte[] b = new OkHttpClient.Builder()
                    .build()
                    .newCall(new Request.Builder()
                            .url(weChat.getImgUlr())
                            .get()
                            .build())
                    .execute()
                    .body()
                    .bytes();
            Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            // Scaled to a fixed 108 by 192 and re-encoded as JPEG at quality 100 for the message
            // thumbnail.
            bitmap = Bitmap.createScaledBitmap(bitmap, 108, 192, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            buf = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            buf = new byte[1024];
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        msg.thumbData = buf;
        msg.mediaObject = webpage;
        req.message = msg;
        // Type "0" sends to a chat session; any other value, including null, posts to the
        // timeline.
        req.scene = "0".equals(weChat.getType()) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // A random transaction id tags the request so its response can be matched to it.
        req.transaction = UUID.randomUUID().toString();
        WeChatManager.get().sendReq(req);
    }

    @JavascriptInterface
    public void updateHtmlColor() {
        // Delayed 100 ms so the page's styles can settle after a load or touch before they are
        // read.
        mBinding.webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads CSS variables on the root element: --read-color when .bookContent-top is
                // hidden, otherwise --border-color, and sends the trimmed value to
                // onElementChanged. If the page has no .bookContent-top element, getComputedStyle
                // throws inside the script and no colour is sent.
                mBinding.webView.evaluateJavascript("(function() {" +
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
     * Normalises a hex colour to #RRGGBB: "#f0a" or "f0a" gives "#ff00aa", and "a1b2c3" gives
     * "#a1b2c3". Characters are not checked as hex digits; any length other than 3 or 6 after the
     * optional # throws IllegalArgumentException, and an empty string does too.
     */
    public static String convertToFullHex(String shortHex) {
        // 去除开头的'#'（如果有）
        if (shortHex.startsWith("#")) {
            shortHex = shortHex.substring(1);
        }

        // 检查长度是否为6（全格式）或3（简写格式）
        if (shortHex.length() == 3) {
            // 扩展简写格式
            StringBuilder fullHex = new StringBuilder("#");
            for (int i = 0; i < 3; i++) {
                char c = shortHex.charAt(i);
                // 将每个字符重复两次并添加到结果中
                fullHex.append(c).append(c);
            }
            return fullHex.toString();
        } else if (shortHex.length() == 6) {
            // 如果已经是全格式，则直接返回（添加'#'前缀）
            return "#" + shortHex;
        } else {
            // 如果长度不符合要求，抛出异常
            throw new IllegalArgumentException("Invalid hex color format: " + shortHex);
        }
    }

    public byte[] compressImage(InputStream in) {
        //1.获取Bitmap
        Bitmap bitmap = null;
        bitmap = BitmapFactory.decodeStream(in);

        //2.创建一个字节数组输出流,用来输出压缩后的图片
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //3.设置图片压缩格式,质量,输出到baos中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //如果没有压缩到10kb

        while (baos.toByteArray().length / 1024 >= 10) {
            baos.reset();
            bitmap.setWidth(bitmap.getWidth() / 2);
            bitmap.setHeight(bitmap.getHeight() / 2);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        }

        return baos.toByteArray();
    }

    /**
     * Receives the result of requestRecord from finish(): success closes the activity, and failure
     * offers a retry.
     */
    Callback recordCallback = new Callback() {
        @Override
        public void success() {
            mDialog.dismiss();
            // Calls the superclass finish directly, since this class's finish would start another
            // submission.
            QuickCourseSZJCH5Activity.super.finish();
        }

        @Override
        public void fail() {
            TextView tv = mDialog.findViewById(R.id.tvInfo);
            tv.setVisibility(View.GONE);
            mDialog.dismiss();
            // Retry reuses this same callback, so each further failure asks again.
            UiUtils.showAckDialog(QuickCourseSZJCH5Activity.this, "提交学习记录失败，是否重试？", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    mViewModel.requestRecord(recordCallback);
                }
            });
        }
    };

    @Override
    public void onBackPressed() {
        finish();
    }
}

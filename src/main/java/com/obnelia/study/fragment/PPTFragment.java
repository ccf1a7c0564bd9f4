/*
 * Shows a slide deck in a WebView by loading an inline HTML page that embeds the deck's html.html
 * in an iframe and talks to it with postMessage. setUpData must run before setUpView, because
 * setUpView builds the iframe URL from the FileUrlBean read from the arguments. The arrow buttons
 * and the public last, next and jump methods run wrapper functions that post slide commands into
 * the iframe. Messages from the iframe come back through WebAppInterface, registered as "Android".
 * That bridge updates the page counter, reports page numbers to callback, sets pptLoaded and
 * notifies pptStatus once the wrapper's onload handler fires.
 */
package com.obnelia.study.fragment;

import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.FragmentPptBinding;
import com.obnelia.study.model.ClassingOfficeFragmentModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Locale;

public class PPTFragment extends BaseFragment<FragmentPptBinding, ClassingOfficeFragmentModel> {
    private FileUrlBean fileUrlBean;
    private boolean pptLoaded;

    @Override
    protected ClassingOfficeFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassingOfficeFragmentModel.class);
    }

    @Override
    protected FragmentPptBinding setViewBinding() {
        return FragmentPptBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        AgentWebView webView = mBinding.webView;
        String url = fileUrlBean.getOssGenUrl() + "/html/html.html";
        // Wraps the slide page in an iframe; page changes are relayed to the "Android" bridge
        String html = "<html><body><iframe id='myIframe' src=" + url + " width='100%' height='100%' style='border:none;'></iframe><script type='text/javascript'>" +
                "function getIframe() {" +
                "    var iframe = document.getElementById('myIframe');" +
                "    window.addEventListener(\"message\", function(t) {" +
                "        var l = JSON.parse(t.data);" +
                "        Android.page(l.page);" +
                "    });" +
                "    Android.onIframeReady(iframe);" +
                "};" +
                "function last() {" +
                "    var iframe = document.getElementById('myIframe');" +
                "    iframe.contentWindow.window.postMessage('prevSlide()', \"*\");" +
                "};" +
                "function next() {" +
                "    var iframe = document.getElementById('myIframe');" +
                "    iframe.contentWindow.window.postMessage('nextSlide()', \"*\");" +
                "};" +
                "function jump(pageNum) {" +
                "    console.log('目標葉：'+pageNum);" +
                "    var iframe = document.getElementById('myIframe');" +
                "     iframe.contentWindow.postMessage(\"jump2Anima(\"+pageNum+\",-1)\", \"*\");" +
                "};" +
                "window.onload = getIframe;" +
                "</script></body></html>";
        WebSettings settings = webView.getSettings();
        // JavaScript must be on, or the wrapper script never runs, neither bridge method is
        // called, pptLoaded stays false and the arrow buttons only ever show a toast.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setSupportZoom(true);
        // The name must match the Android object the wrapper script calls, and page and
        // onIframeReady are the two methods exposed to it.
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
        // Loading does not block here; pptLoaded only becomes true later, when window.onload runs
        // getIframe and it calls the bridge.
        webView.loadData(html, "text/html", "UTF-8");
        mBinding.ivLeft.setOnClickListener(view -> {
            // Until onIframeReady has run, clicks only show a toast, so no slide command is posted
            // before the wrapper's onload handler has run.
            if (!pptLoaded) {
                ToastUtils.show("正在加载，请稍后");
                return;
            }
            last();
        });
        mBinding.ivRight.setOnClickListener(view -> {
            if (!pptLoaded) {
                ToastUtils.show("正在加载，请稍后");
                return;
            }
            next();

        });
    }

    @Override
    protected void setUpData() {
        // setUpView dereferences this bean, so a missing "data" argument fails there with a
        // NullPointerException.
        fileUrlBean = (FileUrlBean) getArguments().getSerializable("data");
    }

    /**
     * Runs the wrapper's last(), which posts 'prevSlide()' to the iframe; the value returned by
     * the script is ignored.
     */
    public void last() {
        mBinding.webView.evaluateJavascript("last()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // 这里可以处理JavaScript方法的返回值（如果有的话）
            }
        });
    }
    /**
     * Same as last, but the wrapper posts 'nextSlide()'.
     */
    public void next() {
        mBinding.webView.evaluateJavascript("next()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // 这里可以处理JavaScript方法的返回值（如果有的话）
            }
        });
    }

    /**
     * Posts jump2Anima(pageNum,-1) into the iframe; pageNum is an int, so it needs no quoting when
     * spliced into the script.
     */
    public void jump(int pageNum) {
        mBinding.webView.evaluateJavascript("jump(" + pageNum + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // 这里可以处理JavaScript方法的返回值（如果有的话）
            }
        });
    }

    /**
     * Slide count shown after the current page; while it stays 0 the counter shows only the page
     * number.
     */
    int total;

    public void setTotal(int total) {
        this.total = total;
    }

    public class WebAppInterface {
        @JavascriptInterface
        public void page(String page) {
            UiUtils.log("html信息：" + page);
            mBinding.getRoot().post(() -> {
                try {
                    int pageNumber = Integer.parseInt(page);
                    if (total == 0) {
                        mBinding.tvNum.setText(page);
                    } else {
                        mBinding.tvNum.setText(String.format(Locale.CHINA, "%s / %d", page, total));
                    }
                    if (callback != null) {
                        callback.success(pageNumber);
                    }
                } catch (Exception e) {
                    UiUtils.log("不是数字：" + page);
                }
            });
        }

        @JavascriptInterface
        public void onIframeReady(String iframe) {
            System.out.println("Iframe is ready with string representation: " + iframe);
            pptLoaded = true;
            if (pptStatus != null) {
                pptStatus.loaded();
            }
        }
    }

    /**
     * Receives each parsed page number on the main thread, after the counter text has been set.
     */
    CallbackByT<Integer> callback;

    public void setCallback(CallbackByT<Integer> callback) {
        this.callback = callback;
    }

    PPTStatus pptStatus;

    public void setPptStatus(PPTStatus pptStatus) {
        this.pptStatus = pptStatus;
    }

    /**
     * Load notifications for the host. Only loaded is invoked in this class, and fail has an empty
     * default, so implementers may omit it.
     */
    public interface PPTStatus{
        void loaded();
        default void fail(){}
    }
}

/*
 * Shows a slide deck in a web view by wrapping a URL built from the intent's FileUrlBean in an
 * inline HTML page with an iframe, and locks the screen to landscape or portrait as the sensed
 * rotation changes. setUpData reads the bean, and setUpView needs it already set. setUpView builds
 * the page, registers WebAppInterface under the name Android for the page's onload script, and
 * starts an orientation listener that onDestroy turns off.
 */
package com.obnelia.study.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.just.agentweb.AgentWebView;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ActivityGraphicWebviewBinding;
import com.obnelia.study.model.AddCoursesActivityModel;

@Deprecated
public class PPTWebViewActivity extends BaseActivity<ActivityGraphicWebviewBinding, AddCoursesActivityModel> {
    private  OrientationEventListener orientationEventListener;
    /**
     * Read from the intent extra "data" in setUpData; setUpView dereferences it, so it must be set
     * first.
     */
    private FileUrlBean fileUrlBean;

    @Override
    protected AddCoursesActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddCoursesActivityModel.class);
    }

    @Override
    protected ActivityGraphicWebviewBinding setViewBinding() {
        return ActivityGraphicWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,"PPT详情",true);
        AgentWebView webView = mBinding.webView;
        String pptUrl = fileUrlBean.getOssGenUrl()+"/html/html.html";
        // The wrapper page's onload handler calls Android.onIframeReady, which only resolves
        // because of the interface registered below.
        String url = "<html><body>" +
                "<iframe id='myIframe' src=" + pptUrl + " width='450' height='500' style='border:none;'></iframe>" +
                "<script type='text/javascript'>" +
                    "function getIframe() {" +
                                "    var iframe = document.getElementById('myIframe');" +
                                "    Android.onIframeReady(iframe);" +
                            "}" +
                            "window.onload = getIframe;" +
                            "</script>" +
                            "</body></html>";
        WebSettings settings = webView.getSettings();
        // JavaScript must be on or the onload script never runs.
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        settings.setSupportZoom(true);
        // The name "Android" must match the object the page script calls.
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
        // The page comes from a string, so the iframe's absolute URL is what fetches the deck
        // itself.
        webView.loadData(url, "text/html", "UTF-8");

        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Angles are in degrees: 45–134 locks landscape, while 315–359 and 0–44 lock
                // portrait. For example, 90 gives landscape, and 200 matches neither branch, so
                // the requested orientation is left as it was.
                if (orientation >= 45 && orientation < 135) {
                    // 横屏处理
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    Toast.makeText(PPTWebViewActivity.this, "Landscape", Toast.LENGTH_SHORT).show();
                } else if (orientation >= 315 || orientation < 45) {
                    // 竖屏处理
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Toast.makeText(PPTWebViewActivity.this, "Portrait", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // 检查是否可以检测到方向变化
        if (orientationEventListener.canDetectOrientation()) {
            // Without enabling, the listener gets no callbacks, and no orientation is locked.
            orientationEventListener.enable();
        }
    }


    @Override
    protected void setUpData() {
        fileUrlBean = (FileUrlBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where setUpView never created the listener.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public class WebAppInterface {
        @JavascriptInterface
        public void onIframeReady(String iframeObject) {
            System.out.println("Iframe is ready with string representation: " + iframeObject);
        }
    }
}

/*
 * Shows a SPOC class's statistical-analysis web page inside an AgentWeb view. The URL is the
 * analysis base address plus the course, course-info and class ids from spocClassBean and the user
 * token. When loading reaches 100 %, the skeleton and keyboard are hidden, the status bar is
 * restyled, and CSS from WebTools is written into the page. File picking goes to AgentWeb's
 * chooser, and SSL errors cancel the load. setUpView needs spocClassBean, which setUpData fills
 * from the "data2" argument.
 */
package com.obnelia.study.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.FragmentRapidCourseStatisticalAnalysisTBinding;
import com.obnelia.study.model.AnnouncementFragmentModelT;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.MyFileChooserParams;
import com.zhouyou.http.model.HttpParams;

public class RapidCourseStatisticalAnalysisFragmentT extends BaseFragment<FragmentRapidCourseStatisticalAnalysisTBinding, AnnouncementFragmentModelT> {

    @Override
    protected AnnouncementFragmentModelT setViewModel(ViewModelProvider provider) {
        return provider.get(AnnouncementFragmentModelT.class);
    }

    @Override
    protected FragmentRapidCourseStatisticalAnalysisTBinding setViewBinding() {
        return FragmentRapidCourseStatisticalAnalysisTBinding.inflate(getLayoutInflater());
    }

    /**
     * Built once in setUpView; holds the WebView that receives the JavaScript interface.
     */
    private AgentWeb agentWeb;
    private String url;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    @SuppressLint("JavascriptInterface")
    @Override
    protected void setUpView() {
        HttpParams httpParams = new HttpParams();
        url = BaseApi.StatisticAnalysisUrl;
        // Dereferences spocClassBean, so the "data2" argument must already be stored by setUpData.
        httpParams.put("courseId", mViewModel.spocClassBean.getCourseId());
        httpParams.put("courseInfoId", mViewModel.spocClassBean.getCourseInfoId());
        httpParams.put("classId", mViewModel.spocClassBean.getId());
        httpParams.put("token", getToken());
        // Appends the string form of the collected parameters to the base address; the token
        // travels in the URL.
        url = url + httpParams;
        // Index -1 appends the web view at the end of the parent.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webViewAnalysis, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.just.agentweb.filechooser.R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        UiUtils.log(consoleMessage.message());
                        return super.onConsoleMessage(consoleMessage);
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // Only the final progress callback does the one-time UI work; intermediate
                        // values just reach the superclass.
                        if (newProgress == 100) {
                            mSkeletonScreen.hide();
                            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            setStatusBar(R.color.res_app_main);
                            setStatusBarFontColor(false);
                            // Replaces the contents of the page's first style element with
                            // WebTools.getCssHead(). The CSS is placed inside single quotes in the
                            // script, so an unescaped single quote in it would break the
                            // statement. A page with no style element makes item(0) null and the
                            // script throws inside the page.
                            String setBackground = "document.getElementsByTagName('style').item(0).innerHTML='" + WebTools.getCssHead() + "'";
                            view.evaluateJavascript(setBackground, null);
                        }
                        super.onProgressChanged(view, newProgress);
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> valueCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                        UiUtils.log("openFileChooser>=5.0");
                        // With no callback there is nothing to deliver a file to. Returning false
                        // tells the WebView no chooser was shown.
                        if (valueCallback == null) return false;
                        if (mActivity.isFinishing()) {
                            return false;
                        }
                        // The page's own fileChooserParams are not used; MyFileChooserParams is
                        // passed instead, and the remaining options are left null.
                        return AgentWebUtils.showFileChooserCompat(mActivity,
                                webView,
                                valueCallback,
                                new MyFileChooserParams(),
                                null,
                                null,
                                null,
                                null);
                    }
                })
                .setWebViewClient(new com.just.agentweb.WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                        // Hides the keyboard on every navigation, then leaves the URL decision to
                        // AgentWeb's default client.
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
                        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                    }

                    @Override
                    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                        // Cancelling means a page with a certificate error is never loaded; the
                        // user gets no option to continue.
                        sslErrorHandler.cancel();
                    }
                })
                .createAgentWeb()
                .go(url)
        ;
        // Registered after createAgentWeb so the WebView exists. Page scripts reach this fragment
        // through the global name "android".
        agentWeb.getWebCreator().getWebView().addJavascriptInterface(this, "android");

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        // "data" goes into the LiveData course bean and "data2" supplies the class whose ids build
        // the URL.
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.spocClassBean = (SpocClassBeanT) getArguments().getSerializable("data2");
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // This skeleton covers viewLoad until onProgressChanged reports 100.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

}

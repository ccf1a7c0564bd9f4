/*
 * Shows a homework or exam page inside an AgentWeb view and hands control of it to the page's own
 * script. setUpData stores the HomeworkBean passed in the intent's "data" extra on the view model.
 * setUpView reads that bean to build query parameters, appends them to the exam base address and
 * loads the result. The Chrome client hides the keyboard and restyles the page once loading
 * reaches 100. The view client cancels any load with an SSL error. The activity is exposed to page
 * script as "android", and back presses are forwarded to a page function.
 */
package com.obnelia.study.activity;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityHomeworkAnswerH5Binding;
import com.obnelia.study.model.HomeworkAnswerH5ActivityModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.MyFileChooserParams;
import com.zhouyou.http.model.HttpParams;

/**
 * Hosts the web exam view built in setUpView; its only state is the loaded address and the
 * AgentWeb instance.
 */
@Deprecated
public class HomeworkAnswerH5MoocActivity extends BaseActivity<ActivityHomeworkAnswerH5Binding, HomeworkAnswerH5ActivityModel> {

    @Override
    protected HomeworkAnswerH5ActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeworkAnswerH5ActivityModel.class);
    }

    @Override
    protected ActivityHomeworkAnswerH5Binding setViewBinding() {
        return ActivityHomeworkAnswerH5Binding.inflate(getLayoutInflater());
    }

    private String url;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBar(R.color.white);
        setStatusBarFontColor(true);
        // Starts from the exam base address; the query built below is appended to it.
        url = BaseApi.ExaminationProd;
        // Dereferenced without a null check, so the bean must already be stored from the "data"
        // extra before this method runs.
        HomeworkBean homeworkBean = mViewModel.homeworkBean;
        HttpParams params = new HttpParams();
        // The token and the exam id are always sent, while each optional id below is added only
        // when its getter is non-null.
        params.put("token", getToken());
        params.put("examId", homeworkBean.getId());
        if (homeworkBean.getResitId() != null) {
            params.put("resitId", homeworkBean.getResitId() + "");
        }
        if (homeworkBean.getTaskId() != null) {
            params.put("taskId", homeworkBean.getTaskId() + "");
        }
        if (homeworkBean.getCourseId() != null) {
            params.put("courseId", homeworkBean.getCourseId() + "");
        }
        if (homeworkBean.getCourseInfoId() != null) {
            params.put("courseInfoId", homeworkBean.getCourseInfoId() + "");
        }
        // The null test is on getEndTime, but the value sent is the formatted getEndTimeView
        // string.
        if (homeworkBean.getEndTime() != null) {
            params.put("endtime", homeworkBean.getEndTimeView());
        }
        // The string form of params is concatenated directly onto the base address, so the address
        // must accept a query suffix in that form.
        url += params;
        go = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mBinding.llWeb, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))//传入AgentWeb的父控件
                .closeIndicator()
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                        .setMainFrameErrorView(com.just.agentweb.filechooser.R.layout.agentweb_error_page, -1)//错误页
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
                        .interceptUnkownUrl()
                        .setWebChromeClient(new WebChromeClient() {
                            @Override
                            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                                UiUtils.log(consoleMessage.message());
                                return super.onConsoleMessage(consoleMessage);
                            }

                            @Override
                            public void onProgressChanged(WebView view, int newProgress) {
                                //进度 100
                                if (newProgress == 100) {
                                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                    setStatusBar(R.color.res_app_main);
                                    setStatusBarFontColor(false);
                                    // The CSS is placed inside a single-quoted JavaScript string,
                                    // and the callback is null, so the script result is ignored.
                                    view.evaluateJavascript("document.getElementsByTagName('style').item(0).innerHTML='" + WebTools.getCssHead() + "'", null);
                                }
                                super.onProgressChanged(view, newProgress);
                            }

                            @Override
                            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                                UiUtils.log("openFileChooser>=5.0");
                                // Returning false tells WebView no chooser is shown; this happens
                                // when there is no callback or the activity is finishing.
                                if (null == filePathCallback) {
                                    return false;
                                }
                                if (isFinishing()) {
                                    return false;
                                } else {
                                    // The page's own FileChooserParams are not passed on; a
                                    // MyFileChooserParams instance is used in their place.
                                    return AgentWebUtils.showFileChooserCompat(
                                            HomeworkAnswerH5MoocActivity.this,
                                            webView,
                                            filePathCallback,
                                            new MyFileChooserParams(),
                                            null, null, null, null);
                                }
                            }
                        })
                        .setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                // Every navigation inside the page first closes the soft keyboard,
                                // then defers to AgentWeb's default URL handling.
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                return super.shouldOverrideUrlLoading(view, request);
                            }

                            @Override
                            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                // Any SSL error aborts the load rather than continuing, so pages
                                // with certificate problems do not display.
                                handler.cancel();
                            }
                        })
                        .createAgentWeb()
                        .go(url);
        // Exposes this activity to page JavaScript under the name "android"; this must run after
        // createAgentWeb, since the WebView exists only from then on.
        go.getWebCreator().getWebView().addJavascriptInterface(this, "android");

    }

    private boolean TheFirst = true;
    private AgentWeb go;

    private String getType() {
        if (!mViewModel.homeworkBean.isFinished()) {
            int type = mViewModel.homeworkBean.getType();
            if (type == 1) {
                return "1";
            } else if (type == 2) {
                return "3";
            } else if (type == 3) {
                return "5";
            }
        } else {
            int type = mViewModel.homeworkBean.getType();
            if (type == 1) {
                return "2";
            } else if (type == 2) {
                return "4";
            } else if (type == 3) {
                return "6";
            }
        }
        return null;
    }

    @Override
    protected void setUpData() {
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the page's onclickleft function and the superclass method is not
        // called, so this key press alone never closes the activity; the returned value is
        // ignored.
        go.getWebCreator().getWebView().evaluateJavascript("javascript:onclickleft()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }
}

/*
 * Shows a courseware item's rich-text content in a web view. setUpData reads the CoursewareBean
 * from the "data" extra, and setUpView wraps its HTML content in a page whose CSS breaks long
 * words and scales images to the view's width, then loads it with JavaScript enabled.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.ActivityGraphicWebviewBinding;
import com.obnelia.study.model.AddCoursesActivityModel;

/**
 * 图文详情
 */
public class GraphicWebViewActivity extends BaseActivity<ActivityGraphicWebviewBinding, AddCoursesActivityModel> {

    /**
     * Assigned from the intent in setUpData; setUpView reads its content, so it must be set before
     * the page is built.
     */
    private CoursewareBean coursewareBean;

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
        setTitle(mBinding.title, "图文详情", true);
        AgentWebView webView = mBinding.webView;

        // The stored content is inserted as-is as the page body; max-width 100% with auto height
        // shrinks wide images while keeping their aspect ratio.
        String htmlData =
                "<html><head><style>" +
                        "    body {" +
                        " word-wrap: break-word;" +
                        " white-space: normal;" +
                        "    }" +
                        "    img {" +
                        "        max-width: 100%;" +
                        "        height: auto;" +
                        "    }" +
                        "</style></head><body>" +
                        coursewareBean.getContent() +
                        "</body></html>";
        webView.getSettings().setJavaScriptEnabled(true);
        // Loaded as an in-memory string with UTF-8 encoding and no base URL, so relative links in
        // the content have nothing to resolve against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }

    @Override
    protected void setUpData() {
        // Only reads the extra; the page itself is built in setUpView.
        coursewareBean = (CoursewareBean) getIntent().getSerializableExtra("data");

    }
}

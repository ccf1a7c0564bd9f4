/*
 * Shows one announcement. setUpData takes the title, course and announcement from the launching
 * Intent and asks the view model to look the announcement up. setUpView wires the WebView and
 * observes the view model's announcementBean. Each time that holder publishes a bean, the
 * page-view counter may be hidden and initView renders the bean: its HTML body goes into the
 * WebView, its file URLs into an attachment list, and its comma-separated path string into a
 * three-column image grid. The WebChromeClient installed by initView uses mCustomView and
 * mCustomViewCallback to swap the page for a fullscreen video view and back.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.just.agentweb.WebViewClient;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentListAdapter;
import com.obnelia.study.adapter.ImageAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.AttachmentBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ActivityAnnouncementDetails2Binding;
import com.obnelia.study.model.AnnouncementDetailsActivityModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewAnnouncementDetailsActivity extends BaseActivity<ActivityAnnouncementDetails2Binding,
        AnnouncementDetailsActivityModel>{

    /**
     * Toolbar title from the "data2" extra. setUpData assigns it and setUpView passes it to
     * setTitle, so the title shows only if setUpData has run before setUpView.
     */
    private String title;

    @Override
    protected AnnouncementDetailsActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AnnouncementDetailsActivityModel.class);
    }

    @Override
    protected ActivityAnnouncementDetails2Binding setViewBinding() {
        return ActivityAnnouncementDetails2Binding.inflate(getLayoutInflater());
    }

    /***
     * 视频播放全屏储存onHideCustomView的view
     */
    private View mCustomView;

    /**
     * Callback handed over together with the fullscreen view. It is kept so onHideCustomView can
     * report the view as hidden, and is then set back to null.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    @Override
    protected void setUpView(Bundle savedInstanceState) {

        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,title,true);
        setStatusBarFontColor(false);

        // Lets WebTools answer each resource request first. When WebTools returns null, the
        // request falls back to the superclass handling.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponse webResourceResponse = WebTools.getWebResourceResponse(view,request);
                if(null == webResourceResponse) return super.shouldInterceptRequest(view, request);
                return webResourceResponse;
            }
        });

        mBinding.webView.setDownloadListener(WebTools.getDownloadListener(this));
        // Long presses are handed to WebTools, whose boolean result tells the WebView whether the
        // press was consumed.
        mBinding.webView.setOnLongClickListener(view -> WebTools.getWebViewLongClick(this,mBinding.webView));

        // Runs for every published bean, so initView may run more than once. Each run installs a
        // new chrome client and new adapters, which replace the earlier ones. A read count of 0
        // hides the counter, and nothing here makes it visible again.
        mViewModel.announcementBean.observe(this, announcementBean -> {
            if(announcementBean.getReadiedCount() == 0){
                mBinding.tvPageViews.setVisibility(View.GONE);
            }
            initView();
        });

    }

    protected void initView() {

        /***
         * 视频播放全屏监听
         */
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view,CustomViewCallback callback) {
                super.onShowCustomView(view,callback);
                // If a fullscreen view is already shown, the new request is declined and the
                // shown view stays.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup parent = (ViewGroup) mBinding.webView.getParent().getParent();
                parent.setVisibility(View.GONE);
                ((ViewGroup)parent.getParent()).addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Stored only after the view is attached. onHideCustomView treats a non-null
                // mCustomView as the sign that a fullscreen view is showing.
                mCustomView = view;
                mCustomViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (mCustomView != null) {
                    if (mCustomViewCallback != null) {
                        mCustomViewCallback.onCustomViewHidden();
                        mCustomViewCallback = null;
                    }
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (mCustomView != null && mCustomView.getParent() != null) {
                        ((ViewGroup)mCustomView.getParent()).removeView(mCustomView);
                        if(mBinding.webView.getParent().getParent() != null)
                            ((ViewGroup)mBinding.webView.getParent().getParent()).setVisibility(View.VISIBLE);
                    }
                    // Cleared last, so a later onShowCustomView is accepted again.
                    mCustomView = null;
                }
            }
        });

        // The first test is on the holder itself, and the content test reads the holder's value.
        // The style block is put ahead of the HTML so that images scale down to the WebView width
        // and iframes fill it. loadDataWithBaseURL takes the markup as is, with no base64 or
        // percent-encoding, and with a null base URL.
        if(null != mViewModel.announcementBean && !StringUtils.isEmpty(mViewModel.announcementBean.value().getContent())){
            mBinding.webView.loadDataWithBaseURL(null, "<style> img{max-width:100%; height:auto;} iframe{width:100%; height:auto;}</style>"
                            + mViewModel.announcementBean.value().getContent(),
                    "text/html", "UTF-8", null);
        }

        mBinding.rlList.setLayoutManager(new LinearLayoutManager(this));

        // Each FileUrlBean becomes an AttachmentBean that carries its file name and its ossOriUrl.
        // With a null or empty list, no adapter is set on this pass.
        if(mViewModel.announcementBean.value().getFileUrl()!=null && mViewModel.announcementBean.value().getFileUrl().size() > 0){
            List<AttachmentBean> attachmentBeanList = new ArrayList<>();
            for (FileUrlBean fileUrlBean : mViewModel.announcementBean.value().getFileUrl()){
                AttachmentBean attachmentBean = new AttachmentBean();
                attachmentBean.fileName = fileUrlBean.getFileName();
                attachmentBean.url = fileUrlBean.getOssOriUrl();
                attachmentBeanList.add(attachmentBean);
            }
            mBinding.rlList.setAdapter(new AttachmentListAdapter(attachmentBeanList));
        }

        // filePath holds image addresses joined by commas, so "a.jpg,b.jpg,c.jpg,d.jpg" yields
        // four cells over two rows of the three-column grid. String.split drops trailing empty
        // parts, so "a.jpg," gives one item, but an inner ",," leaves an empty string in the list.
        if(StringUtils.isNotEmpty(mViewModel.announcementBean.value().getFilePath())){
            mBinding.rvImge.setVisibility(View.VISIBLE);
            String[] imageList = mViewModel.announcementBean.value().getFilePath().split(",");
            mBinding.rvImge.setLayoutManager(new GridLayoutManager(this,3));
            ImageAdapter imageAdapter = new ImageAdapter(Arrays.asList(imageList));
            mBinding.rvImge.setAdapter(imageAdapter);
        }
    }

    @Override
    protected void setUpData() {
        // Reads "data2", "data3" and "data" from the Intent. Without an AnnouncementBean under
        // "data", the method returns before the request and before the binding gets its model and
        // lifecycle owner.
        title = getIntent().getStringExtra("data2");
        mViewModel.mCourseBean = (CourseBean) getIntent().getSerializableExtra("data3");
        AnnouncementBean announcementBean = (AnnouncementBean)getIntent().getSerializableExtra("data");
        if(announcementBean==null)return;
        // The page is drawn only when the view model's announcementBean publishes, through the
        // observer set up in setUpView.
        mViewModel.requestLookAnnouncement(announcementBean);
        // Binding the model and setting this activity as lifecycle owner lets layout expressions
        // read the model and follow its observable data while the activity is active.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }

    @Nullable
    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Returns a loading skeleton built on the viewLoad view.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}

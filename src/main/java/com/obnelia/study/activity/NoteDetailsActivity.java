/*
 * Shows one note or announcement whose content comes straight from the launching Intent. setUpData
 * stores the bean in the view model, raises its view count locally and calls requestRecord, and
 * setUpView then renders the stored bean. The HTML goes into the WebView as base64, file URLs
 * become an attachment list, and a comma-separated path string fills a three-column image grid. A
 * WebChromeClient keeps the fullscreen video view in mCustomView and mCustomViewCallback between
 * onShowCustomView and onHideCustomView.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.just.agentweb.WebViewClient;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentListAdapter;
import com.obnelia.study.adapter.ImageAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.AttachmentBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ActivityAnnouncementDetailsBinding;
import com.obnelia.study.model.NoteDetailsActivityModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.WebTools;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoteDetailsActivity extends BaseActivity<ActivityAnnouncementDetailsBinding, NoteDetailsActivityModel>{

    /**
     * Set in setUpData from "data2". setUpView passes it to setTitle, and the note-details title
     * also hides the page-view counter.
     */
    private String title;

    @Override
    protected NoteDetailsActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(NoteDetailsActivityModel.class);
    }

    @Override
    protected ActivityAnnouncementDetailsBinding setViewBinding() {
        return ActivityAnnouncementDetailsBinding.inflate(getLayoutInflater());
    }

    /***
     * 视频播放全屏储存onHideCustomView的view
     */
    private View mCustomView;
    /**
     * Callback handed over together with the fullscreen view. onHideCustomView reports to it and
     * then sets it back to null.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    @Override
    protected void setUpView(Bundle savedInstanceState) {

        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,title,true);
        setStatusBarFontColor(false);

        // WebTools gets the first chance to answer each resource request, and a null answer falls
        // back to the superclass.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponse webResourceResponse = WebTools.getWebResourceResponse(view,request);
                if(null == webResourceResponse) return super.shouldInterceptRequest(view, request);
                return webResourceResponse;
            }
        });

        mBinding.webView.setDownloadListener(WebTools.getDownloadListener(this));
        mBinding.webView.setOnLongClickListener(view -> WebTools.getWebViewLongClick(this,mBinding.webView));

        /***
         * 视频播放全屏监听
         */
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            // Hides the WebView's grandparent and adds the video view at full size to that
            // grandparent's parent. Moving the WebView to a different depth in the layout changes
            // which views these casts and calls reach.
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
                // Stored only after the view is attached. A non-null mCustomView is what marks a
                // fullscreen view as showing.
                mCustomView = view;
                mCustomViewCallback = callback;
            }

            // Reverses onShowCustomView: notifies the callback, clears fullscreen, removes the
            // video view and shows the page again. With no fullscreen view showing, the call does
            // nothing.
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
                    mCustomView = null;
                }
            }
        });

        // Content comes from the bean stored in setUpData, so this relies on setUpData having run
        // first. The styled HTML is turned into UTF-8 bytes and then base64 text, which loadData
        // accepts when its encoding argument is "base64". The charset in the MIME type makes the
        // WebView decode those bytes as UTF-8. NO_PADDING drops the trailing '=' characters, so 4
        // bytes encode to 6 characters instead of 8.
        if(null != mViewModel.announcementBean && !StringUtils.isEmpty(mViewModel.announcementBean.getContent())){
            mBinding.webView.loadData(Base64.encodeToString(("<style> img{max-width:100%; height:auto;} iframe{width:100%; height:auto;}</style>"
                            + mViewModel.announcementBean.getContent()).getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                    "text/html; charset=UTF-8","base64");
        }
        mBinding.rlList.setLayoutManager(new LinearLayoutManager(this));

        // Maps each FileUrlBean to an AttachmentBean with its file name and ossOriUrl. A null or
        // empty list leaves the attachment list without an adapter.
        if(mViewModel.announcementBean.getFileUrl()!=null && mViewModel.announcementBean.getFileUrl().size() > 0){
            List<AttachmentBean> attachmentBeanList = new ArrayList<>();
            for (FileUrlBean fileUrlBean : mViewModel.announcementBean.getFileUrl()){
                AttachmentBean attachmentBean = new AttachmentBean();
                attachmentBean.fileName = fileUrlBean.getFileName();
                attachmentBean.url = fileUrlBean.getOssOriUrl();
                attachmentBeanList.add(attachmentBean);
            }
            mBinding.rlList.setAdapter(new AttachmentListAdapter(attachmentBeanList));
        }

        // Splits on commas, so "a.jpg,b.jpg,c.jpg,d.jpg" fills four cells across two grid rows.
        // Trailing empty parts are dropped by split, but an inner ",," still yields an empty
        // entry.
        if(StringUtils.isNotEmpty(mViewModel.announcementBean.getFilePath())){
            mBinding.rvImge.setVisibility(View.VISIBLE);
            String[] imageList = mViewModel.announcementBean.getFilePath().split(",");
            mBinding.rvImge.setLayoutManager(new GridLayoutManager(this,3));
            ImageAdapter imageAdapter = new ImageAdapter(Arrays.asList(imageList));
            mBinding.rvImge.setAdapter(imageAdapter);
        }

    }

    @Override
    protected void setUpData() {
        // Callers must pass an AnnouncementBean as "data", because it is dereferenced here with no
        // null check.
        AnnouncementBean announcementBean = (AnnouncementBean) getIntent().getSerializableExtra("data");
        // Counts this opening locally before display: a null count becomes 1, and 7 becomes 8.
        announcementBean.setViewCount(announcementBean.getViewCount()!=null?announcementBean.getViewCount()+1:1);
        mViewModel.announcementBean = announcementBean;
        // Called after the bean is stored in the view model, so requestRecord can read it there.
        mViewModel.requestRecord();
        title = getIntent().getStringExtra("data2");
        // Only this exact title hides the page-view counter; any other title, or null, leaves the
        // counter as laid out.
        if("笔记详情".equals(title)){
            mBinding.tvPageViews.setVisibility(View.GONE);
        }
        // Gives the layout the model and a lifecycle owner so its expressions can read the stored
        // bean.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }

}

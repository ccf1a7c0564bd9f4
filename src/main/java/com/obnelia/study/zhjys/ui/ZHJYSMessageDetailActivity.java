/*
 * Shows one notification's HTML body in a WebView, with its attachments listed below. setUpData
 * reads the ZHJYSMessageBean passed under the intent extra "data", asks the model for the full
 * detail, and marks the message read if it was unread. The model's messageBean LiveData then fills
 * the WebView and the attachment list. WebTools gets the first chance at resource requests,
 * downloads and long presses. For fullscreen video, onShowCustomView and onHideCustomView share
 * mCustomView and mCustomViewCallback: showing hides the WebView's grandparent and adds the video
 * view beside it, and hiding reverses both steps.
 */
package com.obnelia.study.zhjys.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.just.agentweb.WebViewClient;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentListAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AttachmentBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ActivityZhjysmessageDetailBinding;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.zhjys.bean.ZHJYSMessageBean;
import com.obnelia.study.zhjys.model.ZHJYSMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述: 消息详情
 */
public class ZHJYSMessageDetailActivity extends BaseActivity<ActivityZhjysmessageDetailBinding, ZHJYSMessageModel> {

    /**
     * Non-null only while a fullscreen custom view is attached; a second show is refused, and a
     * hide that comes with nothing shown is ignored.
     */
    private View mCustomView;
    /**
     * Kept so that onHideCustomView can tell the WebView the fullscreen view has gone.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    @Override
    protected ZHJYSMessageModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ZHJYSMessageModel.class);
    }

    @Override
    protected ActivityZhjysmessageDetailBinding setViewBinding() {
        return ActivityZhjysmessageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setZHJYSTitle(mBinding.title, "消息详情", true);
        setStatusBar(R.color.white);
        setStatusBarFontColor(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                WebResourceResponse webResourceResponse = WebTools.getWebResourceResponse(webView, webResourceRequest);
                // A null from WebTools means it did not handle the request, so the WebView loads
                // it the default way.
                if (webResourceResponse == null) {
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
                return webResourceResponse;
            }

        });
        mBinding.webView.setDownloadListener(WebTools.getDownloadListener(this));
        mBinding.webView.setOnLongClickListener(v -> {
            // The value returned by WebTools decides whether the long press counts as consumed.
            return WebTools.getWebViewLongClick(ZHJYSMessageDetailActivity.this, mBinding.webView);
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            /**
             * 显示自定义视图
             */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // if a custom view is already shown, decline the new one and return
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // 1.设置全屏
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // 2.把当前在activity中显示的webView的父view从activity中移除，再把需要显示全屏的view添加进activity中
                ViewGroup parent = (ViewGroup) mBinding.webView.getParent().getParent();
                // The view hidden is two levels above webView, so the whole content container goes
                // away, not just the WebView.
                parent.setVisibility(View.GONE);
                // The fullscreen view is added to the container's own parent, so it takes the
                // place of the hidden container.
                ViewGroup decorView = (ViewGroup) parent.getParent();
                decorView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mCustomView = view;
                mCustomViewCallback = callback;
            }

            /**
             * 隐藏视频视图
             */
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // A hide with no matching show does nothing.
                if (mCustomView == null) {
                    return;
                }
                if (mCustomViewCallback != null) {
                    // The callback is cleared after it is notified, so it is called at most once
                    // per show.
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }

                // 1.恢复decorView的状态
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // 2.把全屏的view从activity中移除，再把之前隐藏的webView重新显示出来
                if (mCustomView != null && mCustomView.getParent() != null) {
                    ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
                    // Makes visible again the same grandparent that onShowCustomView hid.
                    if (mBinding.webView.getParent().getParent() != null) {
                        ((ViewGroup) mBinding.webView.getParent().getParent()).setVisibility(View.VISIBLE);
                    }
                }
                // Clearing this lets the next onShowCustomView go ahead.
                mCustomView = null;
            }

        });
        mViewModel.messageBean.observe(this, messageBean -> {
            System.out.println(messageBean.getContent());
            // The style prefix keeps images and iframes within the screen width. The content is
            // loaded as it is, not as URL-escaped text.
            mBinding.webView.loadDataWithBaseURL(null, "<style> img{max-width:100%; height:auto;} iframe{width:100%; height:auto;}</style>" + messageBean.getContent(), "text/html", "UTF-8", null);
            // The layout manager is set again on every emission of messageBean.
            mBinding.rlList.setLayoutManager(new LinearLayoutManager(this));
            ArrayList<AttachmentBean> attachmentBeans = new ArrayList<>();
            // The file list is read through the model's current value, not through the lambda
            // parameter.
            List<FileUrlBean> uploadFileList = mViewModel.messageBean.getValue().getUploadFileList();
            // A null or empty list leaves the adapter untouched, so no attachment rows are built.
            if (uploadFileList != null && uploadFileList.size() > 0) {
                for (FileUrlBean fileUrlBean : mViewModel.messageBean.getValue().getUploadFileList()) {
                    AttachmentBean attachmentBean = new AttachmentBean();
                    attachmentBean.fileName = fileUrlBean.getFileName();
                    // Each attachment takes its display name from getFileName and its link from
                    // getOssOriUrl.
                    attachmentBean.url = fileUrlBean.getOssOriUrl();
                    attachmentBeans.add(attachmentBean);
                }
                mBinding.rlList.setAdapter(new AttachmentListAdapter(attachmentBeans));
            }
        });
    }

    @Override
    protected void setUpData() {
        // If the "data" extra is missing, the cast yields null and getId throws
        // NullPointerException.
        ZHJYSMessageBean zhjysMessageBean = (ZHJYSMessageBean) getIntent().getSerializableExtra("data");
        mViewModel.requestDetail(zhjysMessageBean.getId());
        // The read-state request is sent only for messages flagged unread, so opening a message
        // already read sends nothing.
        if (zhjysMessageBean.getUnread())
            mViewModel.requestChangeNotificationState(zhjysMessageBean.getId());

        // The lifecycle owner lets LiveData bound in the layout update the views, and setModel
        // exposes the view model to the layout's expressions.
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}

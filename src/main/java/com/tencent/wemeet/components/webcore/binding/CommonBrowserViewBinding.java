/*
 * Binds the browser view's children inside a container the caller supplies, rather than in a root
 * of its own. inflate adds the layout's views straight into parent and then binds parent itself,
 * so getRoot returns the caller's container. bind looks up ten required children by id in a fixed
 * order. It wraps the load-failure view in a nested LoadFailedBinding and throws on the first id
 * it cannot find.
 */
package com.tencent.wemeet.components.webcore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.webcore.R;
import com.tencent.wemeet.components.webcore.view.WebViewNavBar;
import com.tencent.wemeet.sdk.base.widget.progressbar.WebProgressBar;
import com.tencent.wemeet.websdk.TmWebView;

public final class CommonBrowserViewBinding implements ViewBinding {

    /**
     * The container given to bind, typed as a plain View because any view holding the required ids
     * is accepted.
     */
    private final View rootView;

    public final ImageView btnGoBack;
    public final ImageView btnGoForward;
    public final TmWebView tmWebView;
    public final ViewStub viewStubWebFloatingLayout;
    public final WebViewNavBar webHeaderView;
    public final WebProgressBar webProgressBar;
    public final FrameLayout webProgressBarLayout;
    /**
     * A nested binding over the load-failure view, so its buttons and texts are reached as
     * wvLoadFailed.btnClose and so on.
     */
    public final LoadFailedBinding wvLoadFailed;
    public final ConstraintLayout wvToolbar;
    public final View wvToolbarCopy;

    private CommonBrowserViewBinding(View rootView, ImageView btnGoBack, ImageView btnGoForward, TmWebView tmWebView, ViewStub viewStubWebFloatingLayout, WebViewNavBar webHeaderView, WebProgressBar webProgressBar, FrameLayout webProgressBarLayout, LoadFailedBinding wvLoadFailed, ConstraintLayout wvToolbar, View wvToolbarCopy) {
        this.rootView = rootView;
        this.btnGoBack = btnGoBack;
        this.btnGoForward = btnGoForward;
        this.tmWebView = tmWebView;
        this.viewStubWebFloatingLayout = viewStubWebFloatingLayout;
        this.webHeaderView = webHeaderView;
        this.webProgressBar = webProgressBar;
        this.webProgressBarLayout = webProgressBarLayout;
        this.wvLoadFailed = wvLoadFailed;
        this.wvToolbar = wvToolbar;
        this.wvToolbarCopy = wvToolbarCopy;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the layout's views are attached directly into it, and parent then
     * acts as the binding root.
     */
    public static CommonBrowserViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument form with a non-null root attaches the inflated views to parent and
        // returns parent itself, so the return value is dropped.
        layoutInflater.inflate(R.layout.wm_webcore_common_browser_view, parent);

        return bind(parent);
    }

    public static CommonBrowserViewBinding bind(View rootView) {

        // Each lookup stores its id here first, so after a break the code below the block can name
        // the view that was missing.
        int id;
        missingId:
        {
            id = R.id.btnGoBack;
            ImageView btnGoBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnGoBack == null) {
                break missingId;
            }

            id = R.id.btnGoForward;
            ImageView btnGoForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnGoForward == null) {
                break missingId;
            }

            id = R.id.tmWebView;
            TmWebView tmWebView = (TmWebView) ViewBindings.findChildViewById(rootView, id);
            if (tmWebView == null) {
                break missingId;
            }

            id = R.id.viewStubWebFloatingLayout;
            ViewStub viewStubWebFloatingLayout = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubWebFloatingLayout == null) {
                break missingId;
            }

            id = R.id.webHeaderView;
            WebViewNavBar webHeaderView = (WebViewNavBar) ViewBindings.findChildViewById(rootView, id);
            if (webHeaderView == null) {
                break missingId;
            }

            id = R.id.webProgressBar;
            WebProgressBar webProgressBar = (WebProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (webProgressBar == null) {
                break missingId;
            }

            id = R.id.webProgressBarLayout;
            FrameLayout webProgressBarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (webProgressBarLayout == null) {
                break missingId;
            }

            id = R.id.wvLoadFailed;
            // Kept as a plain View because it is handed to LoadFailedBinding.bind rather than
            // stored.
            View wvLoadFailed = ViewBindings.findChildViewById(rootView, id);
            if (wvLoadFailed == null) {
                break missingId;
            }
            // This nested bind can throw for a missing child of the failure view before wvToolbar
            // is checked, so the reported id may belong to that inner layout.
            LoadFailedBinding wvLoadFailedBinding = LoadFailedBinding.bind(wvLoadFailed);

            id = R.id.wvToolbar;
            ConstraintLayout wvToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (wvToolbar == null) {
                break missingId;
            }

            id = R.id.wvToolbarCopy;
            View wvToolbarCopy = ViewBindings.findChildViewById(rootView, id);
            if (wvToolbarCopy == null) {
                break missingId;
            }

            return new CommonBrowserViewBinding(rootView, btnGoBack, btnGoForward, tmWebView, viewStubWebFloatingLayout, webHeaderView, webProgressBar, webProgressBarLayout, wvLoadFailedBinding, wvToolbar, wvToolbarCopy);
        }
        // Reached only via break. For example, if btnGoForward is absent, id still holds
        // R.id.btnGoForward and the message ends with its name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the inflated browser activity layout, whose root must be a FrameLayout. The inflate
 * overloads inflate the layout detached, add it to the given parent only when asked, then hand it
 * to bind, which checks for null and casts.
 */
package com.tencent.wemeet.components.webcore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.components.webcore.R;

public final class ActivityCommonBrowserBinding implements ViewBinding {

    private final FrameLayout rootView;
    /**
     * Same object as rootView, because bind passes the one cast view for both.
     */
    public final FrameLayout rootLayout;

    private ActivityCommonBrowserBinding(FrameLayout rootView, FrameLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public static ActivityCommonBrowserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCommonBrowserBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout's own root rather than
        // parent; parent here only supplies layout params.
        View root = layoutInflater.inflate(R.layout.wm_webcore_activity_common_browser, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityCommonBrowserBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout rootLayout = (FrameLayout) rootView;

        return new ActivityCommonBrowserBinding((FrameLayout) rootView, rootLayout);
    }
}

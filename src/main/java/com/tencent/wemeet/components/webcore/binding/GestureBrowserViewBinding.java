/*
 * Wraps an inflated gesture browser layout whose root view is itself a GestureBrowserView, which
 * getRoot and getRootView both return. inflate inflates the layout detached, attaches it to parent
 * only when asked, then bind checks for null and casts.
 */
package com.tencent.wemeet.components.webcore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.components.webcore.R;
import com.tencent.wemeet.components.webcore.view.GestureBrowserView;

public final class GestureBrowserViewBinding implements ViewBinding {

    private final GestureBrowserView browserView;

    private GestureBrowserViewBinding(GestureBrowserView browserView) {
        this.browserView = browserView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public GestureBrowserView getRootView() {
        return browserView;
    }

    public static GestureBrowserViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static GestureBrowserViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which is what bind casts.
        View root = layoutInflater.inflate(R.layout.wm_webcore_gesture_browser_view, parent, false);
        if (attachToParent) {
            // parent must be non-null here when attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    public static GestureBrowserViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        return new GestureBrowserViewBinding((GestureBrowserView) rootView);
    }
}

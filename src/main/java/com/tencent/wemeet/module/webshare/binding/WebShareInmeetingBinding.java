/*
 * Binds a WebShareInmeetingView root to its required FrameLayout child, web_container. No inflate
 * method is offered: callers pass an existing root to bind, which looks up the container and
 * otherwise throws with the missing id's resource name.
 */
package com.tencent.wemeet.module.webshare.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.webshare.R;
import com.tencent.wemeet.module.webshare.view.WebShareInmeetingView;

public final class WebShareInmeetingBinding implements ViewBinding {
    @NonNull
    private final WebShareInmeetingView root;

    @NonNull
    public final FrameLayout webContainer;

    private WebShareInmeetingBinding(
            @NonNull WebShareInmeetingView root,
            @NonNull FrameLayout webContainer) {
        this.root = root;
        this.webContainer = webContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same object as getView, typed as a plain View to satisfy ViewBinding.
        return getView();
    }

    @NonNull
    public WebShareInmeetingView getView() {
        return root;
    }

    @NonNull
    public static WebShareInmeetingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.web_container;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a WebShareInmeetingView, even
            // when the container was found.
            return new WebShareInmeetingBinding((WebShareInmeetingView) rootView, webContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a container holding a VideosCustomRecyclerView, either by inflating the layout into a
 * given parent or by wrapping an existing view. inflate adds the layout's views directly into the
 * parent and then binds the parent itself, so the parent becomes the binding's root. bind needs
 * only one child and throws with its resource name if that child is absent.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.VideosCustomRecyclerView;

import java.util.Objects;

/**
 * A view binding class for the layout wm_video_custom_container.xml
 */
public final class VideosContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final VideosCustomRecyclerView videosRecyclerView;

    private VideosContainerBinding(@NonNull View rootView,
            @NonNull VideosCustomRecyclerView videosRecyclerView) {
        this.rootView = rootView;
        this.videosRecyclerView = videosRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike an inflate with an attach flag, this always attaches, so parent is required.
     */
    @NonNull
    public static VideosContainerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, the layout's views are added into parent, and
        // bind then searches parent for the child. getRoot therefore returns parent, not a view
        // created by the layout.
        inflater.inflate(R.layout.wm_video_custom_container, parent);
        return VideosContainerBinding.bind(parent);
    }

    @NonNull
    public static VideosContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field videosRecyclerView is bound from id customPagesLayout, so that id must be
            // present under rootView or bind throws.
            id = R.id.customPagesLayout;
            VideosCustomRecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (videosRecyclerView == null) {
                break missingId;
            }

            // The root is not cast, so any View type works as long as it contains the child.
            return new VideosContainerBinding(rootView, videosRecyclerView);
        }
        // Reached only when the single lookup fails, so the message always names
        // customPagesLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

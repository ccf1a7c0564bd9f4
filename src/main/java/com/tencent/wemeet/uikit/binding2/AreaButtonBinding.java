/*
 * Binds the area button layout, a loading image and a text label, to typed fields. inflate
 * attaches the layout to the given parent and binds that parent; bind looks up both children and
 * either returns a binding or throws a NullPointerException naming the first missing ID.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;

import java.util.Objects;

public final class AreaButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivLoading;

    @NonNull
    public final TextView tvAreaButton;

    private AreaButtonBinding(
            @NonNull View rootView, @NonNull AppCompatImageView ivLoading,
            @NonNull TextView tvAreaButton) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.tvAreaButton = tvAreaButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent becomes the binding root, so getRoot returns the container passed here rather
     * than a view created by the inflater.
     */
    @NonNull
    public static AreaButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_area_button, parent);
        return bind(parent);
    }

    @NonNull
    public static AreaButtonBinding bind(@NonNull View rootView) {
        // ivLoading is checked before tvAreaButton, so when both are absent the message names
        // ivLoading.
        int id = R.id.ivLoading;
        AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
        if (ivLoading == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvAreaButton;
        TextView tvAreaButton = ViewBindings.findChildViewById(rootView, id);
        if (tvAreaButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only with both views found, so neither public field is ever null.
        return new AreaButtonBinding(rootView, ivLoading, tvAreaButton);
    }
}

/*
 * Gives typed access to the loading icon and the text of the vertical toast layout. inflate adds
 * the layout's views into parent and then binds parent itself, so the binding's root is the parent
 * rather than a new view. bind looks up each view in turn and fails on the first one that is
 * missing.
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

/**
 * Binds the loading icon and the text of a vertical toast.
 */
public final class VerticalToastBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivLoading;

    @NonNull
    public final TextView tvText;

    private VerticalToastBinding(
            @NonNull View rootView, @NonNull AppCompatImageView ivLoading,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the parent that was passed in, not a view of the toast layout.
        return rootView;
    }

    @NonNull
    public static VerticalToastBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a parent given, LayoutInflater attaches the inflated views to it, which is why the
        // lookup below starts from parent.
        inflater.inflate(R.layout.wm_uikit_vertical_toast, parent);
        return bind(parent);
    }

    @NonNull
    public static VerticalToastBinding bind(@NonNull View rootView) {
        int id = R.id.ivLoading;
        AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
        // A missing view throws NullPointerException carrying the id's resource name, rather than
        // returning a half-filled binding.
        if (ivLoading == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvText;
        TextView tvText = ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new VerticalToastBinding(rootView, ivLoading, tvText);
    }
}

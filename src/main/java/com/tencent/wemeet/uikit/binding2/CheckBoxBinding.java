/*
 * Gives typed access to the check box layout's icon and label. inflate adds the layout under the
 * given parent and then runs bind on that parent; bind finds both children by ID and returns them
 * wrapped, or throws a NullPointerException carrying the resource name of the first child not
 * found.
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

public final class CheckBoxBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivCheckBox;

    @NonNull
    public final TextView tvCheckBox;

    private CheckBoxBinding(
            @NonNull View rootView, @NonNull AppCompatImageView ivCheckBox,
            @NonNull TextView tvCheckBox) {
        this.rootView = rootView;
        this.ivCheckBox = ivCheckBox;
        this.tvCheckBox = tvCheckBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent fails here with the message "parent" before any inflation, since the layout
     * must be attached somewhere and the parent is then reused as the root.
     */
    @NonNull
    public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_checkbox, parent);
        return bind(parent);
    }

    @NonNull
    public static CheckBoxBinding bind(@NonNull View rootView) {
        // The same id variable is reused for the second lookup; each failure branch reads it at
        // once, so the reported name always matches the check that failed.
        int id = R.id.ivCheckBox;
        AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (ivCheckBox == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvCheckBox;
        TextView tvCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (tvCheckBox == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CheckBoxBinding(rootView, ivCheckBox, tvCheckBox);
    }
}

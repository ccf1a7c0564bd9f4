/*
 * Binds the toolbar image button layout's two children, an ImageView and a TextView, to typed
 * fields under one root view. inflate attaches the layout to parent and hands parent to bind,
 * which looks each child up by ID and builds the binding only when both are found. Otherwise it
 * throws a NullPointerException naming the first ID that was missing.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;

import java.util.Objects;

/**
 * A view binding for a toolbar image button: the icon above its label.
 */
public final class ToolbarImageButtonBinding implements ViewBinding {
    /**
     * For a binding made by inflate this is parent itself, since the layout was attached to it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvText;

    private ToolbarImageButtonBinding(@NonNull View rootView, @NonNull ImageView ivImage, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates into parent and binds parent, so getRoot() returns parent.
     */
    @NonNull
    public static ToolbarImageButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_toolbar_image_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ToolbarImageButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still set to that view's ID, so the one throw below
        // names it; e.g. ivImage found but tvText absent leaves id at R.id.tvText.
        missingId:
        {
            id = R.id.ivImage;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tvText;
            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            return new ToolbarImageButtonBinding(rootView, ivImage, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the push button layout's loading icon and text view. inflate attaches the layout to the
 * given parent and binds through that parent. bind looks up the two IDs in order and throws a
 * NullPointerException naming the first one it cannot find.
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
 * A view binding for a push button view.
 */
public final class PushButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Filled from R.id.ivLoading; the field name differs from the ID.
     */
    @NonNull
    public final AppCompatImageView loadingIcon;

    /**
     * Filled from R.id.tvPushButton, which is checked second, so it is reported only when the
     * loading icon was found.
     */
    @NonNull
    public final TextView pushButtonText;

    private PushButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView loadingIcon, @NonNull TextView pushButtonText) {
        this.rootView = rootView;

        this.loadingIcon = loadingIcon;
        this.pushButtonText = pushButtonText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PushButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_push_button, parent);
        return bind(parent);
    }

    @NonNull
    public static PushButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId:

        {
            id = R.id.ivLoading;
            // The cast throws ClassCastException if a view with this ID exists but is not an
            // AppCompatImageView.
            AppCompatImageView loadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }
            id = R.id.tvPushButton;
            TextView pushButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pushButtonText == null) {
                break missingId;
            }

            return new PushButtonBinding(rootView, loadingIcon, pushButtonText);
        }
        // This line is reached only through a break, so id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

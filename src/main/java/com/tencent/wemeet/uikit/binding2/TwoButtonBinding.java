/*
 * Binds a LinearLayout row holding a main and a secondary button, each wrapped as a
 * TextButtonBinding. bind has no inflate partner: it looks up the two IDs under an existing view,
 * throws a NullPointerException with the resource name of the first missing one, and casts the
 * root to LinearLayout last.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;

public final class TwoButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextButtonBinding mainButton;
    @NonNull
    public final TextButtonBinding secondaryButton;

    private TwoButtonBinding(@NonNull LinearLayout rootView, @NonNull TextButtonBinding mainButton, @NonNull TextButtonBinding secondaryButton ) {
        this.rootView = rootView;
        this.mainButton = mainButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static TwoButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The same R.id.mainButton ID is used by ThreeButtonBinding; the two bindings differ
            // in their second ID, secondaryButton here and secondButton there.
            id = R.id.mainButton;
            View mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }
            TextButtonBinding binding_mainButton = TextButtonBinding.bind(mainButton);

            id = R.id.secondaryButton;
            View secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            TextButtonBinding binding_secondaryButton = TextButtonBinding.bind(secondaryButton);

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children were found.
            return new TwoButtonBinding((LinearLayout) rootView, binding_mainButton, binding_secondaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

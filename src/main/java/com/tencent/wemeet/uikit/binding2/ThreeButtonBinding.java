/*
 * Binds a row of three buttons whose root is a LinearLayout. bind finds mainButton, secondButton
 * and thirdButton under the given view, wraps each through TextButtonBinding.bind, and only then
 * casts the root; AlertDialogBinding uses it for its third button area. There is no inflate, so
 * the caller supplies an already inflated view.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;

public final class ThreeButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextButtonBinding mainButton;
    @NonNull
    public final TextButtonBinding secondButton;
    @NonNull
    public final TextButtonBinding thirdButton;

    private ThreeButtonBinding(@NonNull LinearLayout rootView, @NonNull TextButtonBinding mainButton, @NonNull TextButtonBinding secondButton, @NonNull TextButtonBinding thirdButton ) {
        this.rootView = rootView;
        this.mainButton = mainButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Typed access to the same object getRoot returns, saving callers a cast to LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ThreeButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.mainButton;
            View mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }
            // Each found view must be a TextView, because TextButtonBinding.bind casts it; another
            // view type throws ClassCastException rather than the missing-ID error.
            TextButtonBinding binding_mainButton = TextButtonBinding.bind(mainButton);

            id = R.id.secondButton;
            View secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            TextButtonBinding binding_secondButton = TextButtonBinding.bind(secondButton);

            id = R.id.thirdButton;
            View thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }
            TextButtonBinding binding_thirdButton = TextButtonBinding.bind(thirdButton);

            // The cast comes after all three lookups, so a view missing a button reports that ID
            // first, while a root that is not a LinearLayout throws ClassCastException here.
            return new ThreeButtonBinding((LinearLayout) rootView, binding_mainButton, binding_secondButton, binding_thirdButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

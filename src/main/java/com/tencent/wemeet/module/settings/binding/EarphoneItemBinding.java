/*
 * Binds an earphone list item layout: bind finds its single required TextView, tvEarphoneName,
 * under a ConstraintLayout root, and either returns a binding holding both or throws a
 * NullPointerException naming the missing id.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;

public final class EarphoneItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView earphoneName;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private EarphoneItemBinding(ConstraintLayout rootView, TextView earphoneName) {
        this.rootView = rootView;
        this.earphoneName = earphoneName;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * view must be a ConstraintLayout root; the cast runs only after the text view is found, so a
     * missing child is reported before any type mismatch.
     */
    public static EarphoneItemBinding bind(View view) {
        // viewId holds the id of the required child that was not found
        int viewId;
        missingId: {
        TextView earphoneName;
        viewId = R.id.tvEarphoneName;
        earphoneName = ViewBindings.findChildViewById(view, viewId);
        if (earphoneName == null) break missingId;

        return new EarphoneItemBinding((ConstraintLayout) view, earphoneName);
        }
        // Resolves the numeric id to its resource name so the exception message shows a name
        // rather than a raw integer.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

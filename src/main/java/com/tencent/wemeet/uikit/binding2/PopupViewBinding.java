/*
 * Binds the popup layout's six child views into typed final fields so that callers can use them
 * without repeated lookups. inflate adds the layout under a given parent and then hands that
 * parent to bind. bind looks up each view by ID in a fixed order and passes the results to the
 * private constructor. The first ID that is not found stops the lookups and is reported by its
 * resource name in a NullPointerException, so bind never returns a partly filled binding.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;
import com.tencent.wemeet.uikit.widget.button.WMIconImageButton;
import com.tencent.wemeet.uikit.widget.text.WMTextLink;

import java.util.Objects;

/**
 * A view binding for a popup view.
 */
public final class PopupViewBinding implements ViewBinding {
    /**
     * This is the view passed to bind. After inflate it is the parent, not a view created from the
     * layout itself.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final WMTextLink tvKnown;

    @NonNull
    public final FrameLayout popupBubbleLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final WMIconImageButton ivClose;

    @NonNull
    public final WMIconImageButton ivLeftIcon;

    @NonNull
    public final TextView tvText;

    /**
     * Parameter order differs from field order. ivClose and ivLeftIcon share a type, so
     * swapping them at the call site still compiles and binds the wrong buttons.
     */
    private PopupViewBinding(@NonNull View rootView, @NonNull ImageView ivArrow, @NonNull WMIconImageButton ivClose, @NonNull WMIconImageButton ivLeftIcon, @NonNull FrameLayout popupBubbleLayout, @NonNull WMTextLink tvKnown, @NonNull TextView tvText) {
        this.rootView = rootView;

        this.tvKnown = tvKnown;
        this.popupBubbleLayout = popupBubbleLayout;

        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.ivLeftIcon = ivLeftIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException whose message is "parent", before
        // any inflation happens.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument inflate attaches the inflated views to parent,
        // which is why bind(parent) can find them.
        inflater.inflate(R.layout.wm_uikit_popup_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PopupViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The label and the String declared after the block share a name, but Java keeps labels
        // and variables in separate namespaces. A break jumps past the return to the error path.
        missingId:

        {
            id = R.id.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                // The break happens with id still holding R.id.ivArrow, so the message names this
                // view. If ivArrow is found but ivClose is not, id has already moved on and
                // ivClose is named instead.
                break missingId;
            }
            id = R.id.ivClose;
            WMIconImageButton ivClose = (WMIconImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivLeftIcon;
            WMIconImageButton ivLeftIcon = (WMIconImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.popupBubbleLayout;
            FrameLayout popupBubbleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (popupBubbleLayout == null) {
                break missingId;
            }

            id = R.id.tvKnown;
            WMTextLink tvKnown = (WMTextLink) ViewBindings.findChildViewById(rootView, id);
            if (tvKnown == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new PopupViewBinding(rootView, ivArrow, ivClose, ivLeftIcon, popupBubbleLayout, tvKnown, tvText);
        }
        // getResourceName turns the int ID back into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the ID is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

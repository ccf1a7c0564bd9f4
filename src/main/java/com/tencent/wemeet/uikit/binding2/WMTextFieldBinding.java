/*
 * Gives typed access to the five children of the text field layout under one root. bind looks them
 * up in a fixed order (container, etText, tvHintText, tvTextLength, tvTitle) and returns a binding
 * only when all five exist. The first one missing stops the search, and its resource name goes
 * into a NullPointerException. inflate attaches the layout to parent and binds parent.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;

import java.util.Objects;

/**
 * Binds wm_uikit_text_field: title, input box with its container, length counter and hint text.
 */
public final class WMTextFieldBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Declared only as View, so any view class carrying R.id.container satisfies the lookup.
     */
    @NonNull
    public final View container;

    @NonNull
    public final EditText etText;

    @NonNull
    public final TextView tvHintText;

    @NonNull
    public final TextView tvTextLength;

    @NonNull
    public final TextView tvTitle;

    private WMTextFieldBinding(@NonNull View rootView, @NonNull View container, @NonNull EditText etText,
            @NonNull TextView tvHintText, @NonNull TextView tvTextLength, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.etText = etText;
        this.tvHintText = tvHintText;
        this.tvTextLength = tvTextLength;
        this.tvTitle = tvTitle;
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
    public static WMTextFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_text_field, parent);
        return bind(parent);
    }

    @NonNull
    public static WMTextFieldBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id left at that view's ID; e.g. with tvHintText and
        // tvTitle both absent, id is R.id.tvHintText and only that name is reported.
        missingId:
        {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.etText;
            EditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }
            id = R.id.tvHintText;
            TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
            if (tvHintText == null) {
                break missingId;
            }
            id = R.id.tvTextLength;
            TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLength == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all five lookups returned views, which is what lets every field be
            // marked @NonNull.
            return new WMTextFieldBinding(rootView, container, etText, tvHintText, tvTextLength, tvTitle);
        }
        // getResourceName turns the ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

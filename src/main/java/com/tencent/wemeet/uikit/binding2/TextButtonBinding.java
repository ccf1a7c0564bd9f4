/*
 * Wraps one view as a text button binding with no lookups: bind rejects null with a
 * NullPointerException and casts the view to TextView, which throws ClassCastException for any
 * other type, and getRoot returns that same TextView.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TextButtonBinding implements ViewBinding {
    private final TextView rootView;

    private TextButtonBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return getTextView();
    }

    public TextView getTextView() {
        return rootView;
    }

    @NonNull
    public static TextButtonBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new TextButtonBinding((TextView) rootView);
    }
}

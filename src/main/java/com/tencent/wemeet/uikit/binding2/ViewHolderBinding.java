/*
 * Wraps an existing root view and exposes mutable public fields for an icon button, two links, a
 * text view and a space. Since the constructor stores only the root, these fields stay null until
 * a caller assigns them.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.uikit.widget.button.WMIconImageButton;
import com.tencent.wemeet.uikit.widget.text.WMTextLink;

public final class ViewHolderBinding implements ViewBinding {
    private View rootView;

    public WMIconImageButton iconButton;

    public WMTextLink firstLink;

    public WMTextLink secondLink;

    public TextView textView;

    public Space space;

    /**
     * The constructor performs no lookups, so nothing fails here when the root lacks these views.
     */
    public ViewHolderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}

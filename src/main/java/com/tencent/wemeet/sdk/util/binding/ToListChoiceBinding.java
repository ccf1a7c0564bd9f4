/*
 * Binds the wm_view_to_list_choice layout's two image views and three text views to typed fields.
 * inflate expands that layout into the given parent, which is then passed to bind and becomes the
 * root returned by getRoot. bind succeeds only when all five children are present; otherwise it
 * throws a NullPointerException carrying the resource name of the missing ID.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

/**
 * Binds wm_view_to_list_choice. An instance exists only if all five children were found, so none
 * of the fields is null.
 */
public final class ToListChoiceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivLab;

    @NonNull
    public final TextView tvArrowDes;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance and the all-present guarantee cannot
     * be bypassed.
     */
    private ToListChoiceBinding(@NonNull View rootView, @NonNull ImageView ivArrow, @NonNull ImageView ivLab,
            @NonNull TextView tvArrowDes, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivLab = ivLab;
        this.tvArrowDes = tvArrowDes;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent is rejected with the message parent before inflation. Because the two-argument
     * inflate attaches the inflated children to parent, the binding wraps parent itself rather
     * than a new view.
     */
    @NonNull
    public static ToListChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_view_to_list_choice, parent);
        return bind(parent);
    }

    /**
     * The checks run ivArrow, ivLab, tvArrowDes, tvDes, tvTitle. The first missing one is named in the
     * thrown exception, and the later ones are never looked up.
     */
    @NonNull
    public static ToListChoiceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Each step stores the ID before its lookup, so at any break id names the view that was
        // not found.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivLab;
            ImageView ivLab = ViewBindings.findChildViewById(rootView, id);
            if (ivLab == null) {
                break missingId;
            }

            id = R.id.tvArrowDes;
            TextView tvArrowDes = ViewBindings.findChildViewById(rootView, id);
            if (tvArrowDes == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToListChoiceBinding(rootView, ivArrow, ivLab, tvArrowDes, tvDes,
                    tvTitle);
        }
        // getResourceName gives the full package, type and entry name, so the message identifies
        // the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

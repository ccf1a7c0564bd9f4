/*
 * Wraps an already inflated arrow-item row. bind takes the row's root view, finds its container,
 * icon, arrow, subtitle and title children by id, and keeps them in final fields for callers to
 * fill in. This class has no inflate method, so the caller inflates the layout and must pass a
 * root that is a ConstraintLayout. If a child is missing, bind stops with a NullPointerException
 * that names that id.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

/**
 * 带箭头item布局
 */
public final class ArrowItemBinding implements ViewBinding {
    /**
     * The root has its own field so that getRoot and getRootLayout hand back the same instance;
     * getRootLayout returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView titleText;


    /**
     * Delegates to getRootLayout, so both methods return the ConstraintLayout that was passed to
     * bind.
     */
    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }


    private ArrowItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ImageView iconImage,
            @NonNull ImageView nextImage,
            @NonNull TextView subTitleText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.nextImage = nextImage;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }


    @NonNull
    public static ArrowItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sits inside this labeled block. id is set before each lookup, so when a
        // break leaves the block, id still holds the view that was not found. For example, if
        // container and ivIcon are found but ivNext is not, id stays R.id.ivNext and the exception
        // names it.
        missingId: {
        id = R.id.container;
        ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout == null) {
            break missingId;
        }
        id = R.id.ivIcon;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            break missingId;
        }
        id = R.id.ivNext;
        ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
        if (nextImage == null) {
            break missingId;
        }
        id = R.id.tvSubTitle;
        TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
        if (subTitleText == null) {
            break missingId;
        }
        id = R.id.tvTitle;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        // The cast runs only after all five children were found, and it throws ClassCastException
        // if rootView is not a ConstraintLayout.
        return new ArrowItemBinding(
                (ConstraintLayout) rootView,
                containerLayout,
                iconImage,
                nextImage,
                subTitleText,
                titleText);
        }

        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message ends with, for example, :id/ivNext.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

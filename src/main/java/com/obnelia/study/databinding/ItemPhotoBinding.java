/*
 * Gives typed access to the check mark, photo and name views of the item_photo layout. It creates
 * a binding either by inflating that layout or by wrapping a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one. Both paths end in the base class's inflateInternal or
 * bind with R.layout.item_photo.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks; the three view
     * references are set once here and never change.
     */
    protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivCheck, ImageView ivPhoto, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout's root parameters are not applied and the caller must
        // attach the view itself.
        return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, bindingComponent);
    }

    public static ItemPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of an item_photo layout.
        return (ItemPhotoBinding)bind(bindingComponent, view, R.layout.item_photo);
    }
}

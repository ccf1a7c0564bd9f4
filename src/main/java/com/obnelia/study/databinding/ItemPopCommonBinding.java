/*
 * Exposes the single title view of the item_pop_common layout. It builds the binding either by
 * inflating that layout or by wrapping an already inflated view. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. Those in turn call the
 * base class with R.layout.item_pop_common.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemPopCommonBinding extends ViewDataBinding {
    @NonNull
    public final SupperTextView tvTitle;

    /**
     * The title view is fixed at construction; the subclass finds it in the tree and passes it up.
     */
    protected ItemPopCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SupperTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPopCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPopCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the caller still has to add the returned view to root.
        return ViewDataBinding.<ItemPopCommonBinding>inflateInternal(inflater, R.layout.item_pop_common, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPopCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPopCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the layout's root parameters are not applied.
        return ViewDataBinding.<ItemPopCommonBinding>inflateInternal(inflater, R.layout.item_pop_common, null, false, bindingComponent);
    }

    public static ItemPopCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPopCommonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an item_pop_common layout.
        return (ItemPopCommonBinding)bind(bindingComponent, view, R.layout.item_pop_common);
    }
}

/*
 * Gives typed access to the single SupperTextView of the item_classification layout; no variables
 * or model are declared. The inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap one that already exists. Each overload without a component passes
 * DataBindingUtil's default component on, so every path reaches ViewDataBinding.inflateInternal or
 * bind with the same layout id.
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

public abstract class ItemClassificationBinding extends ViewDataBinding {
    @NonNull
    public final SupperTextView tvTitle;

    protected ItemClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SupperTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; the view is attached to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ItemClassificationBinding>inflateInternal(inflater, R.layout.item_classification, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Created with no parent and not attached, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<ItemClassificationBinding>inflateInternal(inflater, R.layout.item_classification, null, false, component);
    }

    @NonNull
    public static ItemClassificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from item_classification, because bind
        // resolves the binding from that layout id.
        return (ItemClassificationBinding)bind(component, view, R.layout.item_classification);
    }
}

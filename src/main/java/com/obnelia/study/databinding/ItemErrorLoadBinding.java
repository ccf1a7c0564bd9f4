/*
 * Base type for the error-load layout. It exposes one ConstraintLayout, which the Impl takes from
 * slot 0, the root itself. It declares no variables. Each inflate and bind overload ends in a
 * ViewDataBinding helper called with the item_error_load layout id. When no component is passed,
 * DataBindingUtil's default component is used, and the result is cast to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemErrorLoadBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout load;

    protected ItemErrorLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout load
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored after the base class is set up; load is the same object as the binding's root
        // view.
        this.load = load;
    }
    @NonNull
    public static ItemErrorLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemErrorLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; attachToRoot true adds the inflated view to it.
        return ViewDataBinding.<ItemErrorLoadBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_error_load, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemErrorLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemErrorLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller adds the returned view.
        return ViewDataBinding.<ItemErrorLoadBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_error_load, null, false, bindingComponent);
    }
    public static ItemErrorLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemErrorLoadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base helper which binding to build or reuse for view before the
        // cast.
        return (ItemErrorLoadBinding)bind(bindingComponent, view, com.obnelia.study.R.layout.item_error_load);
    }
}

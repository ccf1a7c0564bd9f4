/*
 * Abstract binding for the fragment_roll_call layout. It keeps the views and the included list
 * binding that the layout exposes as public final fields, holds the bindable model, and offers
 * static factories that inflate or bind the layout. Subclasses provide setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.QuestionActivityModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentRollCallBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    /**
     * This is the binding of an included layout, not a plain view.
     */
    @NonNull
    public final LayoutListLoadNodataBinding list;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final ImageView search;
    @NonNull
    public final SupperTextView tvEdit;
    @NonNull
    public final View viewSearch;
    @NonNull
    public final View viewSearchDividingLine;
    /**
     * The last model given to setModel; it is null until one is set, and getModel returns it
     * unchanged.
     */
    @Bindable
    protected QuestionActivityModelT mModel;
    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The
     * remaining arguments are stored as the public view fields.
     */
    protected FragmentRollCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch, LayoutListLoadNodataBinding list, SmartRefreshLayout refresh
        , ImageView search, SupperTextView tvEdit, View viewSearch, View viewSearchDividingLine
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.etSearch = etSearch;
            this.list = list;
            this.refresh = refresh;
            this.search = search;
            this.tvEdit = tvEdit;
            this.viewSearch = viewSearch;
            this.viewSearchDividingLine = viewSearchDividingLine;
    }
    public abstract void setModel(@Nullable QuestionActivityModelT model);
    @Nullable
    public QuestionActivityModelT getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentRollCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload that takes a component, using the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRollCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_roll_call with the given parent. The view is attached to that parent
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentRollCallBinding>inflateInternal(inflater, R.layout.fragment_roll_call, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRollCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRollCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // view goes.
        return ViewDataBinding.<FragmentRollCallBinding>inflateInternal(inflater, R.layout.fragment_roll_call, null, false, component);
    }
    public static FragmentRollCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRollCallBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates a binding for a view already inflated from fragment_roll_call; the result is
        // cast to this type.
        return (FragmentRollCallBinding)bind(component, view, R.layout.fragment_roll_call);
    }
}

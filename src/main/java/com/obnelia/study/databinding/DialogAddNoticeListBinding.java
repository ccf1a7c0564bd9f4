/*
 * Declares the typed handle for the dialog_add_notice_list layout, which exposes one RecyclerView,
 * rvPlanList, set once by the protected constructor. The static inflate overloads build the
 * layout, and the bind overloads wrap an existing one. The deprecated forms take an explicit
 * component, and the others pass the default.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogAddNoticeListBinding extends ViewDataBinding {

        @NonNull
        public final RecyclerView rvPlanList;

    protected DialogAddNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvPlanList
    ) {
        // The base constructor sets up the root first, then the list view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPlanList = rvPlanList;
    }
    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogAddNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogAddNoticeListBinding>inflateInternal(inflater, com.obnelia.study.R.layout.dialog_add_notice_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, leaving the caller to attach the returned root.
     */
    @NonNull
    public static DialogAddNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogAddNoticeListBinding>inflateInternal(inflater, com.obnelia.study.R.layout.dialog_add_notice_list, null, false, component);
    }
    /**
     * Binds a view already inflated from dialog_add_notice_list, using the default component.
     */
    @NonNull
    public static DialogAddNoticeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddNoticeListBinding)bind(component, view, com.obnelia.study.R.layout.dialog_add_notice_list);
    }
}

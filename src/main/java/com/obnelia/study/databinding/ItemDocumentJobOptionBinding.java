/*
 * Base type for the single-option layout, exposing only its title text view and declaring no
 * variables. Every inflate and bind overload ends in a ViewDataBinding helper called with the
 * item_document_job_option layout id. When the caller gives no component, DataBindingUtil's
 * default component is used, and the result is cast to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDocumentJobOptionBinding extends ViewDataBinding {
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTitle;

    protected ItemDocumentJobOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obnelia.study.view.SupperTextView tvTitle
    ) {
        // The base class takes the local field count before the title view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemDocumentJobOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentJobOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view becomes a child of root; root may be null.
        return ViewDataBinding.<ItemDocumentJobOptionBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_document_job_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDocumentJobOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentJobOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root itself.
        return ViewDataBinding.<ItemDocumentJobOptionBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_document_job_option, null, false, bindingComponent);
    }
    public static ItemDocumentJobOptionBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDocumentJobOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base helper which binding to build or reuse for view before the
        // cast.
        return (ItemDocumentJobOptionBinding)bind(bindingComponent, view, com.obnelia.study.R.layout.item_document_job_option);
    }
}

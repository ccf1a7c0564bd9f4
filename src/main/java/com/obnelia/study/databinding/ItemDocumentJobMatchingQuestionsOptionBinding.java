/*
 * Base type for the matching-question option layout. It exposes the layout's RecyclerView and
 * title text view as final fields and declares no variables. Every inflate and bind overload ends
 * in a ViewDataBinding helper called with the item_document_job_matching_questions_option layout
 * id. When the caller gives no component, DataBindingUtil's default component is used, and the
 * result is cast to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDocumentJobMatchingQuestionsOptionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOptions;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTitle;

    protected ItemDocumentJobMatchingQuestionsOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvOptions
        , com.obnelia.study.view.SupperTextView tvTitle
    ) {
        // The base class takes the local field count first; the two views are stored after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOptions = rvOptions;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemDocumentJobMatchingQuestionsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentJobMatchingQuestionsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot true the inflated view is added to it.
        return ViewDataBinding.<ItemDocumentJobMatchingQuestionsOptionBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_document_job_matching_questions_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDocumentJobMatchingQuestionsOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentJobMatchingQuestionsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller adds the returned root.
        return ViewDataBinding.<ItemDocumentJobMatchingQuestionsOptionBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_document_job_matching_questions_option, null, false, bindingComponent);
    }
    public static ItemDocumentJobMatchingQuestionsOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDocumentJobMatchingQuestionsOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base helper which binding to build or reuse for view before the
        // cast.
        return (ItemDocumentJobMatchingQuestionsOptionBinding)bind(bindingComponent, view, com.obnelia.study.R.layout.item_document_job_matching_questions_option);
    }
}

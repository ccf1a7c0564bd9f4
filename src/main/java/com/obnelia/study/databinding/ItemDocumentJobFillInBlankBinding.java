/*
 * Base type for the fill-in-blank row layout. It exposes an edit field, three text views and a
 * plain View as final fields, and it keeps a nullable DocumentJobsOptionInfoBean that subclasses
 * store through setModel. Every inflate and bind overload ends in a ViewDataBinding helper called
 * with the item_document_job_fill_in_blank_ layout id. When the caller gives no component,
 * DataBindingUtil's default component is used, and the result is cast to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.bean.DocumentJobsOptionInfoBean;

public abstract class ItemDocumentJobFillInBlankBinding extends ViewDataBinding {
    @NonNull
    public final com.obnelia.study.view.SwipeEditText etContent;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvContent;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvNum;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTitle;
    @NonNull
    public final View viewLine;
    @Bindable
    protected DocumentJobsOptionInfoBean mModel;

    protected ItemDocumentJobFillInBlankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obnelia.study.view.SwipeEditText etContent
        , com.obnelia.study.view.SupperTextView tvContent
        , com.obnelia.study.view.SupperTextView tvNum
        , com.obnelia.study.view.SupperTextView tvTitle
        , View viewLine
    ) {
        // The subclass has already looked the views up, so this constructor only stores them after
        // the base class is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
    /**
     * The base class only declares the slot; each subclass decides what storing a model triggers.
     */
    public abstract void setModel(@Nullable DocumentJobsOptionInfoBean model);
    @Nullable
    public DocumentJobsOptionInfoBean getModel() {
        return mModel;
    }
    @NonNull
    public static ItemDocumentJobFillInBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentJobFillInBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; when attachToRoot is true the inflated view is added to root as its
        // child.
        return ViewDataBinding.<ItemDocumentJobFillInBlankBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_document_job_fill_in_blank_, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDocumentJobFillInBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentJobFillInBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemDocumentJobFillInBlankBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_document_job_fill_in_blank_, null, false, bindingComponent);
    }
    public static ItemDocumentJobFillInBlankBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDocumentJobFillInBlankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base helper which binding to build or return for view; the
        // result is cast to this type.
        return (ItemDocumentJobFillInBlankBinding)bind(bindingComponent, view, com.obnelia.study.R.layout.item_document_job_fill_in_blank_);
    }
}

/*
 * Declares the views of the fragment_document_jod_first_type layout that code can reach, along
 * with a bindable model slot, and offers static factories that inflate or bind that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding's bind with the same id. When no component is passed,
 * DataBindingUtil's default component is used. A subclass passes the views it finds to the
 * constructor, which stores them in the final fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentDocumentJodFirstTypeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputScore;
    @NonNull
    public final LinearLayout llInputScore;
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final SupperTextView tvAnswer;
    @NonNull
    public final SupperTextView tvAnswerFlag;
    @NonNull
    public final SupperTextView tvCurrent;
    @NonNull
    public final SupperTextView tvSingleScore;
    @Bindable
    protected DocumentJobsDetailBean.AnswerSheetsDTO mModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and it is forwarded
     * to ViewDataBinding. Each view argument is stored as given.
     */
    protected FragmentDocumentJodFirstTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etInputScore, LinearLayout llInputScore,
        RecyclerView rvOptions, SupperTextView tvAnswer, SupperTextView tvAnswerFlag,
        SupperTextView tvCurrent, SupperTextView tvSingleScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputScore = etInputScore;
        this.llInputScore = llInputScore;
        this.rvOptions = rvOptions;
        this.tvAnswer = tvAnswer;
        this.tvAnswerFlag = tvAnswerFlag;
        this.tvCurrent = tvCurrent;
        this.tvSingleScore = tvSingleScore;
    }

    /**
     * Each implementation decides whether storing a model also schedules a rebind.
     */
    public abstract void setModel(@Nullable DocumentJobsDetailBean.AnswerSheetsDTO Model);

    @Nullable
    public DocumentJobsDetailBean.AnswerSheetsDTO getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentDocumentJodFirstTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters, and the new view is added to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentJodFirstTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A null component is accepted and passed through to inflateInternal.
        return ViewDataBinding.<FragmentDocumentJodFirstTypeBinding>inflateInternal(inflater, R.layout.fragment_document_jod_first_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentJodFirstTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentJodFirstTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<FragmentDocumentJodFirstTypeBinding>inflateInternal(inflater, R.layout.fragment_document_jod_first_type, null, false, component);
    }

    public static FragmentDocumentJodFirstTypeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_document_jod_first_type layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentJodFirstTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of the shared bind call is cast to this type.
        return (FragmentDocumentJodFirstTypeBinding)bind(component, view, R.layout.fragment_document_jod_first_type);
    }
}

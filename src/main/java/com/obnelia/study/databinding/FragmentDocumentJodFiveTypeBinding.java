/*
 * Declares the views of the fragment_document_jod_five_type layout that code can reach, including
 * the binding of an included upload layout, and offers static factories that inflate or bind that
 * layout. A subclass looks up each view and passes it to the constructor, which stores it in a
 * final field. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and each bind overload ends in ViewDataBinding's bind with the same id. When no component is
 * passed, DataBindingUtil's default component is used. Unlike the first-type binding, this one
 * declares no bindable model.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentDocumentJodFiveTypeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCommits;
    @NonNull
    public final EditText etCommits;
    @NonNull
    public final EditText etInputScore;
    @NonNull
    public final LinearLayout llInputScore;
    /**
     * The container that holds the included upload layout.
     */
    @NonNull
    public final LinearLayout llUploda;
    @NonNull
    public final RecyclerView rvFiles;
    @NonNull
    public final RecyclerView rvStudentsFiles;
    @NonNull
    public final SupperTextView tvAnswerFlag;
    @NonNull
    public final SupperTextView tvCommits;
    @NonNull
    public final SupperTextView tvContentCount;
    @NonNull
    public final SupperTextView tvCurrent;
    @NonNull
    public final SupperTextView tvSingleScore;
    @NonNull
    public final SupperTextView tvStudentAnswerFile;
    /**
     * Binding of the included include_upload layout. It is a full binding object rather than a
     * plain view, so it has its own rebinds.
     */
    @NonNull
    public final IncludeUploadBinding upload;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and it is forwarded
     * to ViewDataBinding; every view argument is stored as given.
     */
    protected FragmentDocumentJodFiveTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clCommits, EditText etCommits, EditText etInputScore,
        LinearLayout llInputScore, LinearLayout llUploda, RecyclerView rvFiles,
        RecyclerView rvStudentsFiles, SupperTextView tvAnswerFlag, SupperTextView tvCommits,
        SupperTextView tvContentCount, SupperTextView tvCurrent, SupperTextView tvSingleScore,
        SupperTextView tvStudentAnswerFile, IncludeUploadBinding upload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommits = clCommits;
        this.etCommits = etCommits;
        this.etInputScore = etInputScore;
        this.llInputScore = llInputScore;
        this.llUploda = llUploda;
        this.rvFiles = rvFiles;
        this.rvStudentsFiles = rvStudentsFiles;
        this.tvAnswerFlag = tvAnswerFlag;
        this.tvCommits = tvCommits;
        this.tvContentCount = tvContentCount;
        this.tvCurrent = tvCurrent;
        this.tvSingleScore = tvSingleScore;
        this.tvStudentAnswerFile = tvStudentAnswerFile;
        this.upload = upload;
    }

    @NonNull
    public static FragmentDocumentJodFiveTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters, and the new view is added to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentJodFiveTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A null component is accepted and passed through to inflateInternal.
        return ViewDataBinding.<FragmentDocumentJodFiveTypeBinding>inflateInternal(inflater, R.layout.fragment_document_jod_five_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentJodFiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentJodFiveTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<FragmentDocumentJodFiveTypeBinding>inflateInternal(inflater, R.layout.fragment_document_jod_five_type, null, false, component);
    }

    public static FragmentDocumentJodFiveTypeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_document_jod_five_type layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentJodFiveTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of the shared bind call is cast to this type.
        return (FragmentDocumentJodFiveTypeBinding)bind(component, view, R.layout.fragment_document_jod_five_type);
    }
}

/*
 * Holds the ten view handles of the in-class layout and the static entry points that inflate
 * R.layout.fragment_in_class_t or bind to a view already inflated from it. It declares no bindable
 * variable and no setModel, so callers reach the views only through these fields. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins, which
 * call into ViewDataBinding to build the concrete binding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentInClassTBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFloatBtn;
    @NonNull
    public final ConstraintLayout cvAdd;
    @NonNull
    public final ImageView ivAddBtn;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ConstraintLayout llOption;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvClass;
    @NonNull
    public final SupperTextView tvExportCourse;
    @NonNull
    public final SupperTextView tvMergeCheckIn;
    @NonNull
    public final Space viewLoad;

    /**
     * Views are stored in the order received, so a subclass must pass each one in its matching
     * position. _localFieldCount is how many observable fields that subclass tracks.
     */
    protected FragmentInClassTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clFloatBtn, ConstraintLayout cvAdd, ImageView ivAddBtn, ImageView ivNoData
        , ConstraintLayout llOption, SmartRefreshLayout refresh, RecyclerView rvClass
        , SupperTextView tvExportCourse, SupperTextView tvMergeCheckIn, Space viewLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFloatBtn = clFloatBtn;
        this.cvAdd = cvAdd;
        this.ivAddBtn = ivAddBtn;
        this.ivNoData = ivNoData;
        this.llOption = llOption;
        this.refresh = refresh;
        this.rvClass = rvClass;
        this.tvExportCourse = tvExportCourse;
        this.tvMergeCheckIn = tvMergeCheckIn;
        this.viewLoad = viewLoad;
    }

    @NonNull
    public static FragmentInClassTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInClassTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it. The id must
        // stay tied to this binding type, or the result is of another type.
        return ViewDataBinding.<FragmentInClassTBinding>inflateInternal(inflater, R.layout.fragment_in_class_t, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInClassTBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root is not attached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInClassTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInClassTBinding>inflateInternal(inflater, R.layout.fragment_in_class_t, null, false, component);
    }
    @NonNull
    public static FragmentInClassTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInClassTBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind maps the existing view tree under this layout id. The cast assumes
        // that id produces this binding type.
        return (FragmentInClassTBinding)bind(component, view, R.layout.fragment_in_class_t);
    }
}

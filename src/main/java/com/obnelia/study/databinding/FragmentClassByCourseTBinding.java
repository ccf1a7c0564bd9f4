/*
 * Declares the three views of the fragment_class_by_course_t layout, along with static inflate and
 * bind factories that return bindings typed as this class. A subclass locates the views and hands
 * them to the constructor. There is no bindable model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentClassByCourseTBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListCourse;

    protected FragmentClassByCourseTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNoData
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvListCourse
    ) {
        // _localFieldCount sizes the base class's table of observed LiveData and child bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.refresh = refresh;
        this.rvListCourse = rvListCourse;
    }
    @NonNull
    public static FragmentClassByCourseTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassByCourseTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_class_by_course_t. attachToRoot decides whether the
        // tree is added to root or only takes its layout params.
        return androidx.databinding.ViewDataBinding.<FragmentClassByCourseTBinding>inflateInternal(inflater, com.obnelia.study.R.layout.fragment_class_by_course_t, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentClassByCourseTBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassByCourseTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is returned detached and without a container's
        // layout params.
        return androidx.databinding.ViewDataBinding.<FragmentClassByCourseTBinding>inflateInternal(inflater, com.obnelia.study.R.layout.fragment_class_by_course_t, null, false, component);
    }
    public static FragmentClassByCourseTBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from fragment_class_by_course_t, for example by a
        // plain inflater.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassByCourseTBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id chooses the binding class, and the cast to this type holds for that
        // layout.
        return (FragmentClassByCourseTBinding)bind(component, view, com.obnelia.study.R.layout.fragment_class_by_course_t);
    }
}

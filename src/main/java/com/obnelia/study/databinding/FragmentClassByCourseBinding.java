/*
 * Holds the three views of the class-by-course layout. It offers static factories that inflate
 * that layout or bind an existing view to it. A subclass finds the views and passes them to the
 * constructor. No bindable variable is declared.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentClassByCourseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListCourse;

    protected FragmentClassByCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNoData
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvListCourse
    ) {
        // _localFieldCount sizes the base table of observed fields.
        // FragmentClassByCourseBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.refresh = refresh;
        this.rvListCourse = rvListCourse;
    }
    @NonNull
    public static FragmentClassByCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument form, which inflates
        // fragment_class_by_course into root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassByCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params to the inflated tree.
        return androidx.databinding.ViewDataBinding.<FragmentClassByCourseBinding>inflateInternal(inflater, com.obnelia.study.R.layout.fragment_class_by_course, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentClassByCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassByCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<FragmentClassByCourseBinding>inflateInternal(inflater, com.obnelia.study.R.layout.fragment_class_by_course, null, false, component);
    }
    public static FragmentClassByCourseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassByCourseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to build for view, and the result
        // is cast to this type.
        return (FragmentClassByCourseBinding)bind(component, view, com.obnelia.study.R.layout.fragment_class_by_course);
    }
}

/*
 * Base binding type for the activity_course_design layout, exposing its finish ImageButton,
 * TabLayout, top View and ViewPager2 as final fields set once by the constructor. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in the inherited
 * bind, each with this layout id; when no component is given, the default DataBindingComponent is
 * used.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * A DataBinding-compatible ViewDataBinding for R.layout.activity_course_design
 */
public abstract class ActivityCourseDesignBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.ImageButton btFinish;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;
    @NonNull
    public final android.view.View viewTop;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * The subclass passes the four views in this parameter order, so reordering them here means
     * changing its casts too.
     */
    protected ActivityCourseDesignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btFinish, com.google.android.material.tabs.TabLayout tab, android.view.View viewTop
        , androidx.viewpager2.widget.ViewPager2 vp) {
        // _localFieldCount sizes the observed-field slots inside ViewDataBinding; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btFinish = btFinish;
        this.tab = tab;
        this.viewTop = viewTop;
        this.vp = vp;
    }

    @NonNull
    public static ActivityCourseDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCourseDesignBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_design, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCourseDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root element's parent-dependent
        // layout parameters are not applied.
        return (ActivityCourseDesignBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_design, null, false, bindingComponent);
    }
    public static ActivityCourseDesignBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCourseDesignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_course_design.
        return (ActivityCourseDesignBinding)bind(bindingComponent, view, R.layout.activity_course_design);
    }
}

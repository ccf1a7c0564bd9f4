/*
 * Holds the single FrameLayout of the activity_creator_course_t layout and offers static factories
 * that either inflate that layout or bind to a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those in turn call inflateInternal or bind with the layout's resource id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ActivityCreatorCourseTBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fl;

    /**
     * A subclass passes the FrameLayout it found for fl; _localFieldCount tells the base class how
     * many observed fields it tracks.
     */
    protected ActivityCreatorCourseTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
    }
    @NonNull
    public static ActivityCreatorCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreatorCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ActivityCreatorCourseTBinding>inflateInternal(inflater, R.layout.activity_creator_course_t, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreatorCourseTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreatorCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityCreatorCourseTBinding>inflateInternal(inflater, R.layout.activity_creator_course_t, null, false, component);
    }
    public static ActivityCreatorCourseTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreatorCourseTBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must come from activity_creator_course_t.
        return (ActivityCreatorCourseTBinding)bind(component, view, R.layout.activity_creator_course_t);
    }
}

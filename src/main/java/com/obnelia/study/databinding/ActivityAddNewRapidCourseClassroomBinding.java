/*
 * Abstract binding for the layout activity_add_new_rapid_course_classroom. It holds final
 * references to eleven of that layout's views and a bindable AddNewClassRoomTModel. Its static
 * inflate and bind factories create the concrete binding or attach one to an existing view.
 * Subclasses supply setModel, while getModel only returns the stored field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obnelia.study.R;

public abstract class ActivityAddNewRapidCourseClassroomBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.obnelia.study.view.SupperTextView etClass;
    @NonNull
    public final com.obnelia.study.view.SupperTextView etCourse;
    @NonNull
    public final android.widget.ImageView ivClassNameArrow;
    @NonNull
    public final android.widget.ImageView ivCourseNameArrow;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsl;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCancle;
    @NonNull
    public final com.obnelia.study.view.RequireTextView tvRTClass;
    @NonNull
    public final com.obnelia.study.view.RequireTextView tvRTCourse;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSave;
    @NonNull
    public final android.widget.Space viewLoad;
    @Bindable
    protected com.obnelia.study.model.AddNewClassRoomTModel mModel;

    /**
     * _localFieldCount goes straight to the base class and fixes how many observed fields a
     * subclass may register. Subclasses must pass the views in exactly this order, because each
     * argument is stored in the field of the same name.
     */
    protected ActivityAddNewRapidCourseClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obnelia.study.view.SupperTextView etClass
        , com.obnelia.study.view.SupperTextView etCourse
        , android.widget.ImageView ivClassNameArrow
        , android.widget.ImageView ivCourseNameArrow
        , androidx.core.widget.NestedScrollView nsl
        , com.hjq.bar.TitleBar title
        , com.obnelia.study.view.SupperTextView tvCancle
        , com.obnelia.study.view.RequireTextView tvRTClass
        , com.obnelia.study.view.RequireTextView tvRTCourse
        , com.obnelia.study.view.SupperTextView tvSave
        , android.widget.Space viewLoad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etClass = etClass;
        this.etCourse = etCourse;
        this.ivClassNameArrow = ivClassNameArrow;
        this.ivCourseNameArrow = ivCourseNameArrow;
        this.nsl = nsl;
        this.title = title;
        this.tvCancle = tvCancle;
        this.tvRTClass = tvRTClass;
        this.tvRTCourse = tvRTCourse;
        this.tvSave = tvSave;
        this.viewLoad = viewLoad;
    }
    /**
     * The subclass decides whether storing a model also schedules a rebind.
     */
    public abstract void setModel(@Nullable com.obnelia.study.model.AddNewClassRoomTModel Model);
    @Nullable
    public com.obnelia.study.model.AddNewClassRoomTModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityAddNewRapidCourseClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddNewRapidCourseClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory resolves to this one layout resource; the cast holds because
        // inflateInternal builds the binding registered for that layout.
        return (ActivityAddNewRapidCourseClassroomBinding)inflateInternal(inflater, R.layout.activity_add_new_rapid_course_classroom, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddNewRapidCourseClassroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddNewRapidCourseClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated root comes back detached
        // and the caller must add it to a hierarchy.
        return (ActivityAddNewRapidCourseClassroomBinding)inflateInternal(inflater, R.layout.activity_add_new_rapid_course_classroom, null, false, component);
    }
    public static ActivityAddNewRapidCourseClassroomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddNewRapidCourseClassroomBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityAddNewRapidCourseClassroomBinding)bind(component, view, R.layout.activity_add_new_rapid_course_classroom);
    }
}

/*
 * Declares the typed view handles of the student SPOC course layout and the static factories that
 * inflate or bind it. Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_student_course_spoc_t. A concrete subclass finds the views and hands them to
 * the constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

/**
 * 学生SPOC课程页面
 */
public abstract class ActivityStudentCourseSpocTBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final TitleBar title;

    /**
     * Called by the subclass with views already located in the layout; the local field count is
     * passed straight through to the library.
     */
    protected ActivityStudentCourseSpocTBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fl, TitleBar title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.title = title;
    }

    @NonNull
    public static ActivityStudentCourseSpocTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered on DataBindingUtil, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentCourseSpocTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityStudentCourseSpocTBinding>inflateInternal(inflater, R.layout.activity_student_course_spoc_t, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStudentCourseSpocTBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentCourseSpocTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false attach means the root view's XML layout parameters are not
        // applied and the view stays detached.
        return androidx.databinding.ViewDataBinding.<ActivityStudentCourseSpocTBinding>inflateInternal(inflater, R.layout.activity_student_course_spoc_t, null, false, component);
    }

    public static ActivityStudentCourseSpocTBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStudentCourseSpocTBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_student_course_spoc_t; the result is cast to this
        // type.
        return (ActivityStudentCourseSpocTBinding)bind(component, view, R.layout.activity_student_course_spoc_t);
    }

}

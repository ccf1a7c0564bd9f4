/*
 * Declares the typed view handles and the model variable for the activity_new_course_ing layout,
 * plus the static factories that create a concrete binding from it. Each inflate or bind call goes
 * through ViewDataBinding with that layout id, which builds the implementing subclass. That
 * subclass's constructor fills the fourteen final fields once. setModel is left abstract, so the
 * subclass decides how a new BaseViewModel reaches the views. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityNewCourseIngBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTab;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivScan2;

    @NonNull
    public final ImageView ivTrainingQuestionBank;

    @NonNull
    public final ImageView ivUnderstandFunction;

    @NonNull
    public final SupperTextView tvCurrentCourses;

    @NonNull
    public final SupperTextView tvInRepair;

    @NonNull
    public final SupperTextView tvTeaching;

    @NonNull
    public final SupperTextView tvToday;

    @NonNull
    public final SupperTextView tvUnderstandFunction;

    @NonNull
    public final View viewNoLogin;

    @NonNull
    public final ViewPager2 vpCourses;

    @Bindable
    protected BaseViewModel mModel;

    /**
     * The first three arguments go to ViewDataBinding, and _localFieldCount is the number of
     * observable fields the subclass will track (1 in ActivityNewCourseIngBindingImpl, for the
     * keyword LiveData).
     */
    protected ActivityNewCourseIngBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTab, ConstraintLayout clTop, EditText etSearch, ImageView ivScan
        , ImageView ivScan2, ImageView ivTrainingQuestionBank, ImageView ivUnderstandFunction
        , SupperTextView tvCurrentCourses, SupperTextView tvInRepair, SupperTextView tvTeaching
        , SupperTextView tvToday, SupperTextView tvUnderstandFunction, View viewNoLogin
        , ViewPager2 vpCourses) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTab = clTab;
        this.clTop = clTop;
        this.etSearch = etSearch;
        this.ivScan = ivScan;
        this.ivScan2 = ivScan2;
        this.ivTrainingQuestionBank = ivTrainingQuestionBank;
        this.ivUnderstandFunction = ivUnderstandFunction;
        this.tvCurrentCourses = tvCurrentCourses;
        this.tvInRepair = tvInRepair;
        this.tvTeaching = tvTeaching;
        this.tvToday = tvToday;
        this.tvUnderstandFunction = tvUnderstandFunction;
        this.viewNoLogin = viewNoLogin;
        this.vpCourses = vpCourses;
    }

    /**
     * ActivityNewCourseIngBindingImpl's version stores the model, marks it dirty, notifies id 16
     * and requests a rebind.
     */
    public abstract void setModel(@Nullable BaseViewModel model);

    @Nullable
    public BaseViewModel getModel() {
        // Returns null until a model has been set.
        return mModel;
    }

    @NonNull
    public static ActivityNewCourseIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // not added to it; with true it is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_course_ing, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityNewCourseIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewCourseIngBinding>inflateInternal(inflater, R.layout.activity_new_course_ing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewCourseIngBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_course_ing, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityNewCourseIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewCourseIngBinding>inflateInternal(inflater, R.layout.activity_new_course_ing, null, false, component);
    }

    public static ActivityNewCourseIngBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from activity_new_course_ing, such as an
        // activity's content view, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityNewCourseIngBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general ViewDataBinding type.
        return (ActivityNewCourseIngBinding)bind(component, view, R.layout.activity_new_course_ing);
    }
}

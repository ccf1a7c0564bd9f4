/*
 * Declares the abstract binding for the item_student_performance_tab_a layout: a selection
 * CheckBox, six SupperTextView fields and a bindable AchievementsTabABean model. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Those without
 * a component argument use the default binding component, and each casts the result to this type.
 * A concrete subclass passes the views to the constructor in parameter order and implements
 * setModel, and getModel returns the stored reference.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemStudentPerformanceTabABinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvFinalScore;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvLearningDuration;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSerialNumber;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStatus;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStudentName;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStudentNumber;
    @Bindable
    protected com.obnelia.study.bean.AchievementsTabABean mModel;
    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * will watch; each view is stored exactly as passed.
     */
    protected ItemStudentPerformanceTabABinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelect
        , com.obnelia.study.view.SupperTextView tvFinalScore
        , com.obnelia.study.view.SupperTextView tvLearningDuration
        , com.obnelia.study.view.SupperTextView tvSerialNumber
        , com.obnelia.study.view.SupperTextView tvStatus
        , com.obnelia.study.view.SupperTextView tvStudentName
        , com.obnelia.study.view.SupperTextView tvStudentNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.tvFinalScore = tvFinalScore;
        this.tvLearningDuration = tvLearningDuration;
        this.tvSerialNumber = tvSerialNumber;
        this.tvStatus = tvStatus;
        this.tvStudentName = tvStudentName;
        this.tvStudentNumber = tvStudentNumber;
    }
    public abstract void setModel(@Nullable com.obnelia.study.bean.AchievementsTabABean Model);
    @Nullable
    public com.obnelia.study.bean.AchievementsTabABean getModel() {
        return mModel;
    }
    @NonNull
    public static ItemStudentPerformanceTabABinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned root stands alone until it is added
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentPerformanceTabABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStudentPerformanceTabABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; when false, root only supplies
        // layout parameters, as LayoutInflater does.
        return (ItemStudentPerformanceTabABinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_student_performance_tab_a, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemStudentPerformanceTabABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStudentPerformanceTabABinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_student_performance_tab_a, null, false, component);
    }
    @NonNull
    public static ItemStudentPerformanceTabABinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout; the layout id passed below
        // selects which binding is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStudentPerformanceTabABinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStudentPerformanceTabABinding)bind(component, view, R.layout.item_student_performance_tab_a);
    }
}

/*
 * Declares the abstract binding for the item_student_performance_detaile_info layout: one public
 * final field for each view with an id, a bindable model slot, and static factories that inflate
 * or bind that layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's resource id. Those without a component argument use the default binding
 * component, and each casts the result to this type. A concrete subclass supplies the views
 * through the constructor and implements setModel, while getModel returns the stored reference.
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

public abstract class ItemStudentPerformanceDetaileInfoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvParticipationIn;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScore;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSerialNumber;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStudentName;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStudentNumber;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStudentSignIn;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTestAverageScore;
    @Bindable
    protected com.obnelia.study.bean.StudentPerformanceDetaileInfoBean mModel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch;
     * the views are stored exactly as passed, so callers must follow this parameter order.
     */
    protected ItemStudentPerformanceDetaileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelect
        , com.obnelia.study.view.SupperTextView tvParticipationIn
        , com.obnelia.study.view.SupperTextView tvScore
        , com.obnelia.study.view.SupperTextView tvSerialNumber
        , com.obnelia.study.view.SupperTextView tvStudentName
        , com.obnelia.study.view.SupperTextView tvStudentNumber
        , com.obnelia.study.view.SupperTextView tvStudentSignIn
        , com.obnelia.study.view.SupperTextView tvTestAverageScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.tvParticipationIn = tvParticipationIn;
        this.tvScore = tvScore;
        this.tvSerialNumber = tvSerialNumber;
        this.tvStudentName = tvStudentName;
        this.tvStudentNumber = tvStudentNumber;
        this.tvStudentSignIn = tvStudentSignIn;
        this.tvTestAverageScore = tvTestAverageScore;
    }
    public abstract void setModel(@Nullable com.obnelia.study.bean.StudentPerformanceDetaileInfoBean Model);
    @Nullable
    public com.obnelia.study.bean.StudentPerformanceDetaileInfoBean getModel() {
        return mModel;
    }
    @NonNull
    public static ItemStudentPerformanceDetaileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned root stands alone until it is added
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentPerformanceDetaileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStudentPerformanceDetaileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; when false, root only supplies
        // layout parameters, following LayoutInflater's rules.
        return (ItemStudentPerformanceDetaileInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_student_performance_detaile_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemStudentPerformanceDetaileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStudentPerformanceDetaileInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_student_performance_detaile_info, null, false, component);
    }
    @NonNull
    public static ItemStudentPerformanceDetaileInfoBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout; the layout id passed below tells
        // the framework which binding to build for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStudentPerformanceDetaileInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStudentPerformanceDetaileInfoBinding)bind(component, view, R.layout.item_student_performance_detaile_info);
    }
}

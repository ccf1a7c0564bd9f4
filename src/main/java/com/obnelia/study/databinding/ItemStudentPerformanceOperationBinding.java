/*
 * Declares the abstract binding for the item_student_performance_operation layout, which exposes
 * one SupperTextView, tvEdit, and a bindable StudentPerformanceDetaileInfoBean model. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * Those without a component argument use the default component. A concrete subclass supplies
 * tvEdit and implements setModel, and getModel returns the reference that setModel last stored.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemStudentPerformanceOperationBinding extends ViewDataBinding {
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvEdit;
    /**
     * Same bean type as the detail-info row's model; the field is null until setModel stores a
     * value.
     */
    @Bindable
    protected com.obnelia.study.bean.StudentPerformanceDetaileInfoBean mModel;
    protected ItemStudentPerformanceOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obnelia.study.view.SupperTextView tvEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEdit = tvEdit;
    }
    public abstract void setModel(@Nullable com.obnelia.study.bean.StudentPerformanceDetaileInfoBean Model);
    @Nullable
    public com.obnelia.study.bean.StudentPerformanceDetaileInfoBean getModel() {
        return mModel;
    }
    @NonNull
    public static ItemStudentPerformanceOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach the inflated root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentPerformanceOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStudentPerformanceOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast relies on inflateInternal building the binding registered for this layout id.
        return (ItemStudentPerformanceOperationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_student_performance_operation, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemStudentPerformanceOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStudentPerformanceOperationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_student_performance_operation, null, false, component);
    }
    @NonNull
    public static ItemStudentPerformanceOperationBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStudentPerformanceOperationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStudentPerformanceOperationBinding)bind(component, view, R.layout.item_student_performance_operation);
    }
}

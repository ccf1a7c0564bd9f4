/*
 * Declares the typed view handles and the model property for the student performance list layout,
 * plus static factories that inflate it or bind an existing root. Each factory ends in the
 * library's inflateInternal or bind with R.layout.activity_student_performance_t. A concrete
 * subclass finds the views, passes them to the constructor and implements setModel. Views are
 * exposed as public final fields, so callers reach them directly rather than through findViewById.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.StudentPerformanceTModel;
import com.obnelia.study.view.SupperTextView;

/**
 * 学生成绩列表页面
 */
public abstract class ActivityStudentPerformanceTBinding extends ViewDataBinding {

    /**
     * Held for the concrete subclass, which writes it in setModel; getModel returns it, and it is
     * null until a model is set.
     */
    @Bindable
    protected StudentPerformanceTModel mModel;
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ClassicsFooter classicsFooter;
    @NonNull
    public final ImageView ivNoData;
    /**
     * The four ImageView fields ending in Sort are each named after a header label; the concrete
     * binding fills them from slots 8, 11, 13 and 15.
     */
    @NonNull
    public final ImageView ivStudentIdSort;
    @NonNull
    public final ImageView ivStudentParticipationInSort;
    @NonNull
    public final ImageView ivStudentSignInSort;
    @NonNull
    public final ImageView ivTestAverageScoreSort;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final SupperTextView tvAction;
    @NonNull
    public final SupperTextView tvBatch;
    @NonNull
    public final SupperTextView tvParticipationIn;
    @NonNull
    public final SupperTextView tvSerialNumber;
    @NonNull
    public final SupperTextView tvStudentId;
    @NonNull
    public final SupperTextView tvStudentName;
    @NonNull
    public final SupperTextView tvStudentSignIn;
    @NonNull
    public final SupperTextView tvTestAverageScore;

    /**
     * The subclass passes every view already cast, in alphabetical order of field name. Many
     * parameters share SupperTextView or ImageView, so swapping two of the same type would still
     * compile but store the wrong view in a field.
     */
    protected ActivityStudentPerformanceTBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelectAll, ConstraintLayout clHeader, ClassicsFooter classicsFooter, ImageView ivNoData, ImageView ivStudentIdSort, ImageView ivStudentParticipationInSort, ImageView ivStudentSignInSort, ImageView ivTestAverageScoreSort, SmartRefreshLayout refresh, RecyclerView rvList, TitleBar title, SupperTextView tvAction, SupperTextView tvBatch, SupperTextView tvParticipationIn, SupperTextView tvSerialNumber, SupperTextView tvStudentId, SupperTextView tvStudentName, SupperTextView tvStudentSignIn, SupperTextView tvTestAverageScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.clHeader = clHeader;
        this.classicsFooter = classicsFooter;
        this.ivNoData = ivNoData;
        this.ivStudentIdSort = ivStudentIdSort;
        this.ivStudentParticipationInSort = ivStudentParticipationInSort;
        this.ivStudentSignInSort = ivStudentSignInSort;
        this.ivTestAverageScoreSort = ivTestAverageScoreSort;
        this.refresh = refresh;
        this.rvList = rvList;
        this.title = title;
        this.tvAction = tvAction;
        this.tvBatch = tvBatch;
        this.tvParticipationIn = tvParticipationIn;
        this.tvSerialNumber = tvSerialNumber;
        this.tvStudentId = tvStudentId;
        this.tvStudentName = tvStudentName;
        this.tvStudentSignIn = tvStudentSignIn;
        this.tvTestAverageScore = tvTestAverageScore;
    }

    /**
     * Abstract so the subclass decides what storing the model triggers; the shown subclass only
     * assigns mModel.
     */
    public abstract void setModel(@Nullable com.obnelia.study.model.StudentPerformanceTModel Model);

    @Nullable
    public com.obnelia.study.model.StudentPerformanceTModel getModel() {
        // Returns null until setModel has been called with a model.
        return mModel;
    }

    @NonNull
    public static ActivityStudentPerformanceTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent(), which is null unless the
        // app has registered one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentPerformanceTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; attachToRoot decides whether the new view
        // is added to root or root only lends layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityStudentPerformanceTBinding>inflateInternal(inflater, R.layout.activity_student_performance_t, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStudentPerformanceTBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent, leaving the new view detached for the caller to
        // add.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentPerformanceTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the root view's XML layout parameters are not applied until
        // it is added to a parent.
        return androidx.databinding.ViewDataBinding.<ActivityStudentPerformanceTBinding>inflateInternal(inflater, R.layout.activity_student_performance_t, null, false, component);
    }

    public static ActivityStudentPerformanceTBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from activity_student_performance_t, using
        // the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStudentPerformanceTBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_student_performance_t.
        return (ActivityStudentPerformanceTBinding)bind(component, view, R.layout.activity_student_performance_t);
    }

}

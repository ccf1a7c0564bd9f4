/*
 * Declares typed view handles, the model property and static factories for the student performance
 * test layout. It shares StudentPerformanceTModel with the performance list binding. Beyond the
 * list binding's header labels, sort icons, select-all checkbox and footer, it adds srl and
 * rvOperationList alongside refresh and rvList, the containers hsv, llTop, llEditTop and
 * rvOperationListView, and a score label with icon. Its factories end in inflateInternal or bind
 * with R.layout.activity_student_performance_test_t; a subclass supplies the views and implements
 * setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * 学生成绩测试页面
 */
public abstract class ActivityStudentPerformanceTestTBinding extends ViewDataBinding {

    /**
     * Uses the same model type as the performance list binding; it is null until setModel stores
     * one.
     */
    @Bindable
    protected StudentPerformanceTModel mModel;
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final ClassicsFooter classicsFooter;
    @NonNull
    public final HorizontalScrollView hsv;
    @NonNull
    public final ImageView ivScore;
    @NonNull
    public final ImageView ivStudentIdSort;
    @NonNull
    public final ImageView ivStudentParticipationInSort;
    @NonNull
    public final ImageView ivStudentSignInSort;
    @NonNull
    public final ImageView ivTestAverageScoreSort;
    @NonNull
    public final LinearLayout llEditTop;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvOperationList;
    /**
     * Declared as a LinearLayout, separate from the RecyclerView held in rvOperationList.
     */
    @NonNull
    public final LinearLayout rvOperationListView;
    /**
     * Two SmartRefreshLayout fields are kept, refresh and srl, each bound to its own view.
     */
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final SupperTextView tvBatch;
    @NonNull
    public final SupperTextView tvEdit;
    @NonNull
    public final SupperTextView tvParticipationIn;
    @NonNull
    public final SupperTextView tvScore;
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
     * viewFooter is a plain View and viewLoad a Space, so neither carries a binding of its own,
     * unlike an included layout.
     */
    @NonNull
    public final View viewFooter;
    @NonNull
    public final Space viewLoad;

    /**
     * Parameters run in alphabetical order of field name. Many share SupperTextView, ImageView,
     * CheckBox or RecyclerView, so swapping two of the same type would compile but wire the wrong
     * view.
     */
    protected ActivityStudentPerformanceTestTBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cb, CheckBox cbSelectAll, ClassicsFooter classicsFooter, HorizontalScrollView hsv, ImageView ivScore, ImageView ivStudentIdSort, ImageView ivStudentParticipationInSort, ImageView ivStudentSignInSort, ImageView ivTestAverageScoreSort, LinearLayout llEditTop, LinearLayout llTop, SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvOperationList, LinearLayout rvOperationListView, SmartRefreshLayout srl, TitleBar title, SupperTextView tvBatch, SupperTextView tvEdit, SupperTextView tvParticipationIn, SupperTextView tvScore, SupperTextView tvSerialNumber, SupperTextView tvStudentId, SupperTextView tvStudentName, SupperTextView tvStudentSignIn, SupperTextView tvTestAverageScore, View viewFooter, Space viewLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.cbSelectAll = cbSelectAll;
        this.classicsFooter = classicsFooter;
        this.hsv = hsv;
        this.ivScore = ivScore;
        this.ivStudentIdSort = ivStudentIdSort;
        this.ivStudentParticipationInSort = ivStudentParticipationInSort;
        this.ivStudentSignInSort = ivStudentSignInSort;
        this.ivTestAverageScoreSort = ivTestAverageScoreSort;
        this.llEditTop = llEditTop;
        this.llTop = llTop;
        this.refresh = refresh;
        this.rvList = rvList;
        this.rvOperationList = rvOperationList;
        this.rvOperationListView = rvOperationListView;
        this.srl = srl;
        this.title = title;
        this.tvBatch = tvBatch;
        this.tvEdit = tvEdit;
        this.tvParticipationIn = tvParticipationIn;
        this.tvScore = tvScore;
        this.tvSerialNumber = tvSerialNumber;
        this.tvStudentId = tvStudentId;
        this.tvStudentName = tvStudentName;
        this.tvStudentSignIn = tvStudentSignIn;
        this.tvTestAverageScore = tvTestAverageScore;
        this.viewFooter = viewFooter;
        this.viewLoad = viewLoad;
    }

    /**
     * The subclass decides what storing the model does.
     */
    public abstract void setModel(@Nullable com.obnelia.study.model.StudentPerformanceTModel Model);

    @Nullable
    public com.obnelia.study.model.StudentPerformanceTModel getModel() {
        // Returns null until a model has been set.
        return mModel;
    }

    @NonNull
    public static ActivityStudentPerformanceTestTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentPerformanceTestTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_student_performance_test_t; with attachToRoot false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityStudentPerformanceTestTBinding>inflateInternal(inflater, R.layout.activity_student_performance_test_t, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStudentPerformanceTestTBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached for the caller to add.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentPerformanceTestTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view's XML layout parameters are not applied.
        return androidx.databinding.ViewDataBinding.<ActivityStudentPerformanceTestTBinding>inflateInternal(inflater, R.layout.activity_student_performance_test_t, null, false, component);
    }

    public static ActivityStudentPerformanceTestTBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStudentPerformanceTestTBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_student_performance_test_t for the cast to hold.
        return (ActivityStudentPerformanceTestTBinding)bind(component, view, R.layout.activity_student_performance_test_t);
    }

}

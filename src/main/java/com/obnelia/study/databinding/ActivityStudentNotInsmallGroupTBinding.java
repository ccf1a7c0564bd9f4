/*
 * Declares the binding for the activity_student_not_insmall_group_t layout: final references to
 * fifteen of its views, filled once by the protected constructor, plus the bindable
 * StudentsSmallGroupModelT that subclasses set through setModel. Callers obtain an instance
 * through the static inflate or bind methods, which hand the layout id to ViewDataBinding and cast
 * the result. The non-deprecated overloads pass DataBindingUtil's default component.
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

public abstract class ActivityStudentNotInsmallGroupTBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setModel stores a model; getModel returns the field as is.
     */
    @Bindable
    protected com.obnelia.study.model.StudentsSmallGroupModelT mModel;
    @NonNull
    public final android.widget.CheckBox cbSelectAll;
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvBatchGroup;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCancel;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvDropDown;
    @NonNull
    public final android.widget.Space viewLoad;
    @NonNull
    public final android.view.View viewSearch;
    @NonNull
    public final android.view.View viewSearchDividingLine;

    /**
     * Left abstract; the concrete binding stores mModel here and also records the change so a
     * rebind follows.
     */
    public abstract void setModel(@Nullable com.obnelia.study.model.StudentsSmallGroupModelT Model);
    @Nullable
    public com.obnelia.study.model.StudentsSmallGroupModelT getModel() {
        return mModel;
    }
    /**
     * _localFieldCount is how many observable fields the subclass watches. Each view argument is
     * stored into the field of the same name, so a subclass must pass views in exactly this
     * parameter order.
     */
    protected ActivityStudentNotInsmallGroupTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbSelectAll
        , com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter
        , android.widget.EditText etSearch
        , android.widget.ImageView ivNoData
        , android.widget.LinearLayout llBottom
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.ImageView search
        , com.hjq.bar.TitleBar title
        , com.obnelia.study.view.SupperTextView tvBatchGroup
        , com.obnelia.study.view.SupperTextView tvCancel
        , com.obnelia.study.view.SupperTextView tvDropDown
        , android.widget.Space viewLoad
        , android.view.View viewSearch
        , android.view.View viewSearchDividingLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.classicsFooter = classicsFooter;
        this.etSearch = etSearch;
        this.ivNoData = ivNoData;
        this.llBottom = llBottom;
        this.refresh = refresh;
        this.rvList = rvList;
        this.search = search;
        this.title = title;
        this.tvBatchGroup = tvBatchGroup;
        this.tvCancel = tvCancel;
        this.tvDropDown = tvDropDown;
        this.viewLoad = viewLoad;
        this.viewSearch = viewSearch;
        this.viewSearchDividingLine = viewSearchDividingLine;
    }

    @NonNull
    public static ActivityStudentNotInsmallGroupTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the view is inflated against root's
        // layout params but not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentNotInsmallGroupTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload lets callers pick a component explicitly. The layout id here
        // must match the one in the other inflate and bind methods so all of them return the same
        // binding type.
        return (ActivityStudentNotInsmallGroupTBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_student_not_insmall_group_t, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentNotInsmallGroupTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentNotInsmallGroupTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without parent layout params and stays
        // detached.
        return (ActivityStudentNotInsmallGroupTBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_student_not_insmall_group_t, null, false, component);
    }

    public static ActivityStudentNotInsmallGroupTBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; passes the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentNotInsmallGroupTBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStudentNotInsmallGroupTBinding) bind(component, view, R.layout.activity_student_not_insmall_group_t);
    }
}

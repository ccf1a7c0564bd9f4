/*
 * Declares the view handles and model slot for the student review layout, while a subclass
 * supplies setModel and the binding logic. Callers get an instance through the static methods. The
 * inflate overloads build the view tree from R.layout.activity_student_review through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.StudentsReviewTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityStudentReviewBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final ClassicsFooter classicsFooter;
    @NonNull
    public final EditText etSearch;
    /**
     * list is the binding of an included layout, not a view, so the included layout's own views
     * are reached through it.
     */
    @NonNull
    public final LayoutListLoadNodataBinding list;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final ImageView search;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final SupperTextView tvAdd;
    @NonNull
    public final SupperTextView tvDropDown;
    @NonNull
    public final SupperTextView tvExport;
    @NonNull
    public final Space viewLoad;
    @NonNull
    public final View viewSearch;
    @NonNull
    public final View viewSearchDividingLine;
    /**
     * Holds the current model: getModel returns it, and the subclass's setModel writes it.
     */
    @Bindable
    protected StudentsReviewTModel mModel;

    protected ActivityStudentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelectAll,
        ClassicsFooter classicsFooter, EditText etSearch, LayoutListLoadNodataBinding list,
        SmartRefreshLayout refresh, ImageView search, TitleBar title, SupperTextView tvAdd,
        SupperTextView tvDropDown, SupperTextView tvExport, Space viewLoad, View viewSearch,
        View viewSearchDividingLine) {
        // _localFieldCount tells the superclass how many observable fields the subclass will
        // register, so it can size its listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.classicsFooter = classicsFooter;
        this.etSearch = etSearch;
        this.list = list;
        this.refresh = refresh;
        this.search = search;
        this.title = title;
        this.tvAdd = tvAdd;
        this.tvDropDown = tvDropDown;
        this.tvExport = tvExport;
        this.viewLoad = viewLoad;
        this.viewSearch = viewSearch;
        this.viewSearchDividingLine = viewSearchDividingLine;
    }

    /**
     * Left abstract so the subclass can mark its dirty flags and request a rebind when the model
     * is replaced.
     */
    public abstract void setModel(@Nullable StudentsReviewTModel Model);

    @Nullable
    public StudentsReviewTModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityStudentReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentReviewBinding>inflateInternal(inflater, R.layout.activity_student_review, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument overload passes a null parent and false, so the tree is inflated
        // detached and its root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentReviewBinding>inflateInternal(inflater, R.layout.activity_student_review, null, false, component);
    }

    @NonNull
    public static ActivityStudentReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentReviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on view having been inflated from activity_student_review, since bind
        // looks up the binding for that layout id.
        return (ActivityStudentReviewBinding)bind(component, view, R.layout.activity_student_review);
    }
}

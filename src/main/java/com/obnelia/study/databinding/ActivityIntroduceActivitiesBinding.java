/*
 * Declares the view handles and the model slot for the introduce-activities layout, plus static
 * factories that inflate that layout or wrap a view already inflated from it. A subclass
 * implements setModel. Callers get an instance from inflate or bind, then attach an
 * AddIntroduceActivitiesActivityModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.model.AddIntroduceActivitiesActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityIntroduceActivitiesBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvListCourse;
    @NonNull
    public final ImageView search;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final SupperTextView tvDropDown;
    @NonNull
    public final SupperTextView tvJoinClass;
    @NonNull
    public final SupperTextView tvNext;
    @NonNull
    public final Space viewLoad;
    @NonNull
    public final View viewSearch;
    @NonNull
    public final View viewSearchDividingLine;
    @Bindable
    protected AddIntroduceActivitiesActivityModel mModel;

    /**
     * Views arrive already resolved and are stored in final fields, so each handle is fixed for
     * the life of the binding; _localFieldCount sizes the base class's observer slots.
     */
    protected ActivityIntroduceActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelectAll, EditText etSearch, ImageView ivNoData, LinearLayout llBottom
        , SmartRefreshLayout refresh, RecyclerView rvListCourse, ImageView search, TitleBar title
        , SupperTextView tvDropDown, SupperTextView tvJoinClass, SupperTextView tvNext, Space viewLoad
        , View viewSearch, View viewSearchDividingLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.etSearch = etSearch;
        this.ivNoData = ivNoData;
        this.llBottom = llBottom;
        this.refresh = refresh;
        this.rvListCourse = rvListCourse;
        this.search = search;
        this.title = title;
        this.tvDropDown = tvDropDown;
        this.tvJoinClass = tvJoinClass;
        this.tvNext = tvNext;
        this.viewLoad = viewLoad;
        this.viewSearch = viewSearch;
        this.viewSearchDividingLine = viewSearchDividingLine;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setModel(@Nullable AddIntroduceActivitiesActivityModel model);

    @Nullable
    public AddIntroduceActivitiesActivityModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityIntroduceActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent, so the returned root is
        // not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntroduceActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntroduceActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Each inflate overload ends here or in the next method, with the layout
        // activity_introduce_activities; the generic call returns the result typed as this
        // binding.
        return ViewDataBinding.<ActivityIntroduceActivitiesBinding>inflateInternal(inflater, com.obnelia.study.R.layout.activity_introduce_activities, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityIntroduceActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityIntroduceActivitiesBinding>inflateInternal(inflater, com.obnelia.study.R.layout.activity_introduce_activities, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityIntroduceActivitiesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_introduce_activities; the cast in the next
        // overload assumes the view came from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntroduceActivitiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityIntroduceActivitiesBinding)bind(bindingComponent, view, com.obnelia.study.R.layout.activity_introduce_activities);
    }
}

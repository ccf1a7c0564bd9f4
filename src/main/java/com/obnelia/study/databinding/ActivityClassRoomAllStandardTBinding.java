/*
 * Declares the typed handle for the activity_class_room_all_standard_t layout: one public final
 * reference per view that has an id, plus a bindable BaseViewModel. The static inflate and bind
 * methods create or attach a binding through ViewDataBinding and DataBindingUtil. Subclasses fill
 * the view fields through the protected constructor and must implement setModel to push the model
 * into the views.
 */
package com.obnelia.study.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Holds the view references, and getModel reads the model; concrete subclasses supply the binding
 * logic behind setModel.
 */
public abstract class ActivityClassRoomAllStandardTBinding extends ViewDataBinding {

    @Bindable
    protected BaseViewModel mModel;
    public final CheckBox ckAll;
    public final ConstraintLayout clBottomBar;
    public final ConstraintLayout clFloatBtn;
    public final ConstraintLayout cvAdd;
    public final EditText etSearch;
    public final ImageView ivAddBtn;
    public final ImageView ivNoData;
    public final SmartRefreshLayout refresh;
    public final RecyclerView rvListCourse;
    public final ImageView search;
    public final TitleBar title;
    public final SupperTextView tvBatchArchive;
    public final SupperTextView tvClassDuplication;
    public final SupperTextView tvDropDown;
    public final SupperTextView tvJoinClass;
    public final Space viewLoad;
    public final View viewSearch;
    public final View viewSearchDividingLine;
    /**
     * The view arguments are stored in the matching fields, so the caller's argument order must
     * match the parameter order exactly.
     */
    protected ActivityClassRoomAllStandardTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox ckAll, ConstraintLayout clBottomBar, ConstraintLayout clFloatBtn
        , ConstraintLayout cvAdd, EditText etSearch, ImageView ivAddBtn, ImageView ivNoData
        , SmartRefreshLayout refresh, RecyclerView rvListCourse, ImageView search, TitleBar title
        , SupperTextView tvBatchArchive, SupperTextView tvClassDuplication, SupperTextView tvDropDown
        , SupperTextView tvJoinClass, Space viewLoad, View viewSearch, View viewSearchDividingLine
    ) {
        // _localFieldCount tells ViewDataBinding how many observed-field slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.ckAll = ckAll;
        this.clBottomBar = clBottomBar;
        this.clFloatBtn = clFloatBtn;
        this.cvAdd = cvAdd;
        this.etSearch = etSearch;
        this.ivAddBtn = ivAddBtn;
        this.ivNoData = ivNoData;
        this.refresh = refresh;
        this.rvListCourse = rvListCourse;
        this.search = search;
        this.title = title;
        this.tvBatchArchive = tvBatchArchive;
        this.tvClassDuplication = tvClassDuplication;
        this.tvDropDown = tvDropDown;
        this.tvJoinClass = tvJoinClass;
        this.viewLoad = viewLoad;
        this.viewSearch = viewSearch;
        this.viewSearchDividingLine = viewSearchDividingLine;
    }
    /**
     * Implementations store the model in mModel and schedule a rebind.
     */
    public abstract void setModel(@Nullable BaseViewModel Model);
    @Nullable
    public BaseViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityClassRoomAllStandardTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and passes the parent and the attach flag straight
        // through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassRoomAllStandardTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root and returns its binding; when attachToRoot is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityClassRoomAllStandardTBinding>inflateInternal(inflater, R.layout.activity_class_room_all_standard_t, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassRoomAllStandardTBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent view and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassRoomAllStandardTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with false returns a detached view tree that the caller must add
        // to a container.
        return ViewDataBinding.<ActivityClassRoomAllStandardTBinding>inflateInternal(inflater, R.layout.activity_class_room_all_standard_t, null, false, component);
    }
    @NonNull
    public static ActivityClassRoomAllStandardTBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassRoomAllStandardTBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view of this layout and casts it to this type.
        return (ActivityClassRoomAllStandardTBinding)bind(component, view, R.layout.activity_class_room_all_standard_t);
    }
}

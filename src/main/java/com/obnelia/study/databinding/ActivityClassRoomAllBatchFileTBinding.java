/*
 * Base binding for the activity_class_room_all_batch_file_t layout. It exposes the layout's views
 * as final fields and holds a bindable BaseViewModel whose setter the subclass implements. Its
 * static inflate and bind overloads all end in ViewDataBinding, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;

@SuppressWarnings("unchecked") public abstract class ActivityClassRoomAllBatchFileTBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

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
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected BaseViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments are stored as given.
   */
  protected ActivityClassRoomAllBatchFileTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListCourse, ImageView search, TitleBar title, SupperTextView tvDropDown,
      SupperTextView tvJoinClass, Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.title = title;
    this.tvDropDown = tvDropDown;
    this.tvJoinClass = tvJoinClass;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  public abstract void setModel(@Nullable BaseViewModel model);

  @Nullable
  public BaseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClassRoomAllBatchFileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil, so callers need no component of their own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassRoomAllBatchFileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout into parent, attaching only when attachToParent is
    // true, and returns the binding for the inflated root.
    return ViewDataBinding.<ActivityClassRoomAllBatchFileTBinding>inflateInternal(inflater, R.layout.activity_class_room_all_batch_file_t, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityClassRoomAllBatchFileTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassRoomAllBatchFileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ActivityClassRoomAllBatchFileTBinding>inflateInternal(inflater, R.layout.activity_class_room_all_batch_file_t, null, false, component);
  }

  public static ActivityClassRoomAllBatchFileTBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassRoomAllBatchFileTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding library can build the matching binding class for this
    // view.
    return (ActivityClassRoomAllBatchFileTBinding)bind(component, view, R.layout.activity_class_room_all_batch_file_t);
  }
}

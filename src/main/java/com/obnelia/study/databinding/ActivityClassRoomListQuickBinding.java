/*
 * Declares the view fields and factory methods for the class-room list layout, whose Impl subclass
 * fills the fields and binds them to a SelectAllViewModel. The constructor stores each view handed
 * to it by the subclass, which has already taken them from the inflated tree. The inflate
 * overloads create a new tree from activity_class_room_list_quick, either with the default
 * component or with one given by the caller. The bind overloads attach a binding to a view that
 * has already been inflated. The model field is written through the abstract setModel and read
 * through getModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityClassRoomListQuickBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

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
  public final SupperTextView tvBatchDelete;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Holds the model that the subclass reads in executeBindings; it stays null until setModel is
   * called, and getModel returns exactly what was last stored.
   */
  @Bindable
  protected SelectAllViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the remaining arguments are assigned to the same-named fields in order.
   */
  protected ActivityClassRoomListQuickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, EditText etSearch, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvListCourse, ImageView search, TitleBar title,
      SupperTextView tvBatchDelete, SupperTextView tvDropDown, View viewFooter, Space viewLoad,
      View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.title = title;
    this.tvBatchDelete = tvBatchDelete;
    this.tvDropDown = tvDropDown;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implementations decide which dirty bits to set and whether to request a rebind after storing
   * the model.
   */
  public abstract void setModel(@Nullable SelectAllViewModel model);

  @Nullable
  public SelectAllViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClassRoomListQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassRoomListQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is inflated from activity_class_room_list_quick; when attachToRoot is true it is
    // added to root, and when it is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityClassRoomListQuickBinding>inflateInternal(inflater, R.layout.activity_class_room_list_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassRoomListQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassRoomListQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is not attached, so the caller
    // must add getRoot() to a parent.
    return ViewDataBinding.<ActivityClassRoomListQuickBinding>inflateInternal(inflater, R.layout.activity_class_room_list_quick, null, false, component);
  }

  public static ActivityClassRoomListQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassRoomListQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_class_room_list_quick.
    return (ActivityClassRoomListQuickBinding)bind(component, view, R.layout.activity_class_room_list_quick);
  }
}

/*
 * Declares the view fields and the bindable model for the activity_class_room_all_t layout, plus
 * static factories that inflate that layout or bind an existing view to it. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated overload, which
 * hands the layout id to the data binding library. The constructor only stores views that a
 * subclass has already located. A subclass such as ActivityClassRoomAllTBindingImpl supplies
 * setModel, so the views stay fixed while the model can change.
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

public abstract class ActivityClassRoomAllTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckAll;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddBtn;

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
  public final SupperTextView tvBatchArchive;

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

  /**
   * Read by getModel and assigned only through a subclass's setModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected BaseViewModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments arrive
   * already cast by the subclass and are stored as they are.
   */
  protected ActivityClassRoomAllTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckAll, ConstraintLayout clBottomBar, ConstraintLayout clFloatBtn,
      ConstraintLayout cvAdd, EditText etSearch, ImageView ivAddBtn, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvListCourse, ImageView search, TitleBar title,
      SupperTextView tvBatchArchive, SupperTextView tvDropDown, SupperTextView tvJoinClass,
      Space viewLoad, View viewSearch, View viewSearchDividingLine) {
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
    this.tvDropDown = tvDropDown;
    this.tvJoinClass = tvJoinClass;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The implementation must store the model in mModel, flag it dirty and request a rebind, so the
   * search text follows the new model.
   */
  public abstract void setModel(@Nullable BaseViewModel Model);

  @Nullable
  public BaseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClassRoomAllTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassRoomAllTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which layout to inflate and which binding to
    // build for it.
    return ViewDataBinding.<ActivityClassRoomAllTBinding>inflateInternal(inflater, R.layout.activity_class_room_all_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassRoomAllTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassRoomAllTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassRoomAllTBinding>inflateInternal(inflater, R.layout.activity_class_room_all_t, null, false, component);
  }

  public static ActivityClassRoomAllTBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_class_room_all_t layout, because
    // the library matches it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClassRoomAllTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassRoomAllTBinding)bind(component, view, R.layout.activity_class_room_all_t);
  }
}

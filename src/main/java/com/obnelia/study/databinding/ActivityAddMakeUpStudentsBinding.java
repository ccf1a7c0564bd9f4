/*
 * Declares typed handles for the views of activity_add_make_up_students and a bindable model, and
 * offers static methods that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. When the caller gives no
 * component, DataBindingUtil.getDefaultComponent() is used. The library then builds the concrete
 * subclass, which fills the final fields through the protected constructor and implements
 * setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Fields are final, so each view reference is fixed once the layout has been mapped.
 */
public abstract class ActivityAddMakeUpStudentsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding for the included list loading/no-data layout, not a plain View.
   */
  @NonNull
  public final LayoutListLoadNodataBinding include;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Read by getModel and written by the subclass's setModel; in the implementation a null model
   * leaves the search field with null text.
   */
  @Bindable
  protected BaseViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the implementation
   * passes 2, for the included binding and the model's keyword.
   */
  protected ActivityAddMakeUpStudentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, EditText etSearch, LayoutListLoadNodataBinding include,
      LinearLayout llList, SmartRefreshLayout refresh, ImageView search, TitleBar title,
      SupperTextView tvCancel, SupperTextView tvDropDown, SupperTextView tvSave, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.include = include;
    this.llList = llList;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDropDown = tvDropDown;
    this.tvSave = tvSave;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implementations must store the model and request a rebind so the search text follows the new
   * model.
   */
  public abstract void setModel(@Nullable BaseViewModel model);

  @Nullable
  public BaseViewModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new hierarchy is not
   * added to it.
   */
  @NonNull
  public static ActivityAddMakeUpStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMakeUpStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-default component lets other binding adapter instances be used for this inflation.
    return ViewDataBinding.<ActivityAddMakeUpStudentsBinding>inflateInternal(inflater, R.layout.activity_add_make_up_students, root, attachToRoot, component);
  }

  /**
   * With no parent container, the root view gets no layout parameters from one.
   */
  @NonNull
  public static ActivityAddMakeUpStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMakeUpStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMakeUpStudentsBinding>inflateInternal(inflater, R.layout.activity_add_make_up_students, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new hierarchy.
   */
  @NonNull
  public static ActivityAddMakeUpStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMakeUpStudentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_make_up_students for this cast to hold.
    return (ActivityAddMakeUpStudentsBinding)bind(component, view, R.layout.activity_add_make_up_students);
  }
}

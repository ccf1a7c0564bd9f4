/*
 * Declares typed references to the views of the fragment_main_class_all layout and one bindable
 * variable, a SelectAllViewModel held in mModel. The concrete subclass implements setModel to
 * store the model and schedule a rebind, and getModel just returns the stored value. The static
 * inflate and bind factories create or attach the binding for this layout id with the default or a
 * given component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMainClassAllBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clContent;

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
  public final SupperTextView tvBatchEditorName;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvSort;

  /**
   * viewLoad is typed as a Space, so it only occupies room in the layout and draws nothing.
   */
  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @Bindable
  protected SelectAllViewModel mModel;

  /**
   * As in the other bindings, the argument order must match exactly what the subclass passes, or
   * views land in the wrong fields.
   */
  protected FragmentMainClassAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ConstraintLayout clContent, ConstraintLayout clFloatBtn,
      ConstraintLayout cvAdd, EditText etSearch, ImageView ivAddBtn, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvListCourse, ImageView search,
      SupperTextView tvBatchEditorName, SupperTextView tvDropDown, SupperTextView tvSort,
      Space viewLoad, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.clContent = clContent;
    this.clFloatBtn = clFloatBtn;
    this.cvAdd = cvAdd;
    this.etSearch = etSearch;
    this.ivAddBtn = ivAddBtn;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.tvBatchEditorName = tvBatchEditorName;
    this.tvDropDown = tvDropDown;
    this.tvSort = tvSort;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
  }

  /**
   * Implementations are expected to store the model and request a rebind; null is allowed and
   * clears the binding's data source.
   */
  public abstract void setModel(@Nullable SelectAllViewModel model);

  @Nullable
  public SelectAllViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainClassAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root and attachToRoot follow LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainClassAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainClassAllBinding>inflateInternal(inflater, R.layout.fragment_main_class_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainClassAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainClassAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent; the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<FragmentMainClassAllBinding>inflateInternal(inflater, R.layout.fragment_main_class_all, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_main_class_all, using the default component.
   */
  public static FragmentMainClassAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainClassAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainClassAllBinding)bind(component, view, R.layout.fragment_main_class_all);
  }
}

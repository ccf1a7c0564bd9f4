/*
 * Exposes typed references to the six id-bearing views of fragment_homework plus a BaseViewModel
 * variable, and offers the static inflate and bind entry points for that layout. The parent keeps
 * the model in a protected field that getModel returns; setting it is left to the subclass, which
 * also decides how the model drives the views. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_homework, and the shorter ones only supply the default
 * component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_homework: the views with ids that HomeworkFragment and HomeworkMoocFragment
 * use, and the model variable set on it.
 */
public abstract class FragmentHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvDropDown;

  /**
   * Written through setModel in the subclass and read by its binding pass and text listener; null
   * is allowed.
   */
  @Bindable
  protected BaseViewModel mModel;

  /**
   * Argument order must match the order the subclass casts its mapped views in, since each is
   * assigned by position.
   */
  protected FragmentHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList,
      ImageView search, SupperTextView tvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvDropDown = tvDropDown;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setModel(@Nullable BaseViewModel model);

  @Nullable
  public BaseViewModel getModel() {
    // Returns the last model set, or null before any setModel call.
    return mModel;
  }

  @NonNull
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the layout root's layout parameters without
    // adding it to root.
    return ViewDataBinding.<FragmentHomeworkBinding>inflateInternal(inflater, R.layout.fragment_homework, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout root is detached and takes no parent layout parameters.
    return ViewDataBinding.<FragmentHomeworkBinding>inflateInternal(inflater, R.layout.fragment_homework, null, false, component);
  }

  public static FragmentHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers or creates the binding for a view already inflated from this layout.
    return (FragmentHomeworkBinding)bind(component, view, R.layout.fragment_homework);
  }
}

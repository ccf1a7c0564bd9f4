/*
 * Declares typed handles for layout_list_load_nodata and the static ways to get them. The inflate
 * overloads build a new view tree and its binding through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that was inflated earlier. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, so the component is
 * whatever default is set, possibly null.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

/**
 * Binding for layout_list_load_nodata: the views with ids that the code using the layouts that
 * include it (ActivityAddDigitalBinding, ActivityAddMakeUpStudentsBinding, ActivityAddPeopleBinding
 * and others) uses.
 */
public abstract class LayoutListLoadNodataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  /**
   * Holds the binding of the included view_load layout, not a View, so reach its views through its
   * own fields.
   */
  @NonNull
  public final ViewLoadBinding load;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * LayoutListLoadNodataBindingImpl passes 0.
   */
  protected LayoutListLoadNodataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, ViewLoadBinding load, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.load = load;
    this.rvList = rvList;
  }

  /**
   * With attachToRoot true the new tree is added to root. The binding is returned in both cases.
   */
  @NonNull
  public static LayoutListLoadNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListLoadNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListLoadNodataBinding>inflateInternal(inflater, R.layout.layout_list_load_nodata, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, so the root is returned detached and no parent
   * resolves its layout params.
   */
  @NonNull
  public static LayoutListLoadNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListLoadNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutListLoadNodataBinding>inflateInternal(inflater, R.layout.layout_list_load_nodata, null, false, component);
  }

  /**
   * Use this for a view inflated from layout_list_load_nodata. The fields of the result point at
   * views inside that view.
   */
  public static LayoutListLoadNodataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListLoadNodataBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks for the binding of this view under R.layout.layout_list_load_nodata and casts it to
    // this type.
    return (LayoutListLoadNodataBinding)bind(component, view, R.layout.layout_list_load_nodata);
  }
}

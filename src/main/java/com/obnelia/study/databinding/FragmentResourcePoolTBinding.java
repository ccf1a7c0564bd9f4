/*
 * Declares the view handles and the model slot for the fragment_resource_pool_t layout: a search
 * box and icon, a dropdown label, a refreshable course list, an empty-state image and two
 * search-bar views. A concrete subclass supplies setModel, and getModel returns whatever was last
 * stored in mModel. The static inflate and bind methods create instances: the overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * then either inflate the layout or attach to an existing view, and cast the result to this type.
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

import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ResourcePoolModelT;

public abstract class FragmentResourcePoolTBinding extends ViewDataBinding {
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
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Holds the model that setModel stores; it stays null until a model is set.
   */
  @Bindable
  protected ResourcePoolModelT mModel;

  /**
   * The view arguments are stored as they arrive; the caller must pass views that really belong to
   * this layout, because nothing here checks them.
   */
  protected FragmentResourcePoolTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvListCourse,
      ImageView search, SupperTextView tvDropDown, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Each subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setModel(@Nullable ResourcePoolModelT model);

  @Nullable
  public ResourcePoolModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentResourcePoolTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate but with the default component; with attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResourcePoolTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the fragment_resource_pool_t layout is set up to produce this
    // binding type.
    return (FragmentResourcePoolTBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resource_pool_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResourcePoolTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root layout parameters are not applied until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResourcePoolTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentResourcePoolTBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resource_pool_t, null, false, component);
  }

  @NonNull
  public static FragmentResourcePoolTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResourcePoolTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_resource_pool_t layout for the binding to
    // map its views.
    return (FragmentResourcePoolTBinding)bind(component, view, R.layout.fragment_resource_pool_t);
  }
}

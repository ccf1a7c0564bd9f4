/*
 * Declares the view handles and the model slot for the fragment_resources layout, a searchable,
 * refreshable list with a select-all checkbox, a batch-delete action and a footer. The constructor
 * only stores the views it is given, and a concrete subclass supplies setModel to fill mModel,
 * which getModel returns. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts inflate
 * or attach to the fragment_resources layout through ViewDataBinding and cast the result to this
 * type, so the layout and this class must describe the same views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ResourcesModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentResourcesBinding extends ViewDataBinding {
  /**
   * The checkbox and the batch-delete label sit alongside the footer view, with which they are
   * stored.
   */
  @NonNull
  public final CheckBox cbSelectAll;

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
  public final SupperTextView tvBatchDelete;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Stays null until setModel runs, so readers of getModel must handle null.
   */
  @Bindable
  protected ResourcesModel mModel;

  /**
   * Takes eleven views in a fixed order; a caller that swaps two views of the same type, such as
   * the two SupperTextViews, compiles but binds the wrong view.
   */
  protected FragmentResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, ImageView search, SupperTextView tvBatchDelete,
      SupperTextView tvDropDown, View viewFooter, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvBatchDelete = tvBatchDelete;
    this.tvDropDown = tvDropDown;
    this.viewFooter = viewFooter;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Whether this also triggers a rebind is left to the subclass.
   */
  public abstract void setModel(@Nullable ResourcesModel model);

  @Nullable
  public ResourcesModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root is used for layout parameters, and the view is attached to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns null-free only when the fragment_resources layout is set up to produce this binding,
    // which the cast relies on.
    return (FragmentResourcesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resources, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent's layout parameters until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentResourcesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resources, null, false, component);
  }

  @NonNull
  public static FragmentResourcesBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_resources layout; otherwise the lookup does not
    // produce this binding.
    return (FragmentResourcesBinding)bind(component, view, R.layout.fragment_resources);
  }
}

/*
 * Declares the view fields, model slot and factory methods for the resource pool search layout.
 * The static inflate and bind calls resolve the layout through the binding base and return the
 * concrete subclass, whose constructor passes the views found in the tree to this one. Callers
 * then set the model and read the search box, list, refresh container and placeholders through the
 * fields.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ResourcePoolModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityResourcePoolTBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Search text field; the subclass keeps its text and the model's keyword in sync both ways.
   */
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
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Bindable model; the subclass reads its keyword field when binding.
   */
  @Bindable
  protected ResourcePoolModelT mModel;

  /**
   * The views arrive in parameter order, which the subclass fills by slot index.
   */
  protected ActivityResourcePoolTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, ImageView search, TitleBar title, SupperTextView tvDropDown,
      View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.title = title;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implemented by the subclass to store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable ResourcePoolModelT Model);

  @Nullable
  public ResourcePoolModelT getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityResourcePoolTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourcePoolTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityResourcePoolTBinding>inflateInternal(inflater, R.layout.activity_resource_pool_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourcePoolTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourcePoolTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the root view comes back without a parent.
    return ViewDataBinding.<ActivityResourcePoolTBinding>inflateInternal(inflater, R.layout.activity_resource_pool_t, null, false, component);
  }

  @NonNull
  public static ActivityResourcePoolTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourcePoolTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from this layout.
    return (ActivityResourcePoolTBinding)bind(component, view, R.layout.activity_resource_pool_t);
  }
}

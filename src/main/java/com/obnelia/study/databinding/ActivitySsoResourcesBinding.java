/*
 * Declares the typed view references and the BaseViewModel slot for the activity_sso_resources
 * layout, and offers static inflate and bind helpers that return its binding. Each helper without
 * a component argument forwards DataBindingUtil.getDefaultComponent() to the overload that takes
 * one. Those overloads pass the layout id to ViewDataBinding, which builds the concrete subclass
 * and fills the final fields through the protected constructor. setModel is left to the subclass
 * so it can record its own dirty state; getModel returns the value last stored.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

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

public abstract class ActivitySsoResourcesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvDir;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBatchAdd;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final TextView tvRootLabel;

  @NonNull
  public final SupperTextView tvSelectFolder;

  @NonNull
  public final View view;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected BaseViewModel mModel;

  protected ActivitySsoResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, EditText etSearch, ImageView ivArrowRight, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvDir, RecyclerView rvList, ImageView search,
      TitleBar title, SupperTextView tvBatchAdd, SupperTextView tvDropDown, TextView tvRootLabel,
      SupperTextView tvSelectFolder, View view, View viewFooter, View viewLine, Space viewLoad,
      View viewSearch, View viewSearchDividingLine) {
    // The subclass has already looked up every view, so this constructor only stores them.
    // _localFieldCount tells the parent how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.ivArrowRight = ivArrowRight;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvDir = rvDir;
    this.rvList = rvList;
    this.search = search;
    this.title = title;
    this.tvBatchAdd = tvBatchAdd;
    this.tvDropDown = tvDropDown;
    this.tvRootLabel = tvRootLabel;
    this.tvSelectFolder = tvSelectFolder;
    this.view = view;
    this.viewFooter = viewFooter;
    this.viewLine = viewLine;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseViewModel Model);

  @Nullable
  public BaseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySsoResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySsoResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves the concrete binding for this layout id, and the result is returned as
    // this type.
    return ViewDataBinding.<ActivitySsoResourcesBinding>inflateInternal(inflater, R.layout.activity_sso_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySsoResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySsoResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated view stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySsoResourcesBinding>inflateInternal(inflater, R.layout.activity_sso_resources, null, false, component);
  }

  public static ActivitySsoResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySsoResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_sso_resources, creating one if
    // the view has none yet.
    return (ActivitySsoResourcesBinding)bind(component, view, R.layout.activity_sso_resources);
  }
}

/*
 * Exposes the views of the activity_select_category layout as public final fields and holds the
 * SelectCategoryModel its expressions read. Instances come from the static inflate and bind
 * factories, which pass the layout id to ViewDataBinding. A concrete subclass fills the fields
 * through the protected constructor and implements setModel. Callers work with views such as
 * rvList or refresh directly and supply the model with setModel, which getModel then reads back.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.zhjys.model.SelectCategoryModel;

public abstract class ActivitySelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCurrentType;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewTitle;

  /**
   * Bindable, so a property-change notification for its id refreshes the expressions that depend
   * on it; null until a model is set.
   */
  @Bindable
  protected SelectCategoryModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * each view argument is stored unchanged in its field.
   */
  protected ActivitySelectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivNoData, ImageView ivSearch, SmartRefreshLayout refresh,
      RecyclerView rvList, TextView tvCurrentType, Space viewLoad, View viewSearch, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvCurrentType = tvCurrentType;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  public abstract void setModel(@Nullable SelectCategoryModel model);

  @Nullable
  public SelectCategoryModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is false the root only supplies layout
   * params, and the caller must add the returned view itself.
   */
  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCategoryBinding>inflateInternal(inflater, R.layout.activity_select_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCategoryBinding>inflateInternal(inflater, R.layout.activity_select_category, null, false, component);
  }

  /**
   * The view must be the root of an activity_select_category layout, or the lookup by layout id
   * and the cast cannot produce this type.
   */
  public static ActivitySelectCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectCategoryBinding)bind(component, view, R.layout.activity_select_category);
  }
}

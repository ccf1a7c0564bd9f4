/*
 * Declares the view handles and the model slot for the fragment_pre_class_requirement_statistics
 * layout: an EditText, two ImageViews, a SmartRefreshLayout, a RecyclerView, a SupperTextView, a
 * Space and two plain Views. It also provides factories that inflate that layout or bind to an
 * existing view. A concrete subclass supplies the views through the protected constructor and
 * implements setModel, while getModel returns whatever mModel currently holds.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.PreClassRequirementStatisticsModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentPreClassRequirementStatisticsBinding extends ViewDataBinding {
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

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected PreClassRequirementStatisticsModel mModel;

  /**
   * Each argument is assigned to the final field of the same name, so the subclass must pass the
   * views in exactly this parameter order.
   */
  protected FragmentPreClassRequirementStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, ImageView search, SupperTextView tvDropDown, Space viewLoad,
      View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Each implementation decides whether storing a model also marks bindings dirty.
   */
  public abstract void setModel(@Nullable PreClassRequirementStatisticsModel model);

  @Nullable
  public PreClassRequirementStatisticsModel getModel() {
    return mModel;
  }

  /**
   * Default-component inflate: the parent supplies layout params and receives the view only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPreClassRequirementStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths reach inflateInternal with the fragment_pre_class_requirement_statistics
   * layout id; the component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentPreClassRequirementStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreClassRequirementStatisticsBinding>inflateInternal(inflater, R.layout.fragment_pre_class_requirement_statistics, parent, attachToParent, component);
  }

  /**
   * Parentless inflate: the root is returned detached from any ViewGroup.
   */
  @NonNull
  public static FragmentPreClassRequirementStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreClassRequirementStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreClassRequirementStatisticsBinding>inflateInternal(inflater, R.layout.fragment_pre_class_requirement_statistics, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  @NonNull
  public static FragmentPreClassRequirementStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreClassRequirementStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped result of the base bind is cast to this binding type.
    return (FragmentPreClassRequirementStatisticsBinding)bind(component, view, R.layout.fragment_pre_class_requirement_statistics);
  }
}

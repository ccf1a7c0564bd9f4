/*
 * Gives typed access to the six views with ids in dialog_select_search_type_param: three
 * RecyclerViews and three SupperTextViews. The protected constructor stores them in public final
 * fields. The inflate methods build a fresh tree from the layout, and the bind methods attach to
 * an existing one. Both routes end in ViewDataBinding calls that carry
 * R.layout.dialog_select_search_type_param, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_select_search_type_param: the views with ids that HWOrExamSearchDataPop uses.
 */
public abstract class DialogSelectSearchTypeParamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCreateAStateList;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvThreeStarProportion;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * Field values come from the caller in this parameter order;
   * DialogSelectSearchTypeParamBindingImpl passes them from slots 1 to 6 of its bindings array.
   */
  protected DialogSelectSearchTypeParamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCreateAStateList, RecyclerView rvPlanList,
      RecyclerView rvTypeList, SupperTextView tvDropDown, SupperTextView tvThreeStarProportion,
      SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreateAStateList = rvCreateAStateList;
    this.rvPlanList = rvPlanList;
    this.rvTypeList = rvTypeList;
    this.tvDropDown = tvDropDown;
    this.tvThreeStarProportion = tvThreeStarProportion;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogSelectSearchTypeParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout params from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSearchTypeParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSearchTypeParamBinding>inflateInternal(inflater, R.layout.dialog_select_search_type_param, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSearchTypeParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSearchTypeParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSearchTypeParamBinding>inflateInternal(inflater, R.layout.dialog_select_search_type_param, null, false, component);
  }

  public static DialogSelectSearchTypeParamBinding bind(@NonNull View view) {
    // Wraps a view inflated from this layout, resolving binding adapters through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSearchTypeParamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides the binding type, which is why the cast to this class
    // holds.
    return (DialogSelectSearchTypeParamBinding)bind(component, view, R.layout.dialog_select_search_type_param);
  }
}

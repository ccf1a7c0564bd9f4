/*
 * Holds the two views of the dialog_string_list_define layout, the outer ConstraintLayout and the
 * RecyclerView. It also provides static factories that inflate that layout or bind an existing
 * view of it. Each factory ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is passed.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

@SuppressWarnings("unchecked")
public abstract class DialogStringListDefineBinding extends ViewDataBinding {
  @NonNull
    public final ConstraintLayout clContent;

  @NonNull
    public final RecyclerView rvPlanList;

  /**
   * Copies the two references as given; the subclass supplies them in this order.
   */
  protected DialogStringListDefineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, RecyclerView rvPlanList) {
    super( _bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.rvPlanList = rvPlanList;
  }

  public static DialogStringListDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStringListDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root serves only for layout
    // parameters.
    return ViewDataBinding.<DialogStringListDefineBinding>inflateInternal(inflater, R.layout.dialog_string_list_define, root, attachToRoot, component);
  }

  public static DialogStringListDefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStringListDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the new view detached from any parent.
    return ViewDataBinding.<DialogStringListDefineBinding>inflateInternal(inflater, R.layout.dialog_string_list_define, null, false, component);
  }

  public static DialogStringListDefineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStringListDefineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding registered for this layout id, cast to this type, so view must be that
    // layout's root.
    return (DialogStringListDefineBinding)bind(component, view, R.layout.dialog_string_list_define);
  }
}

/*
 * Holds references to the views of the dialog_pre_class_target layout and offers factory methods
 * that inflate or bind it. The layout has no binding variables, so the class carries only nine
 * view fields, set once by the constructor. The inflate and bind overloads without a component
 * delegate to the overloads that take DataBindingUtil's default component, which call into
 * ViewDataBinding with the layout id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogPreClassTargetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvLast;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  /**
   * Receives views already located by the subclass and passes on the number of objects that
   * subclass observes.
   */
  protected DialogPreClassTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView close, ImageView ivNoData, LinearLayout llNoData,
      RecyclerView rvList, SupperTextView tvLast, SupperTextView tvNext, SupperTextView tvTitle,
      View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.close = close;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  @NonNull
  public static DialogPreClassTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreClassTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params, and the view
    // is not added to it.
    return ViewDataBinding.<DialogPreClassTargetBinding>inflateInternal(inflater, R.layout.dialog_pre_class_target, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreClassTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreClassTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without container layout params.
    return ViewDataBinding.<DialogPreClassTargetBinding>inflateInternal(inflater, R.layout.dialog_pre_class_target, null, false, component);
  }

  public static DialogPreClassTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreClassTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_pre_class_target, cast to this type.
    return (DialogPreClassTargetBinding)bind(component, view, R.layout.dialog_pre_class_target);
  }
}

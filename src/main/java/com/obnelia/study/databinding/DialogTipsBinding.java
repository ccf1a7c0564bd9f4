/*
 * Exposes eight views of the dialog_tips layout as final typed fields: three SupperTextView, two
 * ImageView, one NestedScrollView and two plain View. The inflate overloads build the tree from
 * R.layout.dialog_tips, and the bind overloads take an existing root. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). ViewDataBinding constructs the concrete
 * subclass, which passes the found views into the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_tips: the views DialogTipsBindingImpl passes in this order.
 */
public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final NestedScrollView llTips;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * view01 and view02 are typed only as View, so anything beyond the base View methods needs a
   * cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Arguments are positional, in the order btOk, close, iv01, llTips, tvTips, tvTitle, view01,
   * view02. Several share a type, for example btOk, tvTips and tvTitle, so a wrong order still
   * compiles and silently swaps fields.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btOk, ImageView close, ImageView iv01, NestedScrollView llTips,
      SupperTextView tvTips, SupperTextView tvTitle, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.close = close;
    this.iv01 = iv01;
    this.llTips = llTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new tree
    // is also added to it.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view wherever
    // it is shown.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  public static DialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_tips tree, because the binding is found by that layout
    // id and cast to this type.
    return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
  }
}

/*
 * Binds the roll-call dialog layout to a StudentGeneralBean. Its views, among them a photo, a tip
 * text, a title and an OK button, are final public fields, and mModel holds the bean that a
 * concrete subclass feeds into them. setModel is abstract so that the subclass decides how a new
 * bean is recorded and rebound, while getModel simply returns the stored bean. Instances come from
 * an inflate overload or from bind on a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.StudentGeneralBean;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogRollCallBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Null until setModel is called. getModel returns it unchanged.
   */
  @Bindable
  protected StudentGeneralBean mModel;

  /**
   * Only a subclass calls this, passing the located views in this order. _localFieldCount tells
   * the base class how many observable sources it may track.
   */
  protected DialogRollCallBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, SupperTextView btOk, ImageView close, ImageView ivPhoto,
      SupperTextView tvTips, SupperTextView tvTitle, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.close = close;
    this.ivPhoto = ivPhoto;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * Implemented by the concrete binding. The parameter is nullable, so a null bean is accepted.
   */
  public abstract void setModel(@Nullable StudentGeneralBean model);

  @Nullable
  public StudentGeneralBean getModel() {
    return mModel;
  }

  @NonNull
  public static DialogRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<DialogRollCallBinding>inflateInternal(inflater, R.layout.dialog_roll_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRollCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout parameters apply only once a caller adds it to a
    // container.
    return ViewDataBinding.<DialogRollCallBinding>inflateInternal(inflater, R.layout.dialog_roll_call, null, false, component);
  }

  public static DialogRollCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRollCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated. The cast relies on the view having come from
    // this layout.
    return (DialogRollCallBinding)bind(component, view, R.layout.dialog_roll_call);
  }
}

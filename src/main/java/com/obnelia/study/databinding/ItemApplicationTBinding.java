/*
 * Holds typed references to the nine views of the item_application_t layout, plus the
 * ApplicationBeanT model shown in them. The binding comes from inflating that layout or from
 * wrapping a view already inflated from it. Callers change the model only through setModel, which
 * the concrete subclass implements. getModel returns whatever value was stored last. Factory
 * overloads without a component argument pass DataBindingUtil's default component on to those that
 * call ViewDataBinding.inflateInternal or bind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ApplicationBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemApplicationTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppPic;

  @NonNull
  public final View ivAppPic2;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final SupperTextView tvAppName;

  @NonNull
  public final SupperTextView tvAppRemark;

  @NonNull
  public final SupperTextView tvGet;

  @NonNull
  public final SupperTextView tvPrice;

  @NonNull
  public final View viewUnread;

  /**
   * Written by the subclass in setModel and read during its binding pass. It may be null, and
   * getModel then returns null.
   */
  @Bindable
  protected ApplicationBeanT mModel;

  /**
   * The subclass passes every view it found. The observed-field count lets the base class size its
   * slots for the model.
   */
  protected ItemApplicationTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppPic, View ivAppPic2, LinearLayout ll01, SupperTextView tv01,
      SupperTextView tvAppName, SupperTextView tvAppRemark, SupperTextView tvGet,
      SupperTextView tvPrice, View viewUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppPic = ivAppPic;
    this.ivAppPic2 = ivAppPic2;
    this.ll01 = ll01;
    this.tv01 = tv01;
    this.tvAppName = tvAppName;
    this.tvAppRemark = tvAppRemark;
    this.tvGet = tvGet;
    this.tvPrice = tvPrice;
    this.viewUnread = viewUnread;
  }

  /**
   * Accepts null. The value stored here is what getModel later returns.
   */
  public abstract void setModel(@Nullable ApplicationBeanT model);

  @Nullable
  public ApplicationBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemApplicationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout joins root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemApplicationTBinding>inflateInternal(inflater, R.layout.item_application_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplicationTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach. The caller adds the returned root view.
    return ViewDataBinding.<ItemApplicationTBinding>inflateInternal(inflater, R.layout.item_application_t, null, false, component);
  }

  @NonNull
  public static ItemApplicationTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationTBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_application_t. The cast narrows the base type from the
    // shared bind.
    return (ItemApplicationTBinding)bind(component, view, R.layout.item_application_t);
  }
}

/*
 * Holds the image and text views of the item_action_type layout and an ActionBean model, with
 * static factories to inflate or bind it. The concrete subclass fills tvSelectCertificatesFlag
 * from the model. ivActionType is left for callers to set.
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
import com.obnelia.study.bean.ActionBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemActionTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionType;

  @NonNull
  public final SupperTextView tvSelectCertificatesFlag;

  /**
   * Written through setModel in the subclass; getModel returns whatever was last stored, possibly
   * null.
   */
  @Bindable
  protected ActionBean mModel;

  protected ItemActionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionType, SupperTextView tvSelectCertificatesFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionType = ivActionType;
    this.tvSelectCertificatesFlag = tvSelectCertificatesFlag;
  }

  public abstract void setModel(@Nullable ActionBean model);

  @Nullable
  public ActionBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied component object; the shorter overloads pass
   * DataBindingUtil.getDefaultComponent() here instead.
   */
  @NonNull
  @Deprecated
  public static ItemActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionTypeBinding>inflateInternal(inflater, R.layout.item_action_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionTypeBinding>inflateInternal(inflater, R.layout.item_action_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_action_type layout, since the result is cast to
   * this type.
   */
  public static ItemActionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionTypeBinding)bind(component, view, R.layout.item_action_type);
  }
}

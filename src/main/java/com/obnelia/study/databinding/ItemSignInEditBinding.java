/*
 * Declares the single tvName view handle and a TypeBean model variable for the item_sign_in_edit
 * layout, with static factories that inflate the layout or bind an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, which call ViewDataBinding with R.layout.item_sign_in_edit. The concrete subclass
 * passes tvName to the constructor and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSignInEditBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvName;

  /**
   * Null until the subclass's setModel stores a bean; getModel simply returns it.
   */
  @Bindable
  protected TypeBean mModel;

  /**
   * _localFieldCount reserves observer slots for bound objects the subclass watches.
   */
  protected ItemSignInEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable TypeBean model);

  @Nullable
  public TypeBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSignInEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A false attachToParent with a non-null parent still takes layout parameters from the parent,
    // but leaves adding the view to the caller.
    return ViewDataBinding.<ItemSignInEditBinding>inflateInternal(inflater, R.layout.item_sign_in_edit, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSignInEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless: the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ItemSignInEditBinding>inflateInternal(inflater, R.layout.item_sign_in_edit, null, false, component);
  }

  public static ItemSignInEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated item_sign_in_edit view instead of inflating a new
    // one.
    return (ItemSignInEditBinding)bind(component, view, R.layout.item_sign_in_edit);
  }
}

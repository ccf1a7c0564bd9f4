/*
 * Exposes the single radio button of the radio item layout and static factories that inflate that
 * layout or bind an existing view to it. The overloads without a component use the default
 * component. Every inflate overload reaches inflateInternal with the same layout resource, and the
 * bind overloads cast the result of the base class bind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbQS;

  /**
   * rbQS is final, so it stays the same view for the binding's whole lifetime.
   */
  protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbQS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbQS = rbQS;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters.
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, null, false, component);
  }

  public static ItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the radio item layout.
    return (ItemRadioBinding)bind(component, view, R.layout.item_radio);
  }
}

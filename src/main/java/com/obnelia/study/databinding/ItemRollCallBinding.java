/*
 * Holds typed references to the check box, photo and three text views of the item_roll_call layout
 * together with the StudentGeneralBean shown in the row, plus static factories that inflate that
 * layout or bind an existing view of it. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which give the layout id to the
 * data binding library to create the concrete subclass. The subclass implements setModel and
 * drives the check box from the model.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.StudentGeneralBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemRollCallBinding extends ViewDataBinding {
  /**
   * The only view the subclass writes from the model; the other four are left for callers to fill.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvNumber;

  @NonNull
  public final SupperTextView tvRollCall;

  /**
   * Stays null until setModel; getModel returns the stored reference.
   */
  @Bindable
  protected StudentGeneralBean mModel;

  protected ItemRollCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivPhoto, SupperTextView tvName, SupperTextView tvNumber,
      SupperTextView tvRollCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRollCall = tvRollCall;
  }

  public abstract void setModel(@Nullable StudentGeneralBean model);

  @Nullable
  public StudentGeneralBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row joins root now or only takes its layout
    // params.
    return ViewDataBinding.<ItemRollCallBinding>inflateInternal(inflater, R.layout.item_roll_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRollCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRollCallBinding>inflateInternal(inflater, R.layout.item_roll_call, null, false, component);
  }

  @NonNull
  public static ItemRollCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRollCallBinding)bind(component, view, R.layout.item_roll_call);
  }
}

/*
 * Declares the dialog_spoc_class_details binding: public fields for the cancel and confirm text
 * buttons and the close image, plus a SpocClassBean model that drives the dialog's text. setModel
 * is abstract, so the subclass both stores the model and schedules the refresh of the views, while
 * getModel here only reads the stored value. The static inflate and bind overloads create or wrap
 * the view tree, and the component-free ones forward DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.SpocClassBean;

/**
 * Binding for dialog_spoc_class_details: the views with ids that ApplyForJoinClassroomFragment,
 * ClassRoomAllFragment, MainBarHomeFragment and others use.
 */
public abstract class DialogSpocClassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ImageView close;

  @Bindable
  protected SpocClassBean mModel;

  protected DialogSpocClassDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btOk, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
  }

  /**
   * Implementations must store the model in mModel and request a rebind, or the texts keep their
   * old values.
   */
  public abstract void setModel(@Nullable SpocClassBean model);

  @Nullable
  public SpocClassBean getModel() {
    // Returns null until setModel has run with a non-null value.
    return mModel;
  }

  @NonNull
  public static DialogSpocClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpocClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpocClassDetailsBinding>inflateInternal(inflater, R.layout.dialog_spoc_class_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpocClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpocClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSpocClassDetailsBinding>inflateInternal(inflater, R.layout.dialog_spoc_class_details, null, false, component);
  }

  public static DialogSpocClassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpocClassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpocClassDetailsBinding)bind(component, view, R.layout.dialog_spoc_class_details);
  }
}

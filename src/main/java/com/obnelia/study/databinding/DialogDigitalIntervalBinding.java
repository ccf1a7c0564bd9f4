/*
 * Gives typed access to the two text boxes of the dialog_digital_interval layout and builds or
 * attaches its binding. Inflating goes through ViewDataBinding.inflateInternal and attaching goes
 * through ViewDataBinding's static bind, both keyed by R.layout.dialog_digital_interval.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Binding for dialog_digital_interval: the views with ids that AddMakeUpStudentsActivity uses.
 */
public abstract class DialogDigitalIntervalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  /**
   * The parameters arrive end first, then start, matching the slot order the subclass casts.
   * Swapping the two here would put each box in the other's field.
   */
  protected DialogDigitalIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEnd, EditText etStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnd = etEnd;
    this.etStart = etStart;
  }

  @NonNull
  public static DialogDigitalIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDigitalIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDigitalIntervalBinding>inflateInternal(inflater, R.layout.dialog_digital_interval, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDigitalIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDigitalIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the returned root still has to
    // be added to a view tree.
    return ViewDataBinding.<DialogDigitalIntervalBinding>inflateInternal(inflater, R.layout.dialog_digital_interval, null, false, component);
  }

  public static DialogDigitalIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDigitalIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_digital_interval layout.
    return (DialogDigitalIntervalBinding)bind(component, view, R.layout.dialog_digital_interval);
  }
}

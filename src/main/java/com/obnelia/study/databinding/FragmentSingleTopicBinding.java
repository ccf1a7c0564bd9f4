/*
 * Holds the views of the single-topic layout as final fields filled once by the subclass
 * constructor: a radio group of options, four SupperTextViews and a plain view. The layout
 * declares no bindable variable, so the binding only gives direct access to these views. Every
 * inflate and bind overload resolves through the library with fragment_single_topic, and the forms
 * without a component argument fill in the default binding component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentSingleTopicBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvTotal;

  @NonNull
  public final View view01;

  /**
   * The view arguments follow the alphabetical order of the field names. _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected FragmentSingleTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgOptions, SupperTextView tvCurrent, SupperTextView tvLabel,
      SupperTextView tvTitle, SupperTextView tvTotal, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgOptions = rgOptions;
    this.tvCurrent = tvCurrent;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.view01 = view01;
  }

  @NonNull
  public static FragmentSingleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleTopicBinding>inflateInternal(inflater, R.layout.fragment_single_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root view on its own.
    return ViewDataBinding.<FragmentSingleTopicBinding>inflateInternal(inflater, R.layout.fragment_single_topic, null, false, component);
  }

  @NonNull
  public static FragmentSingleTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this layout's type.
    return (FragmentSingleTopicBinding)bind(component, view, R.layout.fragment_single_topic);
  }
}

/*
 * Declares typed handles to the button, the close image and the four SupperTextView notes and tips
 * of dialog_account_occupancy, plus static factories that inflate the layout or bind an existing
 * root. Inflation goes through inflateInternal with R.layout.dialog_account_occupancy.
 * DialogAccountOccupancyBindingImpl hands the views to the protected constructor in declaration
 * order.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_account_occupancy: the views with ids that AccountOccupancyDialog uses.
 */
public abstract class DialogAccountOccupancyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContactCustomerService;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SupperTextView tvNoteOne;

  @NonNull
  public final SupperTextView tvNoteThree;

  @NonNull
  public final SupperTextView tvNoteTwo;

  @NonNull
  public final SupperTextView tvTips;

  /**
   * Parameter order follows the alphabetical field order, so tvNoteThree comes before tvNoteTwo. A
   * subclass passing views by position must keep that order.
   */
  protected DialogAccountOccupancyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContactCustomerService, ImageView close,
      SupperTextView tvNoteOne, SupperTextView tvNoteThree, SupperTextView tvNoteTwo,
      SupperTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactCustomerService = btnContactCustomerService;
    this.close = close;
    this.tvNoteOne = tvNoteOne;
    this.tvNoteThree = tvNoteThree;
    this.tvNoteTwo = tvNoteTwo;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogAccountOccupancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountOccupancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountOccupancyBinding>inflateInternal(inflater, R.layout.dialog_account_occupancy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountOccupancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountOccupancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogAccountOccupancyBinding>inflateInternal(inflater, R.layout.dialog_account_occupancy, null, false, component);
  }

  public static DialogAccountOccupancyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountOccupancyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated dialog_account_occupancy and casts the library's result to
    // this type.
    return (DialogAccountOccupancyBinding)bind(component, view, R.layout.dialog_account_occupancy);
  }
}

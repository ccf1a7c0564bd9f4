/*
 * Declares the row binding type for item_meet_record. It exposes three SupperTextView views,
 * tvDetail, tvMeetingSubject and tvStartTimeMinute, as public final fields and declares no model
 * variable. Each inflate overload ends in inflateInternal with this layout's id, and the bind
 * overloads cast the library's binding for an existing view. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_meet_record: the views with ids that MeetRecordAdapter uses.
 */
public abstract class ItemMeetRecordBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvMeetingSubject;

  @NonNull
  public final SupperTextView tvStartTimeMinute;

  /**
   * The subclass passes the three views in the order of its bindings slots 1 to 3.
   */
  protected ItemMeetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvDetail, SupperTextView tvMeetingSubject, SupperTextView tvStartTimeMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvMeetingSubject = tvMeetingSubject;
    this.tvStartTimeMinute = tvStartTimeMinute;
  }

  @NonNull
  public static ItemMeetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetRecordBinding>inflateInternal(inflater, R.layout.item_meet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row gets no parent layout params.
    return ViewDataBinding.<ItemMeetRecordBinding>inflateInternal(inflater, R.layout.item_meet_record, null, false, component);
  }

  public static ItemMeetRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_meet_record.
    return (ItemMeetRecordBinding)bind(component, view, R.layout.item_meet_record);
  }
}

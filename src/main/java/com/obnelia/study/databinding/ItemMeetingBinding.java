/*
 * Gives typed access to the seven id-carrying views of the item_meeting layout, and provides
 * static factories that produce a binding either by inflating that layout or by wrapping a view
 * already inflated from it. Every factory ends in a ViewDataBinding helper called with
 * R.layout.item_meeting. Callers then read the views through the public final fields, which are
 * set once in the constructor and never reassigned.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_meeting: the views with ids that MeetingsAdapter uses.
 */
public abstract class ItemMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvJoin;

  @NonNull
  public final SupperTextView tvMeetName;

  @NonNull
  public final SupperTextView tvMeetTime;

  @NonNull
  public final SupperTextView tvMeetType;

  @NonNull
  public final SupperTextView tvModerator;

  @NonNull
  public final SupperTextView tvStatus;

  /**
   * Only a subclass calls this, with the views already located. _localFieldCount is the number of
   * observable slots that subclass tracks, and each view is stored in the field of the same name.
   */
  protected ItemMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, SupperTextView tvJoin, SupperTextView tvMeetName, SupperTextView tvMeetTime,
      SupperTextView tvMeetType, SupperTextView tvModerator, SupperTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvJoin = tvJoin;
    this.tvMeetName = tvMeetName;
    this.tvMeetTime = tvMeetTime;
    this.tvMeetType = tvMeetType;
    this.tvModerator = tvModerator;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so this is the usual entry point. With
    // attachToRoot true the inflated row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through, and the layout id fixes which binding
    // type comes back.
    return ViewDataBinding.<ItemMeetingBinding>inflateInternal(inflater, R.layout.item_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ItemMeetingBinding>inflateInternal(inflater, R.layout.item_meeting, null, false, component);
  }

  public static ItemMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_meeting inflation, because the cast assumes that the
    // returned binding belongs to this layout.
    return (ItemMeetingBinding)bind(component, view, R.layout.item_meeting);
  }
}

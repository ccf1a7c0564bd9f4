/*
 * Gives typed access to the date label and nested RecyclerView of the item_meeting_date layout,
 * plus static factories that build that access either by inflating the layout or by wrapping a
 * view already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, with the default binding component filled in when
 * none is passed; ItemMeetingDateBindingImpl supplies the concrete views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

public abstract class ItemMeetingDateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvDate;

  /**
   * Each view reference is set once here and is final, so it stays fixed for the binding's
   * lifetime.
   */
  protected ItemMeetingDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvDate = tvDate;
  }

  /**
   * Passing the parent with attachToRoot false, as RecyclerView adapters do, lets the root
   * element's layout_ attributes resolve against that parent.
   */
  @NonNull
  public static ItemMeetingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingDateBinding>inflateInternal(inflater, R.layout.item_meeting_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root's layout parameters from the XML are not
   * applied.
   */
  @NonNull
  public static ItemMeetingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingDateBinding>inflateInternal(inflater, R.layout.item_meeting_date, null, false, component);
  }

  public static ItemMeetingDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeetingDateBinding)bind(component, view, R.layout.item_meeting_date);
  }
}

/*
 * Gives typed access to the six id-carrying views of the item_quick_classroom_date layout: an
 * icon, a ProgressBar, a nested RecyclerView, a plain TextView and two SupperTextViews. Static
 * factories either inflate the layout or wrap a view already inflated from it. All of them reach
 * ViewDataBinding with R.layout.item_quick_classroom_date, and the views are then read through
 * public final fields assigned once in the constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_quick_classroom_date: the views with ids that QuickClassroomDateAdapter and
 * QuickClassroomDateAdapterT use.
 */
public abstract class ItemQuickClassroomDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ProgressBar load;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvSave;

  /**
   * A subclass calls this with the views already located. _localFieldCount is the number of
   * observable slots it tracks, and each view goes to the field of the same name.
   */
  protected ItemQuickClassroomDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatusIcon, ProgressBar load, RecyclerView rvList,
      TextView tvExpand, SupperTextView tvName, SupperTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusIcon = ivStatusIcon;
    this.load = load;
    this.rvList = rvList;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ItemQuickClassroomDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot true adds the row to root; with false,
    // root only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickClassroomDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the component through, and the layout id determines which binding is built.
    return ViewDataBinding.<ItemQuickClassroomDateBinding>inflateInternal(inflater, R.layout.item_quick_classroom_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickClassroomDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickClassroomDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and carries no container layout
    // parameters.
    return ViewDataBinding.<ItemQuickClassroomDateBinding>inflateInternal(inflater, R.layout.item_quick_classroom_date, null, false, component);
  }

  public static ItemQuickClassroomDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickClassroomDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an item_quick_classroom_date inflation; the cast relies on the binding
    // matching this layout.
    return (ItemQuickClassroomDateBinding)bind(component, view, R.layout.item_quick_classroom_date);
  }
}

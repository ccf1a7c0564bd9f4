/*
 * Exposes the views of activity_meet_record as final typed fields and offers static inflate and
 * bind factories that return the binding for that layout. The constructor fills the fields once
 * from views already resolved in the tree, so callers only read them. The layout has no variables,
 * so the class adds nothing beyond view access and the factories.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_meet_record: the views with ids that MeetHistoryActivity and
 * MeetRecordActivity use.
 */
public abstract class ActivityMeetRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView noDataTips;

  /**
   * Typed as SmartRefreshLayout, so refresh and load-more handling is done on this field by
   * whoever holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

  /**
   * Typed as a Space, a view that takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Each view is assigned once here into a final field; the parameter order must match the order
   * in which the subclass passes its bindings array entries.
   */
  protected ActivityMeetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, TextView noDataTips, SmartRefreshLayout refresh, RecyclerView rvList,
      TitleBar title, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.noDataTips = noDataTips;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ActivityMeetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one was
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMeetRecordBinding>inflateInternal(inflater, R.layout.activity_meet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is unattached and the caller must add
    // it.
    return ViewDataBinding.<ActivityMeetRecordBinding>inflateInternal(inflater, R.layout.activity_meet_record, null, false, component);
  }

  public static ActivityMeetRecordBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast down to this layout's binding type.
    return (ActivityMeetRecordBinding)bind(component, view, R.layout.activity_meet_record);
  }
}

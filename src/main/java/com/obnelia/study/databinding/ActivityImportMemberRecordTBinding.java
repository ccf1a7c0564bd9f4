/*
 * Holds typed references to the five id-bearing views of the activity_import_member_record_t
 * layout (title bar, refresh layout, member RecyclerView, no-data image and load Space), plus a
 * slot for an ImportMemberRecordModelT. Every factory overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_import_member_record_t, and the library maps that
 * layout id to the concrete subclass. That subclass fills the final fields through the protected
 * constructor and implements setModel; getModel returns the last stored model.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ImportMemberRecordModelT;

/**
 * Abstract so that instances come only from inflate or bind.
 */
public abstract class ActivityImportMemberRecordTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListMember;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected ImportMemberRecordModelT mModel;

  /**
   * Views arrive in name order; _localFieldCount is how many observable fields the subclass
   * tracks.
   */
  protected ActivityImportMemberRecordTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListMember, TitleBar title, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListMember = rvListMember;
    this.title = title;
    this.viewLoad = viewLoad;
  }

  /**
   * The concrete binding decides whether a new model schedules a rebind.
   */
  public abstract void setModel(@Nullable ImportMemberRecordModelT model);

  /**
   * Null until a non-null model has been set.
   */
  @Nullable
  public ImportMemberRecordModelT getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityImportMemberRecordTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportMemberRecordTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a root without parent layout params.
    return ViewDataBinding.<ActivityImportMemberRecordTBinding>inflateInternal(inflater, R.layout.activity_import_member_record_t, null, false, component);
  }

  @NonNull
  public static ActivityImportMemberRecordTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportMemberRecordTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root, yet the binding is what is returned.
    return ViewDataBinding.<ActivityImportMemberRecordTBinding>inflateInternal(inflater, R.layout.activity_import_member_record_t, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ActivityImportMemberRecordTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportMemberRecordTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind resolves the binding for view against this layout id; the cast narrows
    // its result.
    return (ActivityImportMemberRecordTBinding)bind(component, view, R.layout.activity_import_member_record_t);
  }
}

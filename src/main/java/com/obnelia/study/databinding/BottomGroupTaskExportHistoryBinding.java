/*
 * Exposes nine views of bottom_group_task_export_history as final fields and keeps an
 * ApprovedFragmentGroupTModel slot. It supplies static factories that inflate the layout or bind
 * an inflated one. A subclass fills the views through the constructor and implements setModel to
 * store into mModel, which getModel returns. The factories without a component use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.ApprovedFragmentGroupTModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for bottom_group_task_export_history: the views with ids that GroupTaskTestPaperListPop
 * uses, and the model variable set on it.
 */
public abstract class BottomGroupTaskExportHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvEndTime;

  /**
   * tvPopTitle is a plain TextView, while tvStartTime and tvEndTime are SupperTextView.
   */
  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final SupperTextView tvStartTime;

  @Bindable
  protected ApprovedFragmentGroupTModel mModel;

  /**
   * Four ImageView parameters and two SupperTextView parameters share types, so the compiler does
   * not check their order. Swapping imagDeleteDialog, ivDelete, ivNoData or search would bind the
   * wrong view to each field.
   */
  protected BottomGroupTaskExportHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagDeleteDialog, ImageView ivDelete, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvRecordList, ImageView search,
      SupperTextView tvEndTime, TextView tvPopTitle, SupperTextView tvStartTime) {
    // _localFieldCount reserves observed-field slots in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagDeleteDialog = imagDeleteDialog;
    this.ivDelete = ivDelete;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvRecordList = rvRecordList;
    this.search = search;
    this.tvEndTime = tvEndTime;
    this.tvPopTitle = tvPopTitle;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setModel(@Nullable ApprovedFragmentGroupTModel model);

  @Nullable
  public ApprovedFragmentGroupTModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomGroupTaskExportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomGroupTaskExportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent used for layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<BottomGroupTaskExportHistoryBinding>inflateInternal(inflater, R.layout.bottom_group_task_export_history, root, attachToRoot, component);
  }

  @NonNull
  public static BottomGroupTaskExportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomGroupTaskExportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<BottomGroupTaskExportHistoryBinding>inflateInternal(inflater, R.layout.bottom_group_task_export_history, null, false, component);
  }

  public static BottomGroupTaskExportHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomGroupTaskExportHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for an already inflated view by this layout id and casts it.
    return (BottomGroupTaskExportHistoryBinding)bind(component, view, R.layout.bottom_group_task_export_history);
  }
}

/*
 * Declares the binding for the bottom_document_task_export_history layout, exposing each
 * identified view as a final field and holding an ApprovedFragmentTModel. The static inflate and
 * bind factories pass this layout resource to the data-binding library, which returns a concrete
 * subclass that fills the fields through the protected constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ApprovedFragmentTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class BottomDocumentTaskExportHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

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

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final SupperTextView tvStartTime;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final SupperTextView viewSearchDividingLine;

  @Bindable
  protected ApprovedFragmentTModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in exactly this order, because the subclass supplies them positionally from its
   * bindings array.
   */
  protected BottomDocumentTaskExportHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, ImageView imagDeleteDialog,
      ImageView ivDelete, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvRecordList,
      ImageView search, SupperTextView tvEndTime, TextView tvPopTitle, SupperTextView tvStartTime,
      SupperTextView tvTips, View viewLine, Space viewLoad, View viewSearch,
      SupperTextView viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.imagDeleteDialog = imagDeleteDialog;
    this.ivDelete = ivDelete;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvRecordList = rvRecordList;
    this.search = search;
    this.tvEndTime = tvEndTime;
    this.tvPopTitle = tvPopTitle;
    this.tvStartTime = tvStartTime;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Each concrete subclass decides whether setting the model dirties or rebinds anything.
   */
  public abstract void setModel(@Nullable ApprovedFragmentTModel Model);

  @Nullable
  public ApprovedFragmentTModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomDocumentTaskExportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDocumentTaskExportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<BottomDocumentTaskExportHistoryBinding>inflateInternal(inflater, R.layout.bottom_document_task_export_history, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDocumentTaskExportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDocumentTaskExportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no parent layout parameters.
    return ViewDataBinding.<BottomDocumentTaskExportHistoryBinding>inflateInternal(inflater, R.layout.bottom_document_task_export_history, null, false, component);
  }

  /**
   * The view must come from this layout, because the result of bind is cast to this type.
   */
  public static BottomDocumentTaskExportHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDocumentTaskExportHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomDocumentTaskExportHistoryBinding)bind(component, view, R.layout.bottom_document_task_export_history);
  }
}

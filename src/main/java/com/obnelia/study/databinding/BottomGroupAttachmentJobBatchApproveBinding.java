/*
 * Holds twenty views of the bottom_group_attachment_job_batch_approve layout as final fields, plus
 * a bindable ApproveAttachmentAssignmentsActivityModel. The model is read through getModel and
 * written only through the abstract setModel, which the concrete binding overrides to store it and
 * trigger a rebind. The static inflate and bind factories only forward this layout's id to
 * ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class BottomGroupAttachmentJobBatchApproveBinding extends ViewDataBinding {
  /**
   * This check box is distinct from cbSelectAll and keeps the capitalised id R.id.CheckAll.
   */
  @NonNull
  public final CheckBox CheckAll;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAddEvent;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvBatchApprove;

  @NonNull
  public final SupperTextView tvBatchDownLoadStudentGroupFile;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvPopTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * The model is held here so getModel works on the abstract type, and it stays null until
   * setModel is called.
   */
  @Bindable
  protected ApproveAttachmentAssignmentsActivityModel mModel;

  protected BottomGroupAttachmentJobBatchApproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox CheckAll, CheckBox cbSelectAll, ConstraintLayout clBottom,
      ConstraintLayout clSearch, ConstraintLayout clTop, ClassicsFooter classicsFooter,
      EditText etSearch, ImageView imagDeleteDialog, ImageView ivClear, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvAddEvent, ImageView search,
      SupperTextView tvBatchApprove, SupperTextView tvBatchDownLoadStudentGroupFile,
      SupperTextView tvDropDown, SupperTextView tvPopTitle, View viewLine, View viewSearch,
      View viewSearchDividingLine) {
    // _localFieldCount is the number of observable slots the subclass registers, which here is the
    // keyword live data.
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckAll = CheckAll;
    this.cbSelectAll = cbSelectAll;
    this.clBottom = clBottom;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.imagDeleteDialog = imagDeleteDialog;
    this.ivClear = ivClear;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvAddEvent = rvAddEvent;
    this.search = search;
    this.tvBatchApprove = tvBatchApprove;
    this.tvBatchDownLoadStudentGroupFile = tvBatchDownLoadStudentGroupFile;
    this.tvDropDown = tvDropDown;
    this.tvPopTitle = tvPopTitle;
    this.viewLine = viewLine;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implementations store the model and schedule a rebind, and the value may be null, which leaves
   * the search text empty.
   */
  public abstract void setModel(@Nullable ApproveAttachmentAssignmentsActivityModel Model);

  @Nullable
  public ApproveAttachmentAssignmentsActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomGroupAttachmentJobBatchApproveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomGroupAttachmentJobBatchApproveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomGroupAttachmentJobBatchApproveBinding>inflateInternal(inflater, R.layout.bottom_group_attachment_job_batch_approve, root, attachToRoot, component);
  }

  @NonNull
  public static BottomGroupAttachmentJobBatchApproveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomGroupAttachmentJobBatchApproveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<BottomGroupAttachmentJobBatchApproveBinding>inflateInternal(inflater, R.layout.bottom_group_attachment_job_batch_approve, null, false, component);
  }

  public static BottomGroupAttachmentJobBatchApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomGroupAttachmentJobBatchApproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on the binding registered
    // for that layout id.
    return (BottomGroupAttachmentJobBatchApproveBinding)bind(component, view, R.layout.bottom_group_attachment_job_batch_approve);
  }
}

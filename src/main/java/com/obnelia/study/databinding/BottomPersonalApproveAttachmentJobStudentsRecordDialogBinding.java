/*
 * Declares typed handles to the close image, the SmartRefreshLayout, the list and the title text
 * of bottom_personal_approve_attachment_job_students_record_dialog, plus static factories that
 * inflate the layout or bind an existing root. The non-deprecated inflate overloads forward to
 * deprecated ones with DataBindingUtil's default component, and those call inflateInternal with
 * this layout's id. BottomPersonalApproveAttachmentJobStudentsRecordDialogBindingImpl fills the
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for bottom_personal_approve_attachment_job_students_record_dialog: the views with ids
 * that DocumentApproveAttachmentJobStudentsRecordPop, GroupApproveAttachmentJobRecordsHistoryPop,
 * GroupApproveAttachmentJobRecordsPop and others use.
 */
public abstract class BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAddEvent;

  @NonNull
  public final SupperTextView tvPopTitle;

  /**
   * Takes the four views in declaration order, as found by the subclass's id table. The fields are
   * final, so a binding always points at the views of the layout instance it was created for.
   */
  protected BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imagDeleteDialog, SmartRefreshLayout refresh,
      RecyclerView rvAddEvent, SupperTextView tvPopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagDeleteDialog = imagDeleteDialog;
    this.refresh = refresh;
    this.rvAddEvent = rvAddEvent;
    this.tvPopTitle = tvPopTitle;
  }

  @NonNull
  public static BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout parameters for the inflated view, and with attachToRoot true it
    // becomes the new view's parent.
    return ViewDataBinding.<BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding>inflateInternal(inflater, R.layout.bottom_personal_approve_attachment_job_students_record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout parameters from the XML root are not applied until the
    // caller adds the view.
    return ViewDataBinding.<BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding>inflateInternal(inflater, R.layout.bottom_personal_approve_attachment_job_students_record_dialog, null, false, component);
  }

  public static BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the binding the library returns to this type.
    return (BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding)bind(component, view, R.layout.bottom_personal_approve_attachment_job_students_record_dialog);
  }
}

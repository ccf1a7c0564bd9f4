/*
 * Gives typed access to the seven id-carrying views of the
 * item_preview_resit_student_approved_info_group layout: one CheckBox and six SupperTextViews. Its
 * static factories inflate the layout or wrap a view already inflated from it. Every factory ends
 * in ViewDataBinding with this layout's resource id. Callers then reach the views through public
 * final fields, which are set once in the constructor and do not change afterwards.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_preview_resit_student_approved_info_group: the views with ids that
 * PreviewResitApprovedStudentsInfoGroupTAdapter uses.
 */
public abstract class ItemPreviewResitStudentApprovedInfoGroupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final SupperTextView tvApproval;

  @NonNull
  public final SupperTextView tvReturnRedo;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvSubmitTime;

  /**
   * Only a subclass calls this, passing the views it has already found. _localFieldCount gives how
   * many observable slots the subclass keeps, and each view is stored in its matching field.
   */
  protected ItemPreviewResitStudentApprovedInfoGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, SupperTextView tvApproval, SupperTextView tvReturnRedo,
      SupperTextView tvScore, SupperTextView tvSerialNumber, SupperTextView tvStudentName,
      SupperTextView tvSubmitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.tvApproval = tvApproval;
    this.tvReturnRedo = tvReturnRedo;
    this.tvScore = tvScore;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentName = tvStudentName;
    this.tvSubmitTime = tvSubmitTime;
  }

  @NonNull
  public static ItemPreviewResitStudentApprovedInfoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent. attachToRoot true adds the inflated row to root;
    // with false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewResitStudentApprovedInfoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given, and the layout id selects which binding class is
    // returned.
    return ViewDataBinding.<ItemPreviewResitStudentApprovedInfoGroupBinding>inflateInternal(inflater, R.layout.item_preview_resit_student_approved_info_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewResitStudentApprovedInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewResitStudentApprovedInfoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ItemPreviewResitStudentApprovedInfoGroupBinding>inflateInternal(inflater, R.layout.item_preview_resit_student_approved_info_group, null, false, component);
  }

  public static ItemPreviewResitStudentApprovedInfoGroupBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewResitStudentApprovedInfoGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout's inflation, because the cast assumes the
    // returned binding is of this type.
    return (ItemPreviewResitStudentApprovedInfoGroupBinding)bind(component, view, R.layout.item_preview_resit_student_approved_info_group);
  }
}

/*
 * Gives typed access to a student row in a group work list: a checkbox, two sort icons, and text
 * views for serial number, id, name, peer scores, learn time, approval score and an appraise
 * action. A StudentListDTO can be held as the bound model. setModel is left to the concrete
 * subclass, which stores the bean in mModel and schedules a rebind, and getModel returns whatever
 * was last stored. Instances come from the inflate overloads, which build the layout, or from
 * bind, which wraps an existing view.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupStudentNotApprovedInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivStudentIdSort;

  @NonNull
  public final ImageView ivStudentLearnTimeSort;

  @NonNull
  public final SupperTextView tvApprovalScore;

  @NonNull
  public final SupperTextView tvCheckAppraise;

  @NonNull
  public final SupperTextView tvLearnTime;

  @NonNull
  public final TextView tvPeerAssessmentScores;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentId;

  @NonNull
  public final SupperTextView tvStudentName;

  @Bindable
  protected GroupWorkBean.StudentListDTO mModel;

  /**
   * tvPeerAssessmentScores is a plain TextView while the other texts are SupperTextView. Each
   * reference is final and is set once here.
   */
  protected ItemGroupStudentNotApprovedInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ImageView ivStudentIdSort,
      ImageView ivStudentLearnTimeSort, SupperTextView tvApprovalScore,
      SupperTextView tvCheckAppraise, SupperTextView tvLearnTime, TextView tvPeerAssessmentScores,
      SupperTextView tvSerialNumber, SupperTextView tvStudentId, SupperTextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivStudentIdSort = ivStudentIdSort;
    this.ivStudentLearnTimeSort = ivStudentLearnTimeSort;
    this.tvApprovalScore = tvApprovalScore;
    this.tvCheckAppraise = tvCheckAppraise;
    this.tvLearnTime = tvLearnTime;
    this.tvPeerAssessmentScores = tvPeerAssessmentScores;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
  }

  /**
   * The concrete subclass stores the bean, which may be null, and requests a rebind so the
   * approval score text follows it.
   */
  public abstract void setModel(@Nullable GroupWorkBean.StudentListDTO Model);

  @Nullable
  public GroupWorkBean.StudentListDTO getModel() {
    // Returns null until a model is set, or after setModel(null).
    return mModel;
  }

  @NonNull
  public static ItemGroupStudentNotApprovedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStudentNotApprovedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupStudentNotApprovedInfoBinding>inflateInternal(inflater, R.layout.item_group_student_not_approved_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupStudentNotApprovedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStudentNotApprovedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; use the three-argument overload to attach the row to a
    // container.
    return ViewDataBinding.<ItemGroupStudentNotApprovedInfoBinding>inflateInternal(inflater, R.layout.item_group_student_not_approved_info, null, false, component);
  }

  public static ItemGroupStudentNotApprovedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupStudentNotApprovedInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the library's result to this type.
    return (ItemGroupStudentNotApprovedInfoBinding)bind(component, view, R.layout.item_group_student_not_approved_info);
  }
}

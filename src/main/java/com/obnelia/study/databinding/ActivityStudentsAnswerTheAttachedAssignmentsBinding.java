/*
 * Gives typed access to the views of the activity_students__answer_the_attached_assignments layout
 * and to the StudentsAnswerTheAttachedAssignmentsModel that the layout binds to. The static
 * inflate and bind methods resolve that layout resource and return the concrete binding the data
 * binding library picks for it. The constructor only stores each located view in a final field. A
 * model goes in through the abstract setModel and comes back out of mModel through getModel. The
 * upload section is an included layout, so it is exposed as its own IncludeUploadTwoBinding
 * instead of as separate views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.StudentsAnswerTheAttachedAssignmentsModel;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwipeEditText;

public abstract class ActivityStudentsAnswerTheAttachedAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clInputAnswer;

  @NonNull
  public final ConstraintLayout clStudentsUploadFile;

  @NonNull
  public final SwipeEditText etReply;

  /**
   * Binding of the included upload layout; its views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final IncludeUploadTwoBinding includeUpload;

  @NonNull
  public final RecyclerView rvWorkMaterials;

  @NonNull
  public final SupperTextView stvTotalScore;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAnswerFlag;

  @NonNull
  public final SupperTextView tvJobRequirements;

  @NonNull
  public final SupperTextView tvJobRequirementsContent;

  @NonNull
  public final SupperTextView tvJobType;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvReApprove;

  @NonNull
  public final SupperTextView tvWorkMaterials;

  /**
   * Last model passed to setModel; it is null until one is set, and getModel returns it unchanged.
   */
  @Bindable
  protected StudentsAnswerTheAttachedAssignmentsModel mModel;

  /**
   * Only stores views that the subclass has already located; _localFieldCount tells the base class
   * how many observable sources the subclass tracks.
   */
  protected ActivityStudentsAnswerTheAttachedAssignmentsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout cl1, ConstraintLayout clCommit,
      ConstraintLayout clInputAnswer, ConstraintLayout clStudentsUploadFile, SwipeEditText etReply,
      IncludeUploadTwoBinding includeUpload, RecyclerView rvWorkMaterials,
      SupperTextView stvTotalScore, TitleBar title, SupperTextView tvAnswerFlag,
      SupperTextView tvJobRequirements, SupperTextView tvJobRequirementsContent,
      SupperTextView tvJobType, SupperTextView tvNum, SupperTextView tvReApprove,
      SupperTextView tvWorkMaterials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.clCommit = clCommit;
    this.clInputAnswer = clInputAnswer;
    this.clStudentsUploadFile = clStudentsUploadFile;
    this.etReply = etReply;
    this.includeUpload = includeUpload;
    this.rvWorkMaterials = rvWorkMaterials;
    this.stvTotalScore = stvTotalScore;
    this.title = title;
    this.tvAnswerFlag = tvAnswerFlag;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsContent = tvJobRequirementsContent;
    this.tvJobType = tvJobType;
    this.tvNum = tvNum;
    this.tvReApprove = tvReApprove;
    this.tvWorkMaterials = tvWorkMaterials;
  }

  /**
   * The concrete binding decides how a new model reaches the views; this class only declares the
   * entry point.
   */
  public abstract void setModel(@Nullable StudentsAnswerTheAttachedAssignmentsModel model);

  @Nullable
  public StudentsAnswerTheAttachedAssignmentsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStudentsAnswerTheAttachedAssignmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentsAnswerTheAttachedAssignmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component is handed to any binding adapters that ask for one; passing null and false
    // means the root is not attached anywhere.
    return ViewDataBinding.<ActivityStudentsAnswerTheAttachedAssignmentsBinding>inflateInternal(inflater, R.layout.activity_students__answer_the_attached_assignments, null, false, component);
  }

  @NonNull
  public static ActivityStudentsAnswerTheAttachedAssignmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentsAnswerTheAttachedAssignmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentsAnswerTheAttachedAssignmentsBinding>inflateInternal(inflater, R.layout.activity_students__answer_the_attached_assignments, root, attachToRoot, component);
  }

  public static ActivityStudentsAnswerTheAttachedAssignmentsBinding bind(@NonNull View view) {
    // Binds an existing view, which must be the root of this layout because the lookup is keyed by
    // its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentsAnswerTheAttachedAssignmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudentsAnswerTheAttachedAssignmentsBinding)bind(component, view, R.layout.activity_students__answer_the_attached_assignments);
  }
}

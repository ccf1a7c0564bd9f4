/*
 * Declares the binding type for the archiving-selection row layout, exposing a checkbox, the root
 * container and three text views, plus the AlreadyArchivingExamInfo model they display. Static
 * inflate and bind factories hand the layout id to the data binding runtime, which builds the
 * concrete subclass; that subclass fills the view fields and implements setModel, while getModel
 * returns the stored model.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.AlreadyArchivingExamInfo;
import com.obnelia.study.view.SupperTextView;

/**
 * Only the view fields and model slot live here; change tracking and view updates are in the
 * subclass.
 */
public abstract class ItemHomeworkOrExamArchivingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SupperTextView tvTaskTitle;

  @NonNull
  public final SupperTextView tvTaskType;

  @NonNull
  public final SupperTextView tvTaskTypeFlag;

  /**
   * Stays null until setModel is called, so getModel may return null.
   */
  @Bindable
  protected AlreadyArchivingExamInfo mModel;

  /**
   * The subclass passes views in this exact order; _localFieldCount sets how many observables the
   * runtime tracks.
   */
  protected ItemHomeworkOrExamArchivingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ConstraintLayout clContent,
      SupperTextView tvTaskTitle, SupperTextView tvTaskType, SupperTextView tvTaskTypeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clContent = clContent;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeFlag = tvTaskTypeFlag;
  }

  /**
   * The implementation observes the model so both whole-object and checked-state notices can
   * trigger rebinding.
   */
  public abstract void setModel(@Nullable AlreadyArchivingExamInfo Model);

  @Nullable
  public AlreadyArchivingExamInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeworkOrExamArchivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkOrExamArchivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the runtime creating this binding type for this layout id.
    return (ItemHomeworkOrExamArchivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homework_or_exam_archiving, null, false, component);
  }

  @NonNull
  public static ItemHomeworkOrExamArchivingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkOrExamArchivingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemHomeworkOrExamArchivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homework_or_exam_archiving, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeworkOrExamArchivingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkOrExamArchivingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeworkOrExamArchivingBinding)bind(component, view, R.layout.item_homework_or_exam_archiving);
  }
}

/*
 * Declares the binding type for the already-archived homework or exam row layout, exposing its ten
 * views as final fields and the bound AlreadyArchivingExamInfo model. Instances are produced by
 * the static inflate and bind factories, which pass the layout id to the data binding runtime; the
 * concrete subclass fills the view fields and implements setModel. Callers read the model back
 * through getModel, which returns whatever setModel last stored.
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
 * Holds no binding logic itself; dirty tracking and view updates live in the subclass that
 * supplies these views.
 */
public abstract class ItemHomeworkOrExamArchivingAlreadyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SupperTextView tvCancelArchiving;

  @NonNull
  public final SupperTextView tvCreateBy;

  @NonNull
  public final SupperTextView tvCreateByFlag;

  @NonNull
  public final SupperTextView tvCreateTime;

  @NonNull
  public final SupperTextView tvCreateTimeFlag;

  @NonNull
  public final SupperTextView tvTaskTitle;

  @NonNull
  public final SupperTextView tvTaskType;

  @NonNull
  public final SupperTextView tvTaskTypeFlag;

  /**
   * Stored by the subclass's setModel; null until a model is set, so getModel can return null.
   */
  @Bindable
  protected AlreadyArchivingExamInfo mModel;

  /**
   * The subclass passes the views it pulled from the inflated layout; _localFieldCount is the
   * number of observable slots the runtime reserves for change tracking.
   */
  protected ItemHomeworkOrExamArchivingAlreadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ConstraintLayout clContent,
      SupperTextView tvCancelArchiving, SupperTextView tvCreateBy, SupperTextView tvCreateByFlag,
      SupperTextView tvCreateTime, SupperTextView tvCreateTimeFlag, SupperTextView tvTaskTitle,
      SupperTextView tvTaskType, SupperTextView tvTaskTypeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clContent = clContent;
    this.tvCancelArchiving = tvCancelArchiving;
    this.tvCreateBy = tvCreateBy;
    this.tvCreateByFlag = tvCreateByFlag;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeFlag = tvCreateTimeFlag;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeFlag = tvTaskTypeFlag;
  }

  /**
   * The implementation must store the model, observe it and schedule a rebind.
   */
  public abstract void setModel(@Nullable AlreadyArchivingExamInfo Model);

  @Nullable
  public AlreadyArchivingExamInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeworkOrExamArchivingAlreadyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app's default binding component and inflates without a parent, so the root is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkOrExamArchivingAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only because the runtime builds this binding type for this layout id.
    return (ItemHomeworkOrExamArchivingAlreadyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homework_or_exam_archiving_already, null, false, component);
  }

  @NonNull
  public static ItemHomeworkOrExamArchivingAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; otherwise root supplies layout parameters
    // alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkOrExamArchivingAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeworkOrExamArchivingAlreadyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homework_or_exam_archiving_already, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeworkOrExamArchivingAlreadyBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkOrExamArchivingAlreadyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding type to build for the given view.
    return (ItemHomeworkOrExamArchivingAlreadyBinding)bind(component, view, R.layout.item_homework_or_exam_archiving_already);
  }
}

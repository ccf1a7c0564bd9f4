/*
 * Holds typed references to the views of the item_student_situation_info_t layout and the model
 * that feeds them, and offers inflate and bind factories that return a binding for that layout.
 * Each factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.item_student_situation_info_t. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are filled once by the constructor, while
 * mModel is written by the subclass's setModel and read back by getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.TestStudentSituationInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemStudentSituationInfoTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvAnswerTime;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvDetails;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvScoreFlag;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  /**
   * Only the subclass writes this field, through setModel, and it stays null until a model is set.
   */
  @Bindable
  protected TestStudentSituationInfoBean mModel;

  /**
   * Subclasses must pass the views in exactly this parameter order, so reordering it means
   * changing every subclass call to match; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ItemStudentSituationInfoTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, SupperTextView tvAnswerTime, SupperTextView tvClassRoom,
      SupperTextView tvDetails, SupperTextView tvScore, SupperTextView tvScoreFlag,
      SupperTextView tvStudentName, SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvAnswerTime = tvAnswerTime;
    this.tvClassRoom = tvClassRoom;
    this.tvDetails = tvDetails;
    this.tvScore = tvScore;
    this.tvScoreFlag = tvScoreFlag;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * Implementations store the model and decide which views are refreshed from it.
   */
  public abstract void setModel(@Nullable TestStudentSituationInfoBean model);

  @Nullable
  public TestStudentSituationInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudentSituationInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself, which is how list rows are normally inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentSituationInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentSituationInfoTBinding>inflateInternal(inflater, R.layout.item_student_situation_info_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentSituationInfoTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentSituationInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudentSituationInfoTBinding>inflateInternal(inflater, R.layout.item_student_situation_info_t, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_student_situation_info_t layout, since the
   * result is cast to this type.
   */
  public static ItemStudentSituationInfoTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentSituationInfoTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudentSituationInfoTBinding)bind(component, view, R.layout.item_student_situation_info_t);
  }
}

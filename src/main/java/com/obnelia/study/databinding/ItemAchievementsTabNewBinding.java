/*
 * Exposes the views of the item_achievements_tab_new row layout as public final fields and holds
 * one bindable AchievementsTabABean model. The inflate and bind factories use ViewDataBinding to
 * obtain the binding for that layout resource and cast it to this type. The model is stored by a
 * subclass's setModel and read through getModel. The overloads without a component argument
 * forward to the deprecated ones, using DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.AchievementsTabABean;
import com.obnelia.study.view.SupperTextView;

/**
 * Unlike the two classroom row bindings, this class keeps no field for the root container, so
 * callers reach it through getRoot.
 */
public abstract class ItemAchievementsTabNewBinding extends ViewDataBinding {
  /**
   * The views are supplied once to the constructor by a subclass and never change afterwards.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvAssignmentScoreWeights;

  @NonNull
  public final SupperTextView tvClassroomActivityWeighting;

  @NonNull
  public final SupperTextView tvCoursewareLearningWeights;

  @NonNull
  public final SupperTextView tvFinalScore;

  @NonNull
  public final SupperTextView tvLearningDuration;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStatisticalScores;

  @NonNull
  public final SupperTextView tvStatus;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvTestScoreWeighting;

  @Bindable
  protected AchievementsTabABean mModel;

  /**
   * After cbSelect, the text-view parameters are in name order, so a subclass must match each
   * argument to the right view by name.
   */
  protected ItemAchievementsTabNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, SupperTextView tvAssignmentScoreWeights,
      SupperTextView tvClassroomActivityWeighting, SupperTextView tvCoursewareLearningWeights,
      SupperTextView tvFinalScore, SupperTextView tvLearningDuration,
      SupperTextView tvSerialNumber, SupperTextView tvStatisticalScores, SupperTextView tvStatus,
      SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvTestScoreWeighting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvAssignmentScoreWeights = tvAssignmentScoreWeights;
    this.tvClassroomActivityWeighting = tvClassroomActivityWeighting;
    this.tvCoursewareLearningWeights = tvCoursewareLearningWeights;
    this.tvFinalScore = tvFinalScore;
    this.tvLearningDuration = tvLearningDuration;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatisticalScores = tvStatisticalScores;
    this.tvStatus = tvStatus;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTestScoreWeighting = tvTestScoreWeighting;
  }

  /**
   * Subclasses decide how a new bean reaches the views.
   */
  public abstract void setModel(@Nullable AchievementsTabABean Model);

  @Nullable
  public AchievementsTabABean getModel() {
    return mModel;
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root may still provide
   * layout params.
   */
  @NonNull
  public static ItemAchievementsTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementsTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding typed by the explicit
    // type argument.
    return ViewDataBinding.<ItemAchievementsTabNewBinding>inflateInternal(inflater, R.layout.item_achievements_tab_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementsTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementsTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the root without parent layout params and unattached.
    return ViewDataBinding.<ItemAchievementsTabNewBinding>inflateInternal(inflater, R.layout.item_achievements_tab_new, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, with no second inflation.
   */
  public static ItemAchievementsTabNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementsTabNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding library uses the layout id to select the binding class for this view before
    // the cast.
    return (ItemAchievementsTabNewBinding)bind(component, view, R.layout.item_achievements_tab_new);
  }
}

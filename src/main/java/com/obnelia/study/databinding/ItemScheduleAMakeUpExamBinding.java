/*
 * Abstract binding holder for the item_schedule_a_make_up_exam layout: it exposes one CheckBox and
 * six SupperTextView children as public final fields and offers static inflate and bind factories.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind. The
 * concrete subclass finds the views and hands them to the protected constructor. No bindable
 * variable is declared, so callers only read the view fields after inflating.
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

public abstract class ItemScheduleAMakeUpExamBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTitle;

  @NonNull
  public final SupperTextView tvCreationTime;

  @NonNull
  public final SupperTextView tvCreationTimeLabel;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvExaminationRequirements;

  @NonNull
  public final SupperTextView tvExaminationRequirementsLabel;

  @NonNull
  public final SupperTextView tvTips;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks, and the concrete subclass passes 0
   * because nothing here is observed.
   */
  protected ItemScheduleAMakeUpExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTitle, SupperTextView tvCreationTime, SupperTextView tvCreationTimeLabel,
      SupperTextView tvDetail, SupperTextView tvExaminationRequirements,
      SupperTextView tvExaminationRequirementsLabel, SupperTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTitle = cbTitle;
    this.tvCreationTime = tvCreationTime;
    this.tvCreationTimeLabel = tvCreationTimeLabel;
    this.tvDetail = tvDetail;
    this.tvExaminationRequirements = tvExaminationRequirements;
    this.tvExaminationRequirementsLabel = tvExaminationRequirementsLabel;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemScheduleAMakeUpExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, possibly null, and
    // it is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleAMakeUpExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root as a child; when false, root
    // only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemScheduleAMakeUpExamBinding>inflateInternal(inflater, R.layout.item_schedule_a_make_up_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleAMakeUpExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleAMakeUpExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied, so the
    // caller must attach the returned root view itself.
    return ViewDataBinding.<ItemScheduleAMakeUpExamBinding>inflateInternal(inflater, R.layout.item_schedule_a_make_up_exam, null, false, component);
  }

  public static ItemScheduleAMakeUpExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleAMakeUpExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of an inflated item_schedule_a_make_up_exam layout;
    // the cast relies on the framework mapping that layout id to this binding type.
    return (ItemScheduleAMakeUpExamBinding)bind(component, view, R.layout.item_schedule_a_make_up_exam);
  }
}

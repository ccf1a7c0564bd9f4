/*
 * Declares the pop_course_introduction binding: twelve view fields plus one bindable
 * CourseIntroductionBean that feeds the layout's expressions. The model is written only through
 * the abstract setModel, whose implementation stores it in mModel, marks it dirty and schedules a
 * rebind, while getModel reads the field back. The implementation passes the views to the
 * protected constructor, and the static inflate and bind overloads obtain an instance for the
 * layout, falling back to DataBindingUtil's default component when none is given. A model set
 * after inflating shows in the views on the next rebind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.CourseIntroductionBean;
import com.obnelia.study.view.SupperTextView;

public abstract class PopCourseIntroductionBinding extends ViewDataBinding {
  /**
   * Stays null until setModel is called; the implementation reads it only inside executeBindings
   * and checks for null there, so a null model shows default values instead of failing.
   */
  @Bindable
  protected CourseIntroductionBean mModel;

  /**
   * Its progress is driven by the model's studySpeed in the implementation.
   */
  @NonNull
  public final ProgressBar pb;

  /**
   * Views whose names end in Value are the ones the implementation writes model data into; the
   * label fields without that suffix are not written by the binding.
   */
  @NonNull
  public final SupperTextView tvHostTeacher;

  @NonNull
  public final SupperTextView tvHostTeacherValue;

  @NonNull
  public final SupperTextView tvLearningDuration;

  @NonNull
  public final SupperTextView tvLearningDurationValue;

  @NonNull
  public final SupperTextView tvLearningProgress;

  @NonNull
  public final SupperTextView tvProgressValue;

  @NonNull
  public final SupperTextView tvResults;

  @NonNull
  public final SupperTextView tvTotalNumberOfExaminations;

  @NonNull
  public final SupperTextView tvTotalNumberOfExaminationsValue;

  @NonNull
  public final SupperTextView tvTotalNumberOfJobs;

  @NonNull
  public final SupperTextView tvTotalNumberOfJobsValue;

  /**
   * The eleven SupperTextView parameters share a type, so a swap between them compiles silently
   * and would route model text into the wrong view.
   */
  protected PopCourseIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pb, SupperTextView tvHostTeacher,
      SupperTextView tvHostTeacherValue, SupperTextView tvLearningDuration,
      SupperTextView tvLearningDurationValue, SupperTextView tvLearningProgress,
      SupperTextView tvProgressValue, SupperTextView tvResults,
      SupperTextView tvTotalNumberOfExaminations, SupperTextView tvTotalNumberOfExaminationsValue,
      SupperTextView tvTotalNumberOfJobs, SupperTextView tvTotalNumberOfJobsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.tvHostTeacher = tvHostTeacher;
    this.tvHostTeacherValue = tvHostTeacherValue;
    this.tvLearningDuration = tvLearningDuration;
    this.tvLearningDurationValue = tvLearningDurationValue;
    this.tvLearningProgress = tvLearningProgress;
    this.tvProgressValue = tvProgressValue;
    this.tvResults = tvResults;
    this.tvTotalNumberOfExaminations = tvTotalNumberOfExaminations;
    this.tvTotalNumberOfExaminationsValue = tvTotalNumberOfExaminationsValue;
    this.tvTotalNumberOfJobs = tvTotalNumberOfJobs;
    this.tvTotalNumberOfJobsValue = tvTotalNumberOfJobsValue;
  }

  /**
   * Abstract so the implementation can combine storing the model with setting its dirty bit and
   * firing notifyPropertyChanged; null is accepted and resets the displayed values to defaults
   * such as "0" and "0%".
   */
  public abstract void setModel(@Nullable CourseIntroductionBean Model);

  @Nullable
  public CourseIntroductionBean getModel() {
    return mModel;
  }

  @NonNull
  public static PopCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.inflateInternal, which inflates the layout and
    // returns its binding in one step.
    return ViewDataBinding.<PopCourseIntroductionBinding>inflateInternal(inflater, R.layout.pop_course_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static PopCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCourseIntroductionBinding>inflateInternal(inflater, R.layout.pop_course_introduction, null, false, component);
  }

  public static PopCourseIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCourseIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCourseIntroductionBinding)bind(component, view, R.layout.pop_course_introduction);
  }
}

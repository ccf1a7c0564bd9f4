/*
 * Exposes the views of the item_achievements_tab_classroom_activity row layout as public final
 * fields and holds one bindable model of type ClassroomActivityBean.ListBean. The inflate and bind
 * factories go through ViewDataBinding, which resolves the binding class for that layout resource
 * and returns it cast to this type. Callers then pass a bean to setModel, which a subclass
 * implements, and read it back with getModel. The non-deprecated overloads forward to the
 * deprecated ones, supplying DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassroomActivityBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Every field is final and set once in the constructor, with a subclass supplying each view from
 * its mapped bindings array.
 */
public abstract class ItemAchievementsTabClassroomActivityBinding extends ViewDataBinding {
  /**
   * In the implementation, this checkbox's checked state follows the model's isCheckedView flag
   * whenever a binding pass runs.
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * The implementation passes the root view, bindings slot 0, as llTop.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * No binding expression writes to this text view or the other text views below it, so their text
   * has to be set from code through these fields.
   */
  @NonNull
  public final SupperTextView tvAchievements;

  @NonNull
  public final SupperTextView tvAfterClassArrangement;

  @NonNull
  public final SupperTextView tvAttendance;

  @NonNull
  public final SupperTextView tvBrainstorming;

  @NonNull
  public final SupperTextView tvClassroomPerformanceScore;

  @NonNull
  public final SupperTextView tvClassroomTestAverage;

  @NonNull
  public final SupperTextView tvDiscuss;

  @NonNull
  public final SupperTextView tvGroupPK;

  @NonNull
  public final SupperTextView tvParticipation;

  @NonNull
  public final SupperTextView tvPreCourseRequirements;

  @NonNull
  public final SupperTextView tvQuestionnaires;

  @NonNull
  public final SupperTextView tvQuestions;

  @NonNull
  public final SupperTextView tvSelfSummary;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvTeachingEvaluation;

  @NonNull
  public final SupperTextView tvTest;

  @NonNull
  public final SupperTextView tvVote;

  @Bindable
  protected ClassroomActivityBean.ListBean mModel;

  /**
   * Parameters after _localFieldCount come in name order rather than layout order, so the
   * implementation's casts index the bindings array out of sequence. The implementation passes 0
   * for _localFieldCount.
   */
  protected ItemAchievementsTabClassroomActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, LinearLayout llTop, SupperTextView tvAchievements,
      SupperTextView tvAfterClassArrangement, SupperTextView tvAttendance,
      SupperTextView tvBrainstorming, SupperTextView tvClassroomPerformanceScore,
      SupperTextView tvClassroomTestAverage, SupperTextView tvDiscuss, SupperTextView tvGroupPK,
      SupperTextView tvParticipation, SupperTextView tvPreCourseRequirements,
      SupperTextView tvQuestionnaires, SupperTextView tvQuestions, SupperTextView tvSelfSummary,
      SupperTextView tvSerialNumber, SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvTeachingEvaluation, SupperTextView tvTest, SupperTextView tvVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.llTop = llTop;
    this.tvAchievements = tvAchievements;
    this.tvAfterClassArrangement = tvAfterClassArrangement;
    this.tvAttendance = tvAttendance;
    this.tvBrainstorming = tvBrainstorming;
    this.tvClassroomPerformanceScore = tvClassroomPerformanceScore;
    this.tvClassroomTestAverage = tvClassroomTestAverage;
    this.tvDiscuss = tvDiscuss;
    this.tvGroupPK = tvGroupPK;
    this.tvParticipation = tvParticipation;
    this.tvPreCourseRequirements = tvPreCourseRequirements;
    this.tvQuestionnaires = tvQuestionnaires;
    this.tvQuestions = tvQuestions;
    this.tvSelfSummary = tvSelfSummary;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTeachingEvaluation = tvTeachingEvaluation;
    this.tvTest = tvTest;
    this.tvVote = tvVote;
  }

  /**
   * The implementation stores the bean, marks it dirty, notifies property listeners and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable ClassroomActivityBean.ListBean Model);

  @Nullable
  public ClassroomActivityBean.ListBean getModel() {
    return mModel;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true; root may also supply layout
   * params when attachToRoot is false.
   */
  @NonNull
  public static ItemAchievementsTabClassroomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementsTabClassroomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemAchievementsTabClassroomActivityBinding>inflateInternal(inflater, R.layout.item_achievements_tab_classroom_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementsTabClassroomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementsTabClassroomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the view with no parent layout params and leaves it
    // unattached.
    return ViewDataBinding.<ItemAchievementsTabClassroomActivityBinding>inflateInternal(inflater, R.layout.item_achievements_tab_classroom_activity, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout to get its binding without inflating
   * again.
   */
  public static ItemAchievementsTabClassroomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementsTabClassroomActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library pick the binding class that matches this layout
    // for the given view.
    return (ItemAchievementsTabClassroomActivityBinding)bind(component, view, R.layout.item_achievements_tab_classroom_activity);
  }
}

/*
 * Exposes the views of the item_achievements_tab_classroom_learning row layout as public final
 * fields and holds one bindable AchievementCoursewareLearningBean model. Static factories inflate
 * the layout or wrap an existing view, letting ViewDataBinding resolve the concrete binding for
 * that resource and cast it to this type. The model goes in through setModel, which a subclass
 * implements, and comes back out through getModel. The overloads without a component argument
 * delegate to the deprecated ones with DataBindingUtil's default component.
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
import com.obnelia.study.bean.AchievementCoursewareLearningBean;
import com.obnelia.study.view.SupperTextView;

/**
 * A subclass fills every view field once, from the array built by mapBindings.
 */
public abstract class ItemAchievementsTabClassroomLearningBinding extends ViewDataBinding {
  /**
   * The implementation drives this checkbox from the model's isCheckedView flag on each binding
   * pass.
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * The implementation hands over the root view, bindings slot 0, as llTop.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * No binding expression touches this text view or the other text views below it, so callers must
   * fill them through these fields.
   */
  @NonNull
  public final SupperTextView tvAchievements;

  @NonNull
  public final SupperTextView tvDigitalProgress;

  @NonNull
  public final SupperTextView tvErrorCorrection;

  @NonNull
  public final SupperTextView tvEvaluation;

  @NonNull
  public final SupperTextView tvLearningProgress;

  @NonNull
  public final SupperTextView tvNote;

  @NonNull
  public final SupperTextView tvQA;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @Bindable
  protected AchievementCoursewareLearningBean mModel;

  /**
   * View parameters follow name order rather than layout order, which is why the implementation's
   * casts pick array slots out of sequence. The implementation passes 0 for _localFieldCount.
   */
  protected ItemAchievementsTabClassroomLearningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, LinearLayout llTop, SupperTextView tvAchievements,
      SupperTextView tvDigitalProgress, SupperTextView tvErrorCorrection,
      SupperTextView tvEvaluation, SupperTextView tvLearningProgress, SupperTextView tvNote,
      SupperTextView tvQA, SupperTextView tvSerialNumber, SupperTextView tvStudentName,
      SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.llTop = llTop;
    this.tvAchievements = tvAchievements;
    this.tvDigitalProgress = tvDigitalProgress;
    this.tvErrorCorrection = tvErrorCorrection;
    this.tvEvaluation = tvEvaluation;
    this.tvLearningProgress = tvLearningProgress;
    this.tvNote = tvNote;
    this.tvQA = tvQA;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * The implementation stores the bean, sets its dirty bit, notifies listeners and asks for a
   * rebind.
   */
  public abstract void setModel(@Nullable AchievementCoursewareLearningBean Model);

  @Nullable
  public AchievementCoursewareLearningBean getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the new view joins root; otherwise root only provides layout params.
   */
  @NonNull
  public static ItemAchievementsTabClassroomLearningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementsTabClassroomLearningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the binding typed by the explicit
    // type argument.
    return ViewDataBinding.<ItemAchievementsTabClassroomLearningBinding>inflateInternal(inflater, R.layout.item_achievements_tab_classroom_learning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementsTabClassroomLearningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementsTabClassroomLearningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemAchievementsTabClassroomLearningBinding>inflateInternal(inflater, R.layout.item_achievements_tab_classroom_learning, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, without inflating it again.
   */
  public static ItemAchievementsTabClassroomLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementsTabClassroomLearningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The data binding library uses the layout id to choose the binding class for the view, and
    // the result is cast to this type.
    return (ItemAchievementsTabClassroomLearningBinding)bind(component, view, R.layout.item_achievements_tab_classroom_learning);
  }
}

/*
 * Holds typed references to the views of the item_grouping_quick_lesson_building layout together
 * with the GroupQuickLessonBean it displays. The static inflate and bind methods all resolve to
 * this layout id through ViewDataBinding and return an instance of the concrete subclass. Callers
 * then pass a model to setModel, which schedules the text updates.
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

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupingQuickLessonBuildingBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btnGroupStudents;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SupperTextView tvCurrentGroup;

  @NonNull
  public final SupperTextView tvExamName;

  @NonNull
  public final SupperTextView tvGroupNumber;

  @NonNull
  public final SupperTextView tvGroupNumberFlag;

  /**
   * Current group shown by the row; when it is null the subclass shows no name and a count of 0.
   */
  @Bindable
  protected GroupQuickLessonBean mModel;

  /**
   * Takes the views already found by the subclass; the subclass passes 1 for _localFieldCount,
   * giving one observable slot for the model.
   */
  protected ItemGroupingQuickLessonBuildingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btnGroupStudents, ConstraintLayout clTop,
      SupperTextView tvCurrentGroup, SupperTextView tvExamName, SupperTextView tvGroupNumber,
      SupperTextView tvGroupNumberFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroupStudents = btnGroupStudents;
    this.clTop = clTop;
    this.tvCurrentGroup = tvCurrentGroup;
    this.tvExamName = tvExamName;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGroupNumberFlag = tvGroupNumberFlag;
  }

  /**
   * The subclass also registers the model for change notices, so later whole-object changes
   * refresh the texts.
   */
  public abstract void setModel(@Nullable GroupQuickLessonBean model);

  @Nullable
  public GroupQuickLessonBean getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static ItemGroupingQuickLessonBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet it performs the inflation of item_grouping_quick_lesson_building for
   * the three-argument overload.
   */
  @NonNull
  @Deprecated
  public static ItemGroupingQuickLessonBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupingQuickLessonBuildingBinding>inflateInternal(inflater, R.layout.item_grouping_quick_lesson_building, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupingQuickLessonBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupingQuickLessonBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupingQuickLessonBuildingBinding>inflateInternal(inflater, R.layout.item_grouping_quick_lesson_building, null, false, component);
  }

  /**
   * Binds an existing view, which is expected to be the root of this layout.
   */
  @NonNull
  public static ItemGroupingQuickLessonBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupingQuickLessonBuildingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupingQuickLessonBuildingBinding)bind(component, view, R.layout.item_grouping_quick_lesson_building);
  }
}

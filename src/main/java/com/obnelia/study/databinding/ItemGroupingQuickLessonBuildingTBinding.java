/*
 * Holds typed references to the views of the item_grouping_quick_lesson_building_t layout along
 * with its GroupQuickLessonBean model. Compared with the plain group row, this layout adds a
 * CheckBox and two more SupperTextViews, tvDeleteGroup and tvEditor. Every static inflate and bind
 * method resolves to that layout id through ViewDataBinding and returns an instance of the
 * concrete subclass. setModel is left abstract, so the subclass decides how the model reaches the
 * views, and getModel only returns the stored field.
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
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupingQuickLessonBuildingTBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btnGroupStudents;

  /**
   * The only CheckBox field; nothing in this class ties its checked state to the model.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SupperTextView tvDeleteGroup;

  @NonNull
  public final SupperTextView tvEditor;

  @NonNull
  public final SupperTextView tvGroupNumber;

  @NonNull
  public final SupperTextView tvGroupNumberFlag;

  /**
   * Set through the subclass's setModel and null until then.
   */
  @Bindable
  protected GroupQuickLessonBean mModel;

  /**
   * Views arrive in parameter order and are kept as given; the caller supplies _localFieldCount.
   */
  protected ItemGroupingQuickLessonBuildingTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btnGroupStudents, CheckBox cbSelect,
      ConstraintLayout clTop, SupperTextView tvDeleteGroup, SupperTextView tvEditor,
      SupperTextView tvGroupNumber, SupperTextView tvGroupNumberFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroupStudents = btnGroupStudents;
    this.cbSelect = cbSelect;
    this.clTop = clTop;
    this.tvDeleteGroup = tvDeleteGroup;
    this.tvEditor = tvEditor;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGroupNumberFlag = tvGroupNumberFlag;
  }

  public abstract void setModel(@Nullable GroupQuickLessonBean model);

  @Nullable
  public GroupQuickLessonBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupingQuickLessonBuildingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument inflate overload funnels into this form.
   */
  @NonNull
  @Deprecated
  public static ItemGroupingQuickLessonBuildingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupingQuickLessonBuildingTBinding>inflateInternal(inflater, R.layout.item_grouping_quick_lesson_building_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupingQuickLessonBuildingTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: root is null and attachToRoot is false, so the view is returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static ItemGroupingQuickLessonBuildingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupingQuickLessonBuildingTBinding>inflateInternal(inflater, R.layout.item_grouping_quick_lesson_building_t, null, false, component);
  }

  @NonNull
  public static ItemGroupingQuickLessonBuildingTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @NonNull
  @Deprecated
  public static ItemGroupingQuickLessonBuildingTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupingQuickLessonBuildingTBinding)bind(component, view, R.layout.item_grouping_quick_lesson_building_t);
  }
}

/*
 * Declares typed references to the views of the select-classroom-duplication-content layout,
 * together with static factories that create a binding for that layout or look one up. Every field
 * is final and is set once by the protected constructor, which a concrete subclass calls with
 * views it has resolved from the inflated tree. The inflate methods build a new view tree from
 * R.layout.activity_select_classroom_duplication_content, while bind wraps a view that already
 * holds that layout. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivitySelectClassroomDuplicationContentBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 3 of its bindings array, which is the view with id checkAll.
   */
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final CheckBox ckClassroomInstructionalDataSettings;

  @NonNull
  public final CheckBox ckCoursewareSettings;

  @NonNull
  public final CheckBox ckFacultyTeam;

  @NonNull
  public final CheckBox ckGradesSettings;

  @NonNull
  public final CheckBox ckOnlineInteractionSettings;

  @NonNull
  public final CheckBox ckSpecifiesWhetherToEnableTheModerationFeature;

  @NonNull
  public final CheckBox ckStudentJoinMethod;

  /**
   * The subclass casts its slots to ConstraintLayout for the cl fields, so changing one of these
   * containers to another class in the layout makes construction throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clClassRoomSetting;

  @NonNull
  public final ConstraintLayout clClassroomInstructionalData;

  @NonNull
  public final ConstraintLayout clCoursewareSettings;

  @NonNull
  public final ConstraintLayout clGrades;

  @NonNull
  public final ConstraintLayout clOnlineInteraction;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvClassRoomFlag;

  @NonNull
  public final SupperTextView tvClassroomInstructionalDataFlag;

  @NonNull
  public final SupperTextView tvClassroomInstructionalDataTip;

  @NonNull
  public final SupperTextView tvCoursewareSettingsFlag;

  @NonNull
  public final SupperTextView tvGradesFlag;

  @NonNull
  public final SupperTextView tvLast;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final SupperTextView tvOnlineInteractionFlag;

  @NonNull
  public final SupperTextView tvTip;

  /**
   * The viewLine fields are typed only as View, so any view class in the layout passes the
   * subclass's cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * The parameters come in a different order from the subclass's slot order. Many of them share a
   * type, so passing two in the wrong order still compiles and swaps the fields. _localFieldCount
   * goes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected ActivitySelectClassroomDuplicationContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkAll, CheckBox ckClassroomInstructionalDataSettings,
      CheckBox ckCoursewareSettings, CheckBox ckFacultyTeam, CheckBox ckGradesSettings,
      CheckBox ckOnlineInteractionSettings, CheckBox ckSpecifiesWhetherToEnableTheModerationFeature,
      CheckBox ckStudentJoinMethod, ConstraintLayout clClassRoomSetting,
      ConstraintLayout clClassroomInstructionalData, ConstraintLayout clCoursewareSettings,
      ConstraintLayout clGrades, ConstraintLayout clOnlineInteraction, TitleBar title,
      SupperTextView tvClassRoomFlag, SupperTextView tvClassroomInstructionalDataFlag,
      SupperTextView tvClassroomInstructionalDataTip, SupperTextView tvCoursewareSettingsFlag,
      SupperTextView tvGradesFlag, SupperTextView tvLast, SupperTextView tvNext,
      SupperTextView tvOnlineInteractionFlag, SupperTextView tvTip, View viewLine1, View viewLine2,
      View viewLine3, View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.ckClassroomInstructionalDataSettings = ckClassroomInstructionalDataSettings;
    this.ckCoursewareSettings = ckCoursewareSettings;
    this.ckFacultyTeam = ckFacultyTeam;
    this.ckGradesSettings = ckGradesSettings;
    this.ckOnlineInteractionSettings = ckOnlineInteractionSettings;
    this.ckSpecifiesWhetherToEnableTheModerationFeature = ckSpecifiesWhetherToEnableTheModerationFeature;
    this.ckStudentJoinMethod = ckStudentJoinMethod;
    this.clClassRoomSetting = clClassRoomSetting;
    this.clClassroomInstructionalData = clClassroomInstructionalData;
    this.clCoursewareSettings = clCoursewareSettings;
    this.clGrades = clGrades;
    this.clOnlineInteraction = clOnlineInteraction;
    this.title = title;
    this.tvClassRoomFlag = tvClassRoomFlag;
    this.tvClassroomInstructionalDataFlag = tvClassroomInstructionalDataFlag;
    this.tvClassroomInstructionalDataTip = tvClassroomInstructionalDataTip;
    this.tvCoursewareSettingsFlag = tvCoursewareSettingsFlag;
    this.tvGradesFlag = tvGradesFlag;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvOnlineInteractionFlag = tvOnlineInteractionFlag;
    this.tvTip = tvTip;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies LayoutParams for the root
   * view; the caller must add the root somewhere itself.
   */
  @NonNull
  public static ActivitySelectClassroomDuplicationContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectClassroomDuplicationContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectClassroomDuplicationContentBinding>inflateInternal(inflater, R.layout.activity_select_classroom_duplication_content, null, false, component);
  }

  /**
   * root may be null. With a root and attachToRoot false, the root only supplies layout params;
   * with attachToRoot true, the new tree is also added to it.
   */
  @NonNull
  public static ActivitySelectClassroomDuplicationContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectClassroomDuplicationContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectClassroomDuplicationContentBinding>inflateInternal(inflater, R.layout.activity_select_classroom_duplication_content, root, attachToRoot, component);
  }

  /**
   * Takes a view already inflated from this layout and inflates nothing new.
   */
  public static ActivitySelectClassroomDuplicationContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectClassroomDuplicationContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view is expected to hold; the result is
    // cast to this class.
    return (ActivitySelectClassroomDuplicationContentBinding)bind(component, view, R.layout.activity_select_classroom_duplication_content);
  }
}

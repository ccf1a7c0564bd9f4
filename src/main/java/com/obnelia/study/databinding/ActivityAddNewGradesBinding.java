/*
 * Holds typed references to every view of the activity_add_new_grades layout, plus a bindable
 * AddNewGradesTModel, so callers reach views through fields instead of looking them up by id. Each
 * static inflate and bind factory picks a data binding component, then hands the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills every field through the
 * protected constructor. The class is abstract: setModel is left to that subclass, while getModel
 * only reads the protected mModel field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.AddNewGradesTModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAddNewGradesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClassName;

  @NonNull
  public final LinearLayout llRTGradesStudentType;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RadioButton rbCorporateTraining;

  @NonNull
  public final RadioButton rbInnerClass;

  @NonNull
  public final RadioButton rbOutOfSchoolStudentsStudy;

  @NonNull
  public final RadioButton rbOuterClass;

  @NonNull
  public final RadioButton rbTeacherClass;

  /**
   * rgGrades and rgGradesStudentType are two separate RadioGroups, and the five RadioButton fields
   * above are also exposed directly, so a choice can be read either from a group or from a single
   * button.
   */
  @NonNull
  public final RadioGroup rgGrades;

  @NonNull
  public final RadioGroup rgGradesStudentType;

  @NonNull
  public final RecyclerView rvTeachingTeacher;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAddOuterGradesTip;

  @NonNull
  public final SupperTextView tvAddOuterGradesTipTop;

  @NonNull
  public final SupperTextView tvAddTeachingTeacher;

  @NonNull
  public final SupperTextView tvCancle;

  @NonNull
  public final SupperTextView tvRTBelongToDepartment;

  /**
   * The tvRT fields from here on are RequireTextView, while their tv neighbours are
   * SupperTextView, so type-specific calls must go through the matching field.
   */
  @NonNull
  public final RequireTextView tvRTBelongToSchool;

  @NonNull
  public final RequireTextView tvRTBelongToTerm;

  @NonNull
  public final RequireTextView tvRTClassName;

  @NonNull
  public final RequireTextView tvRTGrades;

  @NonNull
  public final RequireTextView tvRTGradesStudentType;

  @NonNull
  public final RequireTextView tvRTTeachingTeacher;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvSelectDepartmentName;

  @NonNull
  public final SupperTextView tvSelectSchoolName;

  @NonNull
  public final SupperTextView tvSelectTermName;

  /**
   * viewLoad is a Space, which draws nothing, and is held only as a view reference.
   */
  @NonNull
  public final Space viewLoad;

  @Bindable
  protected AddNewGradesTModel mModel;

  /**
   * Called by the concrete subclass with views already found in the inflated hierarchy;
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityAddNewGradesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etClassName, LinearLayout llRTGradesStudentType, NestedScrollView nsl,
      RadioButton rbCorporateTraining, RadioButton rbInnerClass,
      RadioButton rbOutOfSchoolStudentsStudy, RadioButton rbOuterClass, RadioButton rbTeacherClass,
      RadioGroup rgGrades,
      RadioGroup rgGradesStudentType, RecyclerView rvTeachingTeacher, TitleBar title,
      SupperTextView tvAddOuterGradesTip,
      SupperTextView tvAddOuterGradesTipTop, SupperTextView tvAddTeachingTeacher,
      SupperTextView tvCancle, SupperTextView tvRTBelongToDepartment,
      RequireTextView tvRTBelongToSchool, RequireTextView tvRTBelongToTerm,
      RequireTextView tvRTClassName, RequireTextView tvRTGrades,
      RequireTextView tvRTGradesStudentType, RequireTextView tvRTTeachingTeacher,
      SupperTextView tvSave,
      SupperTextView tvSelectDepartmentName, SupperTextView tvSelectSchoolName,
      SupperTextView tvSelectTermName, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etClassName = etClassName;
    this.llRTGradesStudentType = llRTGradesStudentType;
    this.nsl = nsl;
    this.rbCorporateTraining = rbCorporateTraining;
    this.rbInnerClass = rbInnerClass;
    this.rbOutOfSchoolStudentsStudy = rbOutOfSchoolStudentsStudy;
    this.rbOuterClass = rbOuterClass;
    this.rbTeacherClass = rbTeacherClass;
    this.rgGrades = rgGrades;
    this.rgGradesStudentType = rgGradesStudentType;
    this.rvTeachingTeacher = rvTeachingTeacher;
    this.title = title;
    this.tvAddOuterGradesTip = tvAddOuterGradesTip;
    this.tvAddOuterGradesTipTop = tvAddOuterGradesTipTop;
    this.tvAddTeachingTeacher = tvAddTeachingTeacher;
    this.tvCancle = tvCancle;
    this.tvRTBelongToDepartment = tvRTBelongToDepartment;
    this.tvRTBelongToSchool = tvRTBelongToSchool;
    this.tvRTBelongToTerm = tvRTBelongToTerm;
    this.tvRTClassName = tvRTClassName;
    this.tvRTGrades = tvRTGrades;
    this.tvRTGradesStudentType = tvRTGradesStudentType;
    this.tvRTTeachingTeacher = tvRTTeachingTeacher;
    this.tvSave = tvSave;
    this.tvSelectDepartmentName = tvSelectDepartmentName;
    this.tvSelectSchoolName = tvSelectSchoolName;
    this.tvSelectTermName = tvSelectTermName;
    this.viewLoad = viewLoad;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and applied to the views;
   * the annotation allows null.
   */
  public abstract void setModel(@Nullable AddNewGradesTModel model);

  @Nullable
  public AddNewGradesTModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddNewGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewGradesBinding>inflateInternal(inflater, R.layout.activity_add_new_grades, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewGradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewGradesBinding>inflateInternal(inflater, R.layout.activity_add_new_grades, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it should be the root of activity_add_new_grades, since
   * bind resolves the binding by that layout id.
   */
  public static ActivityAddNewGradesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewGradesBinding bind(@NonNull View view, @Nullable Object component) {
    // Note the argument order: component comes first in ViewDataBinding's static bind, unlike in
    // this method.
    return (ActivityAddNewGradesBinding)bind(component, view, R.layout.activity_add_new_grades);
  }
}

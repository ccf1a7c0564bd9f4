/*
 * Declares the typed view fields and the model slot for the add-new-classroom layout, plus static
 * inflate and bind factories that all resolve through ViewDataBinding with
 * R.layout.activity_add_new_classroom. A concrete subclass supplies the views through the
 * protected constructor and implements setModel. getModel returns the stored
 * AddNewClassRoomTModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.AddNewClassRoomTModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Every view reference is final and set once at construction; apart from mModel, the class holds
 * no state of its own beyond what ViewDataBinding keeps.
 */
public abstract class ActivityAddNewClassroomBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView etClass;

  @NonNull
  public final SupperTextView etCourse;

  @NonNull
  public final SupperTextView etDate;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etSection;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClassNameArrow;

  @NonNull
  public final ImageView ivCourseNameArrow;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancle;

  @NonNull
  public final SupperTextView tvLocation;

  @NonNull
  public final SupperTextView tvNotes;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final RequireTextView tvRTClass;

  @NonNull
  public final RequireTextView tvRTCourse;

  @NonNull
  public final RequireTextView tvRTDate;

  @NonNull
  public final RequireTextView tvRTTitle;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvSection;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected AddNewClassRoomTModel mModel;

  protected ActivityAddNewClassroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView etClass, SupperTextView etCourse, SupperTextView etDate,
      EditText etLocation, EditText etNotes, EditText etSection, EditText etTitle,
      ImageView ivClassNameArrow, ImageView ivCourseNameArrow, NestedScrollView nsl, TitleBar title,
      SupperTextView tvCancle, SupperTextView tvLocation, SupperTextView tvNotes,
      SupperTextView tvNum, RequireTextView tvRTClass, RequireTextView tvRTCourse,
      RequireTextView tvRTDate, RequireTextView tvRTTitle, SupperTextView tvSave,
      SupperTextView tvSection, Space viewLoad) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.etClass = etClass;
    this.etCourse = etCourse;
    this.etDate = etDate;
    this.etLocation = etLocation;
    this.etNotes = etNotes;
    this.etSection = etSection;
    this.etTitle = etTitle;
    this.ivClassNameArrow = ivClassNameArrow;
    this.ivCourseNameArrow = ivCourseNameArrow;
    this.nsl = nsl;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvLocation = tvLocation;
    this.tvNotes = tvNotes;
    this.tvNum = tvNum;
    this.tvRTClass = tvRTClass;
    this.tvRTCourse = tvRTCourse;
    this.tvRTDate = tvRTDate;
    this.tvRTTitle = tvRTTitle;
    this.tvSave = tvSave;
    this.tvSection = tvSection;
    this.viewLoad = viewLoad;
  }

  /**
   * Left abstract because replacing the model must also update the subclass's own dirty state;
   * null is permitted.
   */
  public abstract void setModel(@Nullable AddNewClassRoomTModel model);

  @Nullable
  public AddNewClassRoomTModel getModel() {
    // Null until setModel is first called.
    return mModel;
  }

  @NonNull
  public static ActivityAddNewClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityAddNewClassroomBinding>inflateInternal(inflater, R.layout.activity_add_new_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root element's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityAddNewClassroomBinding>inflateInternal(inflater, R.layout.activity_add_new_classroom, null, false, component);
  }

  public static ActivityAddNewClassroomBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewClassroomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_add_new_classroom.
    return (ActivityAddNewClassroomBinding)bind(component, view, R.layout.activity_add_new_classroom);
  }
}

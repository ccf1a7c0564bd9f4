/*
 * Declares the typed handle for a student row with a selection check box, a type icon and three
 * SupperTextView fields captured at construction, plus a bindable StudentSReviewInfoBeanT model.
 * The static inflate and bind factories create or attach the binding for
 * R.layout.item_student_review_info_t through the data binding runtime. Callers then hand a model
 * to setModel, whose implementation schedules the rebind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.StudentSReviewInfoBeanT;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_student_review_info_t: the views with ids that
 * RapidCourseStudentReviewInfoTAdapter and StudentReviewInfoTAdapter use.
 */
public abstract class ItemStudentReviewInfoTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvPhoneNumber;

  @NonNull
  public final SupperTextView tvStudentNumber;

  /**
   * Only the subclass's setModel writes this field, so getModel returns null until a model has
   * been set.
   */
  @Bindable
  protected StudentSReviewInfoBeanT mModel;

  /**
   * Takes views the subclass found in the inflated layout. _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected ItemStudentReviewInfoTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ImageView ivType, SupperTextView tvClassRoom,
      SupperTextView tvPhoneNumber, SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivType = ivType;
    this.tvClassRoom = tvClassRoom;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * ItemStudentReviewInfoTBindingImpl implements this. It marks the whole row dirty, so both the
   * check box and the name text are rebound.
   */
  public abstract void setModel(@Nullable StudentSReviewInfoBeanT model);

  @Nullable
  public StudentSReviewInfoBeanT getModel() {
    return mModel;
  }

  /**
   * Forwards with the default component from DataBindingUtil. The overloads that take a component
   * are deprecated.
   */
  @NonNull
  public static ItemStudentReviewInfoTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentReviewInfoTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemStudentReviewInfoTBinding>inflateInternal(inflater, R.layout.item_student_review_info_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentReviewInfoTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentReviewInfoTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters here.
    return ViewDataBinding.<ItemStudentReviewInfoTBinding>inflateInternal(inflater, R.layout.item_student_review_info_t, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_student_review_info_t instead of inflating one.
   */
  public static ItemStudentReviewInfoTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentReviewInfoTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_student_review_info_t.
    return (ItemStudentReviewInfoTBinding)bind(component, view, R.layout.item_student_review_info_t);
  }
}

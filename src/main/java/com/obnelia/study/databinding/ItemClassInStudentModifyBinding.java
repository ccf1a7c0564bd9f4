/*
 * Gives typed access to three views of the item_class_in_student_modify layout: a head portrait
 * ImageView and two SupperTextView fields. A binding comes either from inflating the layout with
 * an inflate overload or from wrapping an already inflated root with bind. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones. Every path therefore ends in inflateInternal or the static bind of ViewDataBinding, and
 * both are keyed by the layout id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_class_in_student_modify: the views with ids that BrainStormParticipationTAdapter
 * and QuestionnaireSurveyParticipationTAdapter use.
 */
public abstract class ItemClassInStudentModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final SupperTextView tvUerName;

  @NonNull
  public final SupperTextView tvUerSchoolDegree;

  /**
   * The view fields are final, so the views passed in here stay fixed for the life of the binding.
   * _localFieldCount tells ViewDataBinding how many observable objects it must track.
   */
  protected ItemClassInStudentModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadPortrait, SupperTextView tvUerName,
      SupperTextView tvUerSchoolDegree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvUerName = tvUerName;
    this.tvUerSchoolDegree = tvUerSchoolDegree;
  }

  @NonNull
  public static ItemClassInStudentModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the row is not added to
    // it, which is what list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassInStudentModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassInStudentModifyBinding>inflateInternal(inflater, R.layout.item_class_in_student_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassInStudentModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassInStudentModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClassInStudentModifyBinding>inflateInternal(inflater, R.layout.item_class_in_student_modify, null, false, component);
  }

  public static ItemClassInStudentModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassInStudentModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the view must be the root of an
    // item_class_in_student_modify layout.
    return (ItemClassInStudentModifyBinding)bind(component, view, R.layout.item_class_in_student_modify);
  }
}

/*
 * Holds typed references to the views of the dialog_add_rapid_course_group layout and offers
 * static ways to obtain them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root view that is already
 * inflated. Each plain overload fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes a component. A concrete subclass passes the views to the
 * protected constructor, which stores them in public final fields that stay fixed for the life of
 * the binding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwipeEditText;

/**
 * Needed because the plain overloads below call the deprecated overloads that take a component.
 */
@SuppressWarnings("deprecation")
public abstract class DialogAddRapidCourseGroupBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ConstraintLayout clInputGroupName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SwipeEditText etGroupName;

  @NonNull
  public final RequireTextView tvGroupNameFlag;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Parameters follow field-name order, not layout order. Several share the SupperTextView or View
   * type, so swapping two, such as btCancel and btOk, still compiles but wires the wrong view.
   */
  protected DialogAddRapidCourseGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btCancel, SupperTextView btOk,
      ConstraintLayout clInputGroupName, ImageView close, SwipeEditText etGroupName,
      RequireTextView tvGroupNameFlag, SupperTextView tvTitle, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.clInputGroupName = clInputGroupName;
    this.close = close;
    this.etGroupName = etGroupName;
    this.tvGroupNameFlag = tvGroupNameFlag;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogAddRapidCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddRapidCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddRapidCourseGroupBinding>inflateInternal(inflater, R.layout.dialog_add_rapid_course_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddRapidCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddRapidCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is left detached for the caller
    // to place.
    return ViewDataBinding.<DialogAddRapidCourseGroupBinding>inflateInternal(inflater, R.layout.dialog_add_rapid_course_group, null, false, component);
  }

  public static DialogAddRapidCourseGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddRapidCourseGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAddRapidCourseGroupBinding)bind(component, view, R.layout.dialog_add_rapid_course_group);
  }
}

/*
 * Provides typed handles to the views of the dialog_rapid_course_not_in_group layout, which
 * declares no variables. The static inflate and bind methods give the layout id to
 * ViewDataBinding. The instance it returns has had each view passed into the protected
 * constructor, so callers reach the views through the public final fields. The overloads without a
 * component argument substitute DataBindingUtil's default component.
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

public abstract class DialogRapidCourseNotInGroupBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ConstraintLayout clInputGroupName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SupperTextView tvGroupName;

  @NonNull
  public final RequireTextView tvGroupNameFlag;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Keeps each supplied view in the field of the same name. _localFieldCount is handed to the base
   * class as the number of observable fields it tracks.
   */
  protected DialogRapidCourseNotInGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btCancel, SupperTextView btOk,
      ConstraintLayout clInputGroupName, ImageView close, SupperTextView tvGroupName,
      RequireTextView tvGroupNameFlag, SupperTextView tvTitle, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.clInputGroupName = clInputGroupName;
    this.close = close;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameFlag = tvGroupNameFlag;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * root provides layout params, and the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogRapidCourseNotInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component and this layout's id directly to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogRapidCourseNotInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRapidCourseNotInGroupBinding>inflateInternal(inflater, R.layout.dialog_rapid_course_not_in_group, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is unattached and gets no parent layout params.
   */
  @NonNull
  public static DialogRapidCourseNotInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRapidCourseNotInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRapidCourseNotInGroupBinding>inflateInternal(inflater, R.layout.dialog_rapid_course_not_in_group, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static DialogRapidCourseNotInGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned for this layout id to this binding type.
   */
  @Deprecated
  public static DialogRapidCourseNotInGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRapidCourseNotInGroupBinding)bind(component, view, R.layout.dialog_rapid_course_not_in_group);
  }
}

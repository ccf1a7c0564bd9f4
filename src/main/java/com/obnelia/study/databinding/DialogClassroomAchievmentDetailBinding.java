/*
 * Declares the view handles of the classroom achievement detail dialog and the static factories
 * that create them from R.layout.dialog_classroom_achievment_detail. Each public final field holds
 * one view and is written once by the protected constructor. The inflate overloads build the views
 * by inflating the layout, and bind wraps a view that is already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component down to the deprecated
 * overloads, which do the work.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogClassroomAchievmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final CheckBox ckAll;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvClassRoomList;

  @NonNull
  public final SupperTextView tvTip;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Views arrive strictly by position, and several share a type (three SupperTextViews, two plain
   * Views). Swapping two of them still compiles and wires the wrong view to a field, so callers
   * must follow the parameter order exactly.
   */
  protected DialogClassroomAchievmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btOk, CheckBox ckAll, ImageView close,
      RecyclerView rvClassRoomList, SupperTextView tvTip, SupperTextView tvTitle, View view01,
      View view02) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes the
    // number of observables it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.ckAll = ckAll;
    this.close = close;
    this.rvClassRoomList = rvClassRoomList;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogClassroomAchievmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClassroomAchievmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassroomAchievmentDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // A null parent with attach false returns the root detached, and its layout parameters are not
    // resolved against a parent; the caller places binding.getRoot() itself.
    return ViewDataBinding.<DialogClassroomAchievmentDetailBinding>inflateInternal(inflater, R.layout.dialog_classroom_achievment_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogClassroomAchievmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the inflated root is added to that parent; with false
    // the parent only supplies layout parameters.
    return ViewDataBinding.<DialogClassroomAchievmentDetailBinding>inflateInternal(inflater, R.layout.dialog_classroom_achievment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClassroomAchievmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassroomAchievmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the result to this type.
    return (DialogClassroomAchievmentDetailBinding)bind(component, view, R.layout.dialog_classroom_achievment_detail);
  }
}

/*
 * Declares the typed view handles for the activity_user_setting layout and the static factories
 * that produce them. inflate creates the layout, and bind attaches to an existing root view. Both
 * pass the layout resource to ViewDataBinding, which creates the concrete subclass and hands every
 * view to the protected constructor. The overloads without a component delegate to the ones that
 * take it, using DataBindingUtil's default component.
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract, so callers obtain instances through inflate or bind rather than new. Each field is
 * final and assigned once in the constructor.
 */
public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFunctionList;

  /**
   * collection, personalCenter and the view-prefixed fields are typed as plain View, so only View
   * methods apply to them without a cast.
   */
  @NonNull
  public final View collection;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivCancelAccount;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivMessageNotification;

  @NonNull
  public final ImageView ivPersonalCenter;

  @NonNull
  public final SupperTextView login;

  @NonNull
  public final View personalCenter;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAbout;

  @NonNull
  public final SupperTextView tvCancelAccount;

  @NonNull
  public final SupperTextView tvCollection;

  @NonNull
  public final SupperTextView tvMessageNotification;

  @NonNull
  public final SupperTextView tvPersonalCenter;

  @NonNull
  public final SupperTextView tvUnread;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  @NonNull
  public final View viewAbout;

  @NonNull
  public final View viewCancelAccount;

  /**
   * Views must arrive in exactly this parameter order. Many neighbours share a type (nine View,
   * seven SupperTextView, five ImageView), so a swapped pair still compiles but stores the wrong
   * view. _localFieldCount is the number of observed objects the subclass tracks.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFunctionList, View collection, ImageView ivAbout,
      ImageView ivCancelAccount, ImageView ivCollection, ImageView ivMessageNotification,
      ImageView ivPersonalCenter, SupperTextView login, View personalCenter, TitleBar title,
      SupperTextView tvAbout, SupperTextView tvCancelAccount, SupperTextView tvCollection,
      SupperTextView tvMessageNotification, SupperTextView tvPersonalCenter, SupperTextView tvUnread,
      View view01, View view02, View view03, View view05, View view06, View viewAbout,
      View viewCancelAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFunctionList = clFunctionList;
    this.collection = collection;
    this.ivAbout = ivAbout;
    this.ivCancelAccount = ivCancelAccount;
    this.ivCollection = ivCollection;
    this.ivMessageNotification = ivMessageNotification;
    this.ivPersonalCenter = ivPersonalCenter;
    this.login = login;
    this.personalCenter = personalCenter;
    this.title = title;
    this.tvAbout = tvAbout;
    this.tvCancelAccount = tvCancelAccount;
    this.tvCollection = tvCollection;
    this.tvMessageNotification = tvMessageNotification;
    this.tvPersonalCenter = tvPersonalCenter;
    this.tvUnread = tvUnread;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.view05 = view05;
    this.view06 = view06;
    this.viewAbout = viewAbout;
    this.viewCancelAccount = viewCancelAccount;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, the layout
    // is inflated without parent layout parameters.
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_setting layout, because the result of the base
    // bind is cast to this type.
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}

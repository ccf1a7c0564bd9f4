/*
 * Holds typed references to the 33 views of the fragment_main_bar_me layout and provides static
 * factories that inflate or bind that layout into this type. Every reference is a final field
 * filled once by the protected constructor from the arguments a subclass passes. Unlike the home
 * bindings, this class declares no model field or setter, so it only exposes views. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that name R.layout.fragment_main_bar_me.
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
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMainBarMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFunctionList;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHeader2;

  /**
   * Typed as a plain View, so callers can only use general View members such as listeners or
   * visibility without a cast.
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
  public final ImageView ivHeadSculpture;

  @NonNull
  public final ImageView ivMessageNotification;

  @NonNull
  public final ImageView ivPersonalCenter;

  @NonNull
  public final SupperTextView login;

  @NonNull
  public final View personalCenter;

  @NonNull
  public final SupperTextView title;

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
  public final SupperTextView tvSchool;

  @NonNull
  public final SupperTextView tvSchool2;

  @NonNull
  public final SupperTextView tvSchool3;

  @NonNull
  public final SupperTextView tvSort;

  @NonNull
  public final SupperTextView tvSort2;

  @NonNull
  public final SupperTextView tvUnLogin;

  @NonNull
  public final SupperTextView tvUnread;

  @NonNull
  public final SupperTextView tvUserName;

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
   * Parameters are sorted by field name, not by layout position; a subclass must pass views in
   * exactly this order, because a swap between two arguments of the same type compiles and
   * silently puts views in the wrong fields.
   */
  protected FragmentMainBarMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFunctionList, ConstraintLayout clHeader, ConstraintLayout clHeader2,
      View collection, ImageView ivAbout, ImageView ivCancelAccount, ImageView ivCollection,
      ImageView ivHeadSculpture, ImageView ivMessageNotification, ImageView ivPersonalCenter,
      SupperTextView login, View personalCenter, SupperTextView title, SupperTextView tvAbout,
      SupperTextView tvCancelAccount, SupperTextView tvCollection,
      SupperTextView tvMessageNotification, SupperTextView tvPersonalCenter,
      SupperTextView tvSchool, SupperTextView tvSchool2, SupperTextView tvSchool3,
      SupperTextView tvSort, SupperTextView tvSort2, SupperTextView tvUnLogin,
      SupperTextView tvUnread, SupperTextView tvUserName, View view01, View view02, View view03,
      View view05, View view06, View viewAbout, View viewCancelAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFunctionList = clFunctionList;
    this.clHeader = clHeader;
    this.clHeader2 = clHeader2;
    this.collection = collection;
    this.ivAbout = ivAbout;
    this.ivCancelAccount = ivCancelAccount;
    this.ivCollection = ivCollection;
    this.ivHeadSculpture = ivHeadSculpture;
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
    this.tvSchool = tvSchool;
    this.tvSchool2 = tvSchool2;
    this.tvSchool3 = tvSchool3;
    this.tvSort = tvSort;
    this.tvSort2 = tvSort2;
    this.tvUnLogin = tvUnLogin;
    this.tvUnread = tvUnread;
    this.tvUserName = tvUserName;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.view05 = view05;
    this.view06 = view06;
    this.viewAbout = viewAbout;
    this.viewCancelAccount = viewCancelAccount;
  }

  @NonNull
  public static FragmentMainBarMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for R.layout.fragment_main_bar_me and returns it typed as this
    // class.
    return ViewDataBinding.<FragmentMainBarMeBinding>inflateInternal(inflater, R.layout.fragment_main_bar_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBarMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentMainBarMeBinding>inflateInternal(inflater, R.layout.fragment_main_bar_me, null, false, component);
  }

  @NonNull
  public static FragmentMainBarMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_main_bar_me.
    return (FragmentMainBarMeBinding)bind(component, view, R.layout.fragment_main_bar_me);
  }
}

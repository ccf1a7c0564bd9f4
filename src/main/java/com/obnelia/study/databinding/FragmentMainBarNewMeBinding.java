/*
 * Declares typed references to the views of the fragment_main_bar_new_me layout, plus static
 * factories that inflate that layout or bind an existing view to it. The layout declares no data
 * variables, so the binding only gives view access. A concrete subclass supplies the views through
 * the constructor from its mapped bindings array, and inflateInternal and bind pick that subclass
 * for the layout id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMainBarNewMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout annualReport;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHeader2;

  @NonNull
  public final ConstraintLayout collection;

  @NonNull
  public final ImageView ivHeadSculpture;

  @NonNull
  public final ImageView ivMessageNotification;

  @NonNull
  public final ImageView ivSelfCreatArrow;

  @NonNull
  public final ConstraintLayout kefu;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final LinearLayout ll05;

  @NonNull
  public final SupperTextView login;

  @NonNull
  public final ConstraintLayout personalCenter;

  /**
   * SmartRefreshLayout is the pull-to-refresh container from the scwang library; list loading is
   * driven from outside this binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout setting;

  @NonNull
  public final SupperTextView title;

  @NonNull
  public final SupperTextView tvJoinOfCourse;

  @NonNull
  public final SupperTextView tvJoinSZJC;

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
  public final SupperTextView tvUserName;

  @NonNull
  public final SupperTextView tvVip;

  @NonNull
  public final ConstraintLayout viewJoinCourse;

  @NonNull
  public final ConstraintLayout viewJoinSZJC;

  @NonNull
  public final ConstraintLayout viewSelfCreat;

  @NonNull
  public final ConstraintLayout viewVip;

  /**
   * The parameters must stay in this exact order, because the subclass passes array slots
   * positionally and a swap would assign views to the wrong fields. _localFieldCount is the number
   * of observable fields the subclass registers.
   */
  protected FragmentMainBarNewMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout annualReport, ConstraintLayout clHeader, ConstraintLayout clHeader2,
      ConstraintLayout collection, ImageView ivHeadSculpture, ImageView ivMessageNotification,
      ImageView ivSelfCreatArrow, ConstraintLayout kefu, LinearLayout ll01, LinearLayout ll02,
      LinearLayout ll03, LinearLayout ll04, LinearLayout ll05, SupperTextView login,
      ConstraintLayout personalCenter, SmartRefreshLayout refresh, ConstraintLayout setting,
      SupperTextView title, SupperTextView tvJoinOfCourse, SupperTextView tvJoinSZJC,
      SupperTextView tvSchool, SupperTextView tvSchool2, SupperTextView tvSchool3,
      SupperTextView tvSort, SupperTextView tvSort2, SupperTextView tvUnLogin,
      SupperTextView tvUserName, SupperTextView tvVip, ConstraintLayout viewJoinCourse,
      ConstraintLayout viewJoinSZJC, ConstraintLayout viewSelfCreat, ConstraintLayout viewVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualReport = annualReport;
    this.clHeader = clHeader;
    this.clHeader2 = clHeader2;
    this.collection = collection;
    this.ivHeadSculpture = ivHeadSculpture;
    this.ivMessageNotification = ivMessageNotification;
    this.ivSelfCreatArrow = ivSelfCreatArrow;
    this.kefu = kefu;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.ll05 = ll05;
    this.login = login;
    this.personalCenter = personalCenter;
    this.refresh = refresh;
    this.setting = setting;
    this.title = title;
    this.tvJoinOfCourse = tvJoinOfCourse;
    this.tvJoinSZJC = tvJoinSZJC;
    this.tvSchool = tvSchool;
    this.tvSchool2 = tvSchool2;
    this.tvSchool3 = tvSchool3;
    this.tvSort = tvSort;
    this.tvSort2 = tvSort2;
    this.tvUnLogin = tvUnLogin;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.viewJoinCourse = viewJoinCourse;
    this.viewJoinSZJC = viewJoinSZJC;
    this.viewSelfCreat = viewSelfCreat;
    this.viewVip = viewVip;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows the usual LayoutInflater meaning,
   * and root also supplies layout params.
   */
  @NonNull
  public static FragmentMainBarNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; they call inflateInternal with the fixed layout id,
   * which inflates the layout and builds the matching binding.
   */
  @Deprecated
  @NonNull
  public static FragmentMainBarNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBarNewMeBinding>inflateInternal(inflater, R.layout.fragment_main_bar_new_me, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view's layout params from the XML are not applied until
   * it is added to a container.
   */
  @NonNull
  public static FragmentMainBarNewMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBarNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view detached; the caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentMainBarNewMeBinding>inflateInternal(inflater, R.layout.fragment_main_bar_new_me, null, false, component);
  }

  /**
   * For a view already inflated from fragment_main_bar_new_me, for example one inflated without
   * data binding; the default component is used.
   */
  public static FragmentMainBarNewMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBarNewMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is keyed by the layout id, so a view from a different layout does not produce this
    // binding.
    return (FragmentMainBarNewMeBinding)bind(component, view, R.layout.fragment_main_bar_new_me);
  }
}

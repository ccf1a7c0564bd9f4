/*
 * Wraps the views of the R.layout.fragment_main_bar_me_new layout, one public final field per view
 * that has an id, so callers can use the views without findViewById. The static inflate methods
 * build the view tree and the binding in one step, while the bind methods attach a binding to a
 * view that already exists. Every overload ends in ViewDataBinding.inflateInternal or the
 * inherited static bind, and the default component is used when none is given. The fields are set
 * once in the protected constructor, which a concrete subclass calls after it has located the
 * views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract, so no instance is made directly; the inflate and bind factories return the concrete
 * implementation that the data binding runtime resolves for this layout id.
 */
public abstract class FragmentMainBarMeNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFunctionList;

  @NonNull
  public final ConstraintLayout clFunctionListJoin;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHeader2;

  @NonNull
  public final ImageView ivHeadSculpture;

  @NonNull
  public final ImageView ivMessageNotification;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TabLayout tab2;

  @NonNull
  public final SupperTextView title;

  @NonNull
  public final SupperTextView tvAll;

  @NonNull
  public final SupperTextView tvAll2;

  @NonNull
  public final SupperTextView tvJoinCourse;

  @NonNull
  public final SupperTextView tvModifyInfo;

  @NonNull
  public final SupperTextView tvSchool;

  @NonNull
  public final SupperTextView tvSchool2;

  @NonNull
  public final SupperTextView tvSchool3;

  @NonNull
  public final SupperTextView tvSelfCreatCourse;

  @NonNull
  public final SupperTextView tvSort;

  @NonNull
  public final SupperTextView tvSort2;

  @NonNull
  public final SupperTextView tvUnLogin;

  @NonNull
  public final SupperTextView tvUserInfoSetting;

  @NonNull
  public final SupperTextView tvUserName;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final ViewPager2 vp3;

  /**
   * Stores views that the caller has already located; none are looked up here. _localFieldCount is
   * passed on to ViewDataBinding, which uses it to size its observable-field listeners.
   */
  protected FragmentMainBarMeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFunctionList, ConstraintLayout clFunctionListJoin,
      ConstraintLayout clHeader, ConstraintLayout clHeader2, ImageView ivHeadSculpture,
      ImageView ivMessageNotification, SmartRefreshLayout refresh, TabLayout tab, TabLayout tab2,
      SupperTextView title, SupperTextView tvAll, SupperTextView tvAll2, SupperTextView tvJoinCourse,
      SupperTextView tvModifyInfo, SupperTextView tvSchool, SupperTextView tvSchool2,
      SupperTextView tvSchool3, SupperTextView tvSelfCreatCourse, SupperTextView tvSort,
      SupperTextView tvSort2, SupperTextView tvUnLogin, SupperTextView tvUserInfoSetting,
      SupperTextView tvUserName, ViewPager2 vp2, ViewPager2 vp3) {
    // The superclass must be set up first because it keeps the root view and the component that
    // the binding machinery later reads.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFunctionList = clFunctionList;
    this.clFunctionListJoin = clFunctionListJoin;
    this.clHeader = clHeader;
    this.clHeader2 = clHeader2;
    this.ivHeadSculpture = ivHeadSculpture;
    this.ivMessageNotification = ivMessageNotification;
    this.refresh = refresh;
    this.tab = tab;
    this.tab2 = tab2;
    this.title = title;
    this.tvAll = tvAll;
    this.tvAll2 = tvAll2;
    this.tvJoinCourse = tvJoinCourse;
    this.tvModifyInfo = tvModifyInfo;
    this.tvSchool = tvSchool;
    this.tvSchool2 = tvSchool2;
    this.tvSchool3 = tvSchool3;
    this.tvSelfCreatCourse = tvSelfCreatCourse;
    this.tvSort = tvSort;
    this.tvSort2 = tvSort2;
    this.tvUnLogin = tvUnLogin;
    this.tvUserInfoSetting = tvUserInfoSetting;
    this.tvUserName = tvUserName;
    this.vp2 = vp2;
    this.vp3 = vp3;
  }

  /**
   * Uses DataBindingUtil's process-wide default component, so this is the overload to prefer over
   * the deprecated one that takes an explicit component.
   */
  @NonNull
  public static FragmentMainBarMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root is used only
    // to produce layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBarMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<FragmentMainBarMeNewBinding>inflateInternal(inflater, R.layout.fragment_main_bar_me_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBarMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBarMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, which matches the plain LayoutInflater.inflate(id,
    // null) behaviour.
    return ViewDataBinding.<FragmentMainBarMeNewBinding>inflateInternal(inflater, R.layout.fragment_main_bar_me_new, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_main_bar_me_new layout.
   */
  public static FragmentMainBarMeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBarMeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, so the result is cast; the layout
    // id tells the runtime which generated class to build for this view.
    return (FragmentMainBarMeNewBinding)bind(component, view, R.layout.fragment_main_bar_me_new);
  }
}

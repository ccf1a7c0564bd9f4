/*
 * Declares the typed view handles for the activity_user_setting_new layout, together with static
 * factories that inflate that layout or bind an existing root. The factories go through
 * ViewDataBinding with R.layout.activity_user_setting_new. ViewDataBinding builds the concrete
 * subclass and passes each found view to the protected constructor, which stores it once in the
 * final field of the same name. Overloads without a component use DataBindingUtil's default one.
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract, so callers obtain instances through inflate or bind rather than new. Every field is
 * final and assigned once in the constructor.
 */
public abstract class ActivityUserSettingNewBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView checkForNewVersions;

  @NonNull
  public final ConstraintLayout clFive;

  @NonNull
  public final ConstraintLayout clFour;

  @NonNull
  public final ConstraintLayout clFunctionList;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clSix;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCancelAccount;

  @NonNull
  public final ImageView ivCheckForNewVersions;

  @NonNull
  public final ImageView ivPersonalInfoCollect;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivUserAgreementGuidelines;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final SupperTextView login;

  @NonNull
  public final SupperTextView privacyPolicy;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAbout;

  @NonNull
  public final SupperTextView tvCancelAccount;

  @NonNull
  public final SupperTextView tvPersonalInfoCollect;

  @NonNull
  public final SupperTextView tvVerSion;

  @NonNull
  public final SupperTextView userAgreementGuidelines;

  /**
   * viewOne to viewSix are plain View handles, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Views arrive in alphabetical field order, not layout order. Eight SupperTextViews, seven
   * ImageViews, seven ConstraintLayouts, and six each of LinearLayout and View sit among the
   * parameters, so a swapped pair of the same type compiles and stores the wrong view.
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected ActivityUserSettingNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView checkForNewVersions, ConstraintLayout clFive,
      ConstraintLayout clFour, ConstraintLayout clFunctionList, ConstraintLayout clOne,
      ConstraintLayout clSix, ConstraintLayout clThree, ConstraintLayout clTwo, ImageView ivAbout,
      ImageView ivArrowRight, ImageView ivCancelAccount, ImageView ivCheckForNewVersions,
      ImageView ivPersonalInfoCollect, ImageView ivPrivacyPolicy, ImageView ivUserAgreementGuidelines,
      LinearLayout llFive, LinearLayout llFour, LinearLayout llOne, LinearLayout llSix,
      LinearLayout llThree, LinearLayout llTwo, SupperTextView login, SupperTextView privacyPolicy,
      TitleBar title, SupperTextView tvAbout, SupperTextView tvCancelAccount,
      SupperTextView tvPersonalInfoCollect, SupperTextView tvVerSion,
      SupperTextView userAgreementGuidelines, View viewFive, View viewFour, View viewOne,
      View viewSix, View viewThree, View viewTwo) {
    // Runs before any field is assigned: the base class records the component, root and field
    // count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkForNewVersions = checkForNewVersions;
    this.clFive = clFive;
    this.clFour = clFour;
    this.clFunctionList = clFunctionList;
    this.clOne = clOne;
    this.clSix = clSix;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.ivAbout = ivAbout;
    this.ivArrowRight = ivArrowRight;
    this.ivCancelAccount = ivCancelAccount;
    this.ivCheckForNewVersions = ivCheckForNewVersions;
    this.ivPersonalInfoCollect = ivPersonalInfoCollect;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivUserAgreementGuidelines = ivUserAgreementGuidelines;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.login = login;
    this.privacyPolicy = privacyPolicy;
    this.title = title;
    this.tvAbout = tvAbout;
    this.tvCancelAccount = tvCancelAccount;
    this.tvPersonalInfoCollect = tvPersonalInfoCollect;
    this.tvVerSion = tvVerSion;
    this.userAgreementGuidelines = userAgreementGuidelines;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static ActivityUserSettingNewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityUserSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, it is
    // inflated without parent layout parameters.
    return ViewDataBinding.<ActivityUserSettingNewBinding>inflateInternal(inflater, R.layout.activity_user_setting_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityUserSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and the caller must
    // add it to a container.
    return ViewDataBinding.<ActivityUserSettingNewBinding>inflateInternal(inflater, R.layout.activity_user_setting_new, null, false, component);
  }

  @NonNull
  public static ActivityUserSettingNewBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityUserSettingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_setting_new layout, because the result of the
    // base bind is cast to this type.
    return (ActivityUserSettingNewBinding)bind(component, view, R.layout.activity_user_setting_new);
  }
}

/*
 * Declares the abstract binding for the activity_sign_in_ing layout. It exposes twelve final
 * references: two ConstraintLayouts, an ImageView, a PatternIndicatorView, a SmartRefreshLayout, a
 * TitleBar, four SupperTextViews, a plain View, and a nested binding for an included layout. It
 * declares no bindable variable, so it has no model setter. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which attaches to an existing view. Overloads
 * without a component pass DataBindingUtil's default one.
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

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivitySignInIngBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Holds a binding rather than a view, so the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final PatternIndicatorView lock;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvEditStatus;

  @NonNull
  public final SupperTextView tvRefreshQrCode;

  @NonNull
  public final SupperTextView tvSignInNum;

  @NonNull
  public final SupperTextView tvTitleLabel;

  @NonNull
  public final View viewLabel;

  /**
   * Each argument is stored as given, so a subclass must pass them in this parameter order.
   * Several share the type SupperTextView or ConstraintLayout, so a swapped pair would still
   * compile.
   */
  protected ActivitySignInIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clType, ImageView ivQrCode,
      LayoutListLoadNodataBinding list, PatternIndicatorView lock, SmartRefreshLayout refresh,
      TitleBar title, SupperTextView tvEditStatus, SupperTextView tvRefreshQrCode,
      SupperTextView tvSignInNum, SupperTextView tvTitleLabel, View viewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clType = clType;
    this.ivQrCode = ivQrCode;
    this.list = list;
    this.lock = lock;
    this.refresh = refresh;
    this.title = title;
    this.tvEditStatus = tvEditStatus;
    this.tvRefreshQrCode = tvRefreshQrCode;
    this.tvSignInNum = tvSignInNum;
    this.tvTitleLabel = tvTitleLabel;
    this.viewLabel = viewLabel;
  }

  @NonNull
  public static ActivitySignInIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sign_in_ing into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySignInIngBinding>inflateInternal(inflater, R.layout.activity_sign_in_ing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivitySignInIngBinding>inflateInternal(inflater, R.layout.activity_sign_in_ing, null, false, component);
  }

  public static ActivitySignInIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInIngBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_sign_in_ing, since bind resolves the binding
    // by that layout id.
    return (ActivitySignInIngBinding)bind(component, view, R.layout.activity_sign_in_ing);
  }
}

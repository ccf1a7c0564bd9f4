/*
 * Declares typed, non-null references to the views of the activity_about layout, along with the
 * static entry points that produce them. Each inflate or bind overload without a component
 * argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(). That
 * counterpart hands R.layout.activity_about to ViewDataBinding, which builds the concrete binding.
 * ActivityAboutBindingImpl supplies the actual view instances through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView checkForNewVersions;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final SupperTextView privacyPolicy;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvVerSion;

  @NonNull
  public final SupperTextView userAgreementGuidelines;

  @NonNull
  public final View viewCheckForNewVersions;

  @NonNull
  public final View viewUserAgreementGuidelines;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView checkForNewVersions, ConstraintLayout cl, SupperTextView privacyPolicy,
      TitleBar title, SupperTextView tvVerSion, SupperTextView userAgreementGuidelines,
      View viewCheckForNewVersions, View viewUserAgreementGuidelines) {
    // The superclass keeps the component, root and local field count. Each view field is then
    // assigned once and is final, so it keeps pointing at the same view for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkForNewVersions = checkForNewVersions;
    this.cl = cl;
    this.privacyPolicy = privacyPolicy;
    this.title = title;
    this.tvVerSion = tvVerSion;
    this.userAgreementGuidelines = userAgreementGuidelines;
    this.viewCheckForNewVersions = viewCheckForNewVersions;
    this.viewUserAgreementGuidelines = viewUserAgreementGuidelines;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent until
    // the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup choose which binding class to build for an already
    // inflated view; the result is then cast to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

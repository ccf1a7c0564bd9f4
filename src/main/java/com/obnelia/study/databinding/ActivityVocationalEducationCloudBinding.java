/*
 * Exposes the single FrameLayout of the vocational education cloud layout and gives static ways to
 * obtain a binding for it. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload inflates R.layout.activity_vocational_education_cloud through inflateInternal, and bind
 * does the same for a view that is already inflated.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ActivityVocationalEducationCloudBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * The view is assigned once here, so fl keeps the same reference for the binding's whole life.
   */
  protected ActivityVocationalEducationCloudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static ActivityVocationalEducationCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVocationalEducationCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVocationalEducationCloudBinding>inflateInternal(inflater, R.layout.activity_vocational_education_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVocationalEducationCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVocationalEducationCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and the caller
    // must add the root itself.
    return ViewDataBinding.<ActivityVocationalEducationCloudBinding>inflateInternal(inflater, R.layout.activity_vocational_education_cloud, null, false, component);
  }

  public static ActivityVocationalEducationCloudBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVocationalEducationCloudBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Casts the library's result to this type; the view passed in is expected to be the root of
    // this layout.
    return (ActivityVocationalEducationCloudBinding)bind(component, view, R.layout.activity_vocational_education_cloud);
  }
}

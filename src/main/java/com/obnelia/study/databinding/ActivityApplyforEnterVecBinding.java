/*
 * Abstract data-binding class for the activity_applyfor_enter_vec layout. It exposes the layout's
 * FrameLayout container and TitleBar as final fields, and offers static factories that either
 * inflate the layout or bind a view that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts. Those counterparts
 * hand the layout id to ViewDataBinding, which creates the concrete binding.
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

public abstract class ActivityApplyforEnterVecBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBar title;

  /**
   * The concrete binding calls this after mapping the view tree, so each view field is assigned
   * exactly once and is never reassigned.
   */
  protected ActivityApplyforEnterVecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.title = title;
  }

  /**
   * Root may be null; with attachToRoot true the inflated tree is added to root and the binding
   * still refers to the layout's own root view.
   */
  public static ActivityApplyforEnterVecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyforEnterVecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyforEnterVecBinding>inflateInternal(inflater, R.layout.activity_applyfor_enter_vec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyforEnterVecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyforEnterVecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is unattached and the caller
    // must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityApplyforEnterVecBinding>inflateInternal(inflater, R.layout.activity_applyfor_enter_vec, null, false, component);
  }

  public static ActivityApplyforEnterVecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyforEnterVecBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast, so the view must come from this layout or the cast
    // fails.
    return (ActivityApplyforEnterVecBinding)bind(component, view, R.layout.activity_applyfor_enter_vec);
  }
}

/*
 * Gives typed access to the single WebView of activity_szjch5 and to a bindable model that the
 * subclass stores. The static factories inflate R.layout.activity_szjch5 or bind an inflated root,
 * and cast the binding for that layout id to this type. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.QuickCoursesSZJCActivityModel;

/**
 * Binding for activity_szjch5: the views with ids that QuickCourseSZJCH5Activity and SZJCH5Activity
 * use, and the model variable set on it.
 */
public abstract class ActivitySzjch5Binding extends ViewDataBinding {
  /**
   * The only id-tagged view this binding exposes; the root itself is reached through getRoot.
   */
  @NonNull
  public final WebView webView;

  /**
   * Set only through the abstract setModel, so getModel returns null before that.
   */
  @Bindable
  protected QuickCoursesSZJCActivityModel mModel;

  protected ActivitySzjch5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable QuickCoursesSZJCActivityModel model);

  @Nullable
  public QuickCoursesSZJCActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySzjch5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySzjch5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySzjch5Binding>inflateInternal(inflater, R.layout.activity_szjch5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySzjch5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySzjch5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ActivitySzjch5Binding>inflateInternal(inflater, R.layout.activity_szjch5, null, false, component);
  }

  public static ActivitySzjch5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySzjch5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_szjch5 for the cast to hold.
    return (ActivitySzjch5Binding)bind(component, view, R.layout.activity_szjch5);
  }
}

/*
 * Holds typed references to two views of activity_login_dev, a Button and a TitleBar. inflate
 * builds the tree from the layout and bind adopts an existing tree. Both end in ViewDataBinding,
 * which finds the views and calls the protected constructor, and overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated forms.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

/**
 * Binding for activity_login_dev: the views with ids that LoginDevActivity uses.
 */
public abstract class ActivityLoginDevBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final TitleBar title;

  /**
   * Each view is stored once in a final field.
   */
  protected ActivityLoginDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.title = title;
  }

  /**
   * attachToRoot true adds the tree under root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityLoginDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginDevBinding>inflateInternal(inflater, R.layout.activity_login_dev, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginDevBinding>inflateInternal(inflater, R.layout.activity_login_dev, null, false, component);
  }

  public static ActivityLoginDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the top view of an activity_login_dev tree; the result is cast to this type.
   */
  @Deprecated
  public static ActivityLoginDevBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginDevBinding)bind(component, view, R.layout.activity_login_dev);
  }
}

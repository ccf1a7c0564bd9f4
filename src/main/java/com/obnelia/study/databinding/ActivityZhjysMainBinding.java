/*
 * Gives typed access to the EasyNavigationBar and a Space view of the activity_zhjys_main layout,
 * with no bindable variables. All inflate and bind overloads reach ViewDataBinding or
 * DataBindingUtil with that layout id. They use the default component unless a deprecated overload
 * supplies one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.EasyNavigationBar;
import com.obnelia.study.R;

public abstract class ActivityZhjysMainBinding extends ViewDataBinding {
  @NonNull
  public final EasyNavigationBar nav;

  @NonNull
  public final Space viewLoad1;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0.
   */
  protected ActivityZhjysMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyNavigationBar nav, Space viewLoad1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nav = nav;
    this.viewLoad1 = viewLoad1;
  }

  @NonNull
  public static ActivityZhjysMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and the view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

  @NonNull
  @Deprecated
  public static ActivityZhjysMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhjysMainBinding>inflateInternal(inflater, R.layout.activity_zhjys_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhjysMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

  @NonNull
  @Deprecated
  public static ActivityZhjysMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityZhjysMainBinding>inflateInternal(inflater, R.layout.activity_zhjys_main, null, false, component);
  }

  public static ActivityZhjysMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhjysMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view was inflated from activity_zhjys_main.
    return (ActivityZhjysMainBinding)bind(component, view, R.layout.activity_zhjys_main);
  }
}

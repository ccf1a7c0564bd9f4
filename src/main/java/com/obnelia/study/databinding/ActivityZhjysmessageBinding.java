/*
 * Exposes typed references to the activity_zhjysmessage layout: a title bar, a SmartRefreshLayout,
 * a Space and an included list layout reached through its own binding. The static inflate and bind
 * overloads resolve through ViewDataBinding or DataBindingUtil with that layout id. They use the
 * default binding component unless a deprecated overload passes one.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;

public abstract class ActivityZhjysmessageBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, not a view; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  /**
   * Refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final Space viewLoad;

  /**
   * Receives views the subclass has already located; each is stored once in a final field.
   */
  protected ActivityZhjysmessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListLoadNodataBinding list, SmartRefreshLayout refresh, TitleBar title,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
    this.title = title;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ActivityZhjysmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the view joins root or only takes
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

  @NonNull
  @Deprecated
  public static ActivityZhjysmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhjysmessageBinding>inflateInternal(inflater, R.layout.activity_zhjysmessage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhjysmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

  @NonNull
  @Deprecated
  public static ActivityZhjysmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attachment.
    return ViewDataBinding.<ActivityZhjysmessageBinding>inflateInternal(inflater, R.layout.activity_zhjysmessage, null, false, component);
  }

  public static ActivityZhjysmessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhjysmessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_zhjysmessage.
    return (ActivityZhjysmessageBinding)bind(component, view, R.layout.activity_zhjysmessage);
  }
}

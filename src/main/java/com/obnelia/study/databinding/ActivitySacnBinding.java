/*
 * Gives typed access to the views of the activity_sacn layout and the static entry points that
 * produce a binding for it. Each public overload without a component fetches DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload hands
 * R.layout.activity_sacn to the data binding library, which inflates or binds the layout and
 * returns a subclass instance. The subclass passes the Button it located through the protected
 * constructor, so the field is fixed once construction ends.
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

import com.obnelia.study.R;

public abstract class ActivitySacnBinding extends ViewDataBinding {
  @NonNull
  public final Button bt;

  protected ActivitySacnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
  }

  @NonNull
  public static ActivitySacnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySacnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySacnBinding>inflateInternal(inflater, R.layout.activity_sacn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySacnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySacnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and ignores layout
    // parameters meant for a parent, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySacnBinding>inflateInternal(inflater, R.layout.activity_sacn, null, false, component);
  }

  public static ActivitySacnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySacnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySacnBinding)bind(component, view, R.layout.activity_sacn);
  }
}

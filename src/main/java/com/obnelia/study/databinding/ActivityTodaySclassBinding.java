/*
 * Gives typed access to the two views of layout activity_today_sclass, a FragmentContainerView and
 * a TitleBar, with no bindable model variable. The static inflate and bind methods create or look
 * up an instance for that layout, and the subclass passes in the two views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

public abstract class ActivityTodaySclassBinding extends ViewDataBinding {
  /**
   * This field holds the FragmentContainerView whose id is root. It is a separate view from the
   * layout's root, which the constructor receives as _root.
   */
  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final TitleBar title;

  protected ActivityTodaySclassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView root, TitleBar title) {
    // Must run before the two field assignments. It passes the component, root view and
    // observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static ActivityTodaySclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodaySclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_today_sclass and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivityTodaySclassBinding>inflateInternal(inflater, R.layout.activity_today_sclass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodaySclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodaySclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied, and the caller attaches
    // the root view.
    return ViewDataBinding.<ActivityTodaySclassBinding>inflateInternal(inflater, R.layout.activity_today_sclass, null, false, component);
  }

  public static ActivityTodaySclassBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from R.layout.activity_today_sclass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodaySclassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTodaySclassBinding)bind(component, view, R.layout.activity_today_sclass);
  }
}

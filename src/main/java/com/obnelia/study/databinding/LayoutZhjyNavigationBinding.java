/*
 * Declares typed handles for layout_zhjy_navigation, a RadioGroup and a ViewPager2, and static
 * methods that produce them. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal with R.layout.layout_zhjy_navigation. The bind overloads wrap a
 * view inflated earlier. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes the component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;

/**
 * Binding for layout_zhjy_navigation: the views with ids that ZhjyNavigation uses.
 */
public abstract class LayoutZhjyNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rvItem;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * LayoutZhjyNavigationBindingImpl passes 0 for _localFieldCount because the layout observes no
   * fields.
   */
  protected LayoutZhjyNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rvItem, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
    this.vp2 = vp2;
  }

  /**
   * If attachToRoot is true the view is added to root. The binding is returned either way.
   */
  @NonNull
  public static LayoutZhjyNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZhjyNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutZhjyNavigationBinding>inflateInternal(inflater, R.layout.layout_zhjy_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static LayoutZhjyNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZhjyNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutZhjyNavigationBinding>inflateInternal(inflater, R.layout.layout_zhjy_navigation, null, false, component);
  }

  /**
   * The view must come from layout_zhjy_navigation, because the result is cast to this type.
   */
  public static LayoutZhjyNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZhjyNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutZhjyNavigationBinding)bind(component, view, R.layout.layout_zhjy_navigation);
  }
}

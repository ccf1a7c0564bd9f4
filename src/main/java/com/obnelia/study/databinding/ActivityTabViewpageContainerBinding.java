/*
 * Declares the typed binding for activity_tab_viewpage_container, exposing a title bar, a material
 * TabLayout and a ViewPager2 as public final fields. Unlike the other screens it has no bindable
 * model, so its subclass has no variables to set. The static inflate and bind methods resolve the
 * layout resource and let the data binding library create that subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

/**
 * Viewpage 容器
 */
public abstract class ActivityTabViewpageContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Views arrive in the order tab, title, vp2, which the subclass casts from slots 2, 1 and 3.
   */
  protected ActivityTabViewpageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TitleBar title, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.vp2 = vp2;
  }

  /**
   * Inflates into root and attaches to it only when attachToRoot is true; otherwise root supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTabViewpageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabViewpageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabViewpageContainerBinding>inflateInternal(inflater, R.layout.activity_tab_viewpage_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root view.
   */
  @NonNull
  public static ActivityTabViewpageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabViewpageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTabViewpageContainerBinding>inflateInternal(inflater, R.layout.activity_tab_viewpage_container, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_tab_viewpage_container.
   */
  public static ActivityTabViewpageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabViewpageContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTabViewpageContainerBinding)bind(component, view, R.layout.activity_tab_viewpage_container);
  }
}

/*
 * Holds the view references for the fragment_courseware_t layout: an add card, an included list
 * binding and a refresh layout. It also offers the static entry points that create the binding.
 * Every inflate overload ends in inflateInternal with this layout, and every bind overload ends in
 * the base class bind for it. Overloads that take no component fill in DataBindingUtil's default
 * one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;

public abstract class FragmentCoursewareTBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The local field count tells the base class how many observed fields the subclass tracks. The
   * three views are stored exactly as passed.
   */
  protected FragmentCoursewareTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAdd, LayoutListLoadNodataBinding list, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
    this.list = list;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentCoursewareTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursewareTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentCoursewareTBinding>inflateInternal(inflater, R.layout.fragment_courseware_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursewareTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursewareTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's layout params are not resolved against a
    // container, and the view comes back unattached.
    return ViewDataBinding.<FragmentCoursewareTBinding>inflateInternal(inflater, R.layout.fragment_courseware_t, null, false, component);
  }

  public static FragmentCoursewareTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursewareTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_courseware_t.
    return (FragmentCoursewareTBinding)bind(component, view, R.layout.fragment_courseware_t);
  }
}

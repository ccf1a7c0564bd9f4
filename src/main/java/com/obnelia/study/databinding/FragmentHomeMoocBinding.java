/*
 * Holds typed references to the three views of the fragment_home_mooc layout and offers static
 * ways to create a binding for it. Each inflate or bind overload forwards to a form that takes a
 * binding component, filling in the default one when none is given. Those forms hand this layout's
 * id to ViewDataBinding, which builds the concrete subclass and passes the views back in through
 * the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_home_mooc: the views with ids that MainBarHomeMoocFragment uses.
 */
public abstract class FragmentHomeMoocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  /**
   * The views arrive already looked up by the subclass, and each is stored by position; the count
   * of observed local fields goes to ViewDataBinding unchanged.
   */
  protected FragmentHomeMoocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvListCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
  }

  @NonNull
  public static FragmentHomeMoocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMoocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMoocBinding>inflateInternal(inflater, R.layout.fragment_home_mooc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMoocBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil.setDefaultComponent installed, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMoocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root gets no layout parameters from a parent and stays detached.
    return ViewDataBinding.<FragmentHomeMoocBinding>inflateInternal(inflater, R.layout.fragment_home_mooc, null, false, component);
  }

  public static FragmentHomeMoocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMoocBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_mooc layout; the result is the
    // binding created for or already stored on it.
    return (FragmentHomeMoocBinding)bind(component, view, R.layout.fragment_home_mooc);
  }
}

/*
 * Holds typed references to the four id'd views of fragment_teaching_process_new_t: a no-data
 * image, a SmartRefreshLayout, a RecyclerView and a Space. Static inflate and bind overloads build
 * the binding from a LayoutInflater or from an existing view. Each of them goes through
 * ViewDataBinding using this layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There is no model variable, so nothing but the views is
 * stored.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_teaching_process_new_t: the views with ids that TeachingProcessFragmentT
 * uses.
 */
public abstract class FragmentTeachingProcessNewTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  /**
   * The SmartRefreshLayout wraps content in the layout and carries the pull-to-refresh gestures.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final Space viewLoad;

  /**
   * The parameter order matches the casts in FragmentTeachingProcessNewTBindingImpl: ivNoData,
   * refresh, rvClass, then viewLoad.
   */
  protected FragmentTeachingProcessNewTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvClass,
      Space viewLoad) {
    // Passes _localFieldCount through; the subclass gives 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvClass = rvClass;
    this.viewLoad = viewLoad;
  }

  /**
   * The root argument may be null; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentTeachingProcessNewTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachingProcessNewTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id is what makes inflateInternal return this binding type.
    return ViewDataBinding.<FragmentTeachingProcessNewTBinding>inflateInternal(inflater, R.layout.fragment_teaching_process_new_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeachingProcessNewTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachingProcessNewTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and unattached, so the caller adds the view itself.
    return ViewDataBinding.<FragmentTeachingProcessNewTBinding>inflateInternal(inflater, R.layout.fragment_teaching_process_new_t, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  public static FragmentTeachingProcessNewTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeachingProcessNewTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the concrete object comes from the lookup by layout id.
    return (FragmentTeachingProcessNewTBinding)bind(component, view, R.layout.fragment_teaching_process_new_t);
  }
}

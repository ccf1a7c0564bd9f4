/*
 * Holds typed references to the image, refresh layout and list views of fragment_home_spoc and
 * supplies the static inflate and bind entry points for that layout. The short overloads only add
 * the default binding component, and the component-taking forms pass R.layout.fragment_home_spoc
 * to ViewDataBinding. ViewDataBinding creates the concrete subclass, which looks up the views and
 * gives them back through the protected constructor.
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
 * Binding for fragment_home_spoc: the views with ids that MainBarHomeSpocFragment uses.
 */
public abstract class FragmentHomeSpocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  /**
   * Arguments are assigned by position, so their order must match the order in which the subclass
   * casts its mapped views.
   */
  protected FragmentHomeSpocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvListCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
  }

  @NonNull
  public static FragmentHomeSpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent lends layout parameters only; the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSpocBinding>inflateInternal(inflater, R.layout.fragment_home_spoc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSpocBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is the one registered with DataBindingUtil and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout root is not attached and takes no parent layout
    // parameters.
    return ViewDataBinding.<FragmentHomeSpocBinding>inflateInternal(inflater, R.layout.fragment_home_spoc, null, false, component);
  }

  public static FragmentHomeSpocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSpocBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a view tree inflated from fragment_home_spoc, returning the
    // binding kept for it or creating one.
    return (FragmentHomeSpocBinding)bind(component, view, R.layout.fragment_home_spoc);
  }
}

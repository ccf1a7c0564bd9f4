/*
 * Holds the views of the courseware list layout: the empty-state image, the refresh layout, the
 * list and the batch settings text. It creates instances by inflating R.layout.fragment_courseware
 * or by binding a view already built from it. No bindable model is declared, so the class offers
 * only these view references and the factories. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which end in
 * inflateInternal or ViewDataBinding.bind.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvBatchSettings;

  /**
   * Each view is stored once in its final field, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList,
      SupperTextView tvBatchSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvBatchSettings = tvBatchSettings;
  }

  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursewareBinding>inflateInternal(inflater, R.layout.fragment_courseware, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view comes back unattached.
    return ViewDataBinding.<FragmentCoursewareBinding>inflateInternal(inflater, R.layout.fragment_courseware, null, false, component);
  }

  public static FragmentCoursewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_courseware, because the binding class
    // is chosen by that layout id.
    return (FragmentCoursewareBinding)bind(component, view, R.layout.fragment_courseware);
  }
}

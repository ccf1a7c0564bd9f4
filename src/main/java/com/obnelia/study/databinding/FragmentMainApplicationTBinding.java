/*
 * Holds typed handles to the views of the fragment_main_application_t layout: title bar, refresh
 * container, no-data image, list and load placeholder. It also has static entry points to inflate
 * or bind that layout. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which hand the layout id to ViewDataBinding. The model
 * lives in a protected field that the concrete subclass writes and getModel reads.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ApplicationModelT;

public abstract class FragmentMainApplicationTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final Space viewLoad;

  /**
   * Null until the subclass's setModel stores a value.
   */
  @Bindable
  protected ApplicationModelT mModel;

  /**
   * Views come in alphabetical field order, matching the slot order the concrete class passes;
   * both sides must change together.
   */
  protected FragmentMainApplicationTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList,
      TitleBar title, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.viewLoad = viewLoad;
  }

  /**
   * Abstract so the concrete binding decides what storing a model triggers.
   */
  public abstract void setModel(@Nullable ApplicationModelT model);

  @Nullable
  public ApplicationModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainApplicationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainApplicationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainApplicationTBinding>inflateInternal(inflater, R.layout.fragment_main_application_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainApplicationTBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainApplicationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<FragmentMainApplicationTBinding>inflateInternal(inflater, R.layout.fragment_main_application_t, null, false, component);
  }

  public static FragmentMainApplicationTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainApplicationTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main_application_t.
    return (FragmentMainApplicationTBinding)bind(component, view, R.layout.fragment_main_application_t);
  }
}

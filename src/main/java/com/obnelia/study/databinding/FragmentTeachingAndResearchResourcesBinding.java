/*
 * Gives typed access to seven views of fragment_teaching_and_research_resources: a title bar, a
 * refresh container, two RecyclerViews, two ImageViews and a Space. Static factories either
 * inflate the layout or attach to a view that is already inflated. Each factory goes through the
 * data binding runtime, which builds the concrete subclass and fills the final fields through the
 * protected constructor. The overloads that take a component are deprecated, and the rest supply
 * the default one.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;

public abstract class FragmentTeachingAndResearchResourcesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TitleBar title;

  /**
   * viewLoad here is a plain Space view, not a binding object.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Only subclasses call this, passing the views in the same order as the parameters; each final
   * field is set once here.
   */
  protected FragmentTeachingAndResearchResourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDown, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, RecyclerView tabList, TitleBar title, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tabList = tabList;
    this.title = title;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static FragmentTeachingAndResearchResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachingAndResearchResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeachingAndResearchResourcesBinding>inflateInternal(inflater, R.layout.fragment_teaching_and_research_resources, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeachingAndResearchResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view stays detached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachingAndResearchResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeachingAndResearchResourcesBinding>inflateInternal(inflater, R.layout.fragment_teaching_and_research_resources, null, false, component);
  }

  public static FragmentTeachingAndResearchResourcesBinding bind(@NonNull View view) {
    // Reuses a view that was already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeachingAndResearchResourcesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_teaching_and_research_resources.
    return (FragmentTeachingAndResearchResourcesBinding)bind(component, view, R.layout.fragment_teaching_and_research_resources);
  }
}

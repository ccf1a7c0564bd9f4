/*
 * Exposes the views of the activity_select_knowledge_points layout (a TitleBar, a
 * SmartRefreshLayout, a RecyclerView, an ImageView and a Space) as public final fields and holds a
 * SelectKnowledgePointsActivityModel reference. The static inflate and bind factories pass the
 * layout id to ViewDataBinding. A concrete subclass fills the fields through the protected
 * constructor and implements setModel, and getModel returns the stored reference.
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
import com.obnelia.study.model.SelectKnowledgePointsActivityModel;

public abstract class ActivitySelectKnowledgePointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvKnowledgePoints;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final Space viewLoad;

  /**
   * Null until a model is stored; it is marked bindable so property-change notifications can be
   * issued for it by id.
   */
  @Bindable
  protected SelectKnowledgePointsActivityModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; each view argument goes
   * into its field unchanged.
   */
  protected ActivitySelectKnowledgePointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvKnowledgePoints, TitleBar title, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvKnowledgePoints = rvKnowledgePoints;
    this.title = title;
    this.viewLoad = viewLoad;
  }

  public abstract void setModel(@Nullable SelectKnowledgePointsActivityModel model);

  @Nullable
  public SelectKnowledgePointsActivityModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToRoot is false the root only provides layout params,
   * and the caller must add the returned view to a container.
   */
  @NonNull
  public static ActivitySelectKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectKnowledgePointsBinding>inflateInternal(inflater, R.layout.activity_select_knowledge_points, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root has no parent layout
   * params until it is added somewhere.
   */
  @NonNull
  public static ActivitySelectKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectKnowledgePointsBinding>inflateInternal(inflater, R.layout.activity_select_knowledge_points, null, false, component);
  }

  /**
   * Works only on the root view of an activity_select_knowledge_points layout; for any other view,
   * the lookup by layout id cannot yield this type.
   */
  public static ActivitySelectKnowledgePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectKnowledgePointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectKnowledgePointsBinding)bind(component, view, R.layout.activity_select_knowledge_points);
  }
}

/*
 * Exposes typed references to the nine views of the resource item layout, four images, two linear
 * containers and three text views, along with the bound ResourcesBean. Static inflate methods
 * create R.layout.item_teaching_and_research_resources, optionally under a parent, and bind
 * methods wrap a view that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The concrete subclass
 * supplies setModel and carries out the view updates.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.bean.ResourcesBean;

public abstract class ItemTeachingAndResearchResourcesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPinglun;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPinglun;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPinglun;

  /**
   * Last bean passed to setModel, null until then; getModel reads it directly.
   */
  @Bindable
  protected ResourcesBean mModel;

  /**
   * The views arrive already resolved and cast by the subclass, which takes them from fixed slots
   * of its binding array and passes 1 as _localFieldCount.
   */
  protected ItemTeachingAndResearchResourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivLike, ImageView ivPhoto,
      ImageView ivPinglun, LinearLayout llLike, LinearLayout llPinglun, TextView title,
      TextView tvLike, TextView tvPinglun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.ivPinglun = ivPinglun;
    this.llLike = llLike;
    this.llPinglun = llPinglun;
    this.title = title;
    this.tvLike = tvLike;
    this.tvPinglun = tvPinglun;
  }

  public abstract void setModel(@Nullable ResourcesBean model);

  @Nullable
  public ResourcesBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTeachingAndResearchResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeachingAndResearchResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only serves as a
    // reference and the caller adds getRoot() itself.
    return ViewDataBinding.<ItemTeachingAndResearchResourcesBinding>inflateInternal(inflater, R.layout.item_teaching_and_research_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeachingAndResearchResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeachingAndResearchResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the returned binding's root starts out detached.
    return ViewDataBinding.<ItemTeachingAndResearchResourcesBinding>inflateInternal(inflater, R.layout.item_teaching_and_research_resources, null, false, component);
  }

  public static ItemTeachingAndResearchResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeachingAndResearchResourcesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding looked up for this view under the resources layout id, so the view is
    // expected to come from that layout.
    return (ItemTeachingAndResearchResourcesBinding)bind(component, view, R.layout.item_teaching_and_research_resources);
  }
}

/*
 * Gives typed access to the arrow image and name text of the item_resources_bread_crumbs layout,
 * and provides static inflate and bind factories for it. No variable is declared, so callers fill
 * these views through the public fields. Overloads without a component pass DataBindingUtil's
 * default component on to the overload that takes one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemResourcesBreadCrumbsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvName;

  /**
   * Takes views the subclass has already found; the superclass keeps the root, the component and
   * the observable slot count.
   */
  protected ItemResourcesBreadCrumbsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowRight, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemResourcesBreadCrumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesBreadCrumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through ViewDataBinding with this layout id, which selects the implementation class for
    // the inflated view.
    return ViewDataBinding.<ItemResourcesBreadCrumbsBinding>inflateInternal(inflater, R.layout.item_resources_bread_crumbs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourcesBreadCrumbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesBreadCrumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemResourcesBreadCrumbsBinding>inflateInternal(inflater, R.layout.item_resources_bread_crumbs, null, false, component);
  }

  public static ItemResourcesBreadCrumbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourcesBreadCrumbsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_resources_bread_crumbs.
    return (ItemResourcesBreadCrumbsBinding)bind(component, view, R.layout.item_resources_bread_crumbs);
  }
}

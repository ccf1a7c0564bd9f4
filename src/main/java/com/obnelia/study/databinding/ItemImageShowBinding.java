/*
 * Holds the single image view of item_image_show, and creates the binding by inflating the layout
 * or by attaching to an existing view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which delegate to ViewDataBinding with the
 * item_image_show layout id. The constructor sets ivImg once.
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

import com.obnelia.study.R;

/**
 * Binding for item_image_show: the views with ids that ImageShowAdapter uses.
 */
public abstract class ItemImageShowBinding extends ViewDataBinding {
  /**
   * Final and set only through the constructor from the view that the implementing class finds.
   */
  @NonNull
  public final ImageView ivImg;

  protected ItemImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * root supplies layout params, and when attachToRoot is true the row is also added to root.
   */
  @NonNull
  public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageShowBinding>inflateInternal(inflater, R.layout.item_image_show, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent and not attached, so no parent layout params apply.
   */
  @NonNull
  public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageShowBinding>inflateInternal(inflater, R.layout.item_image_show, null, false, component);
  }

  public static ItemImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_image_show.
    return (ItemImageShowBinding)bind(component, view, R.layout.item_image_show);
  }
}

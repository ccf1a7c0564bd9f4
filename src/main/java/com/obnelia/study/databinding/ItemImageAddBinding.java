/*
 * Holds the five views with ids in item_image_add and creates them, either by inflating the layout
 * or by attaching to an existing view. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which delegate to
 * ViewDataBinding with the layout id. The constructor takes the views that the implementing class
 * finds, and from then on the fields are fixed.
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
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_image_add: the views with ids that ImageAddAdapter and PopImageAddAdapter use.
 */
public abstract class ItemImageAddBinding extends ViewDataBinding {
  /**
   * The fields are final and set once by the constructor, which holds the order add, img, ivAdd,
   * remove, tvTips that subclasses must pass.
   */
  @NonNull
  public final View add;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final View remove;

  @NonNull
  public final SupperTextView tvTips;

  protected ItemImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View add, ImageView img, ImageView ivAdd, View remove, SupperTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.img = img;
    this.ivAdd = ivAdd;
    this.remove = remove;
    this.tvTips = tvTips;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout params, and when attachToRoot is true the
   * new row is also added to root.
   */
  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageAddBinding>inflateInternal(inflater, R.layout.item_image_add, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageAddBinding>inflateInternal(inflater, R.layout.item_image_add, null, false, component);
  }

  public static ItemImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_image_add.
    return (ItemImageAddBinding)bind(component, view, R.layout.item_image_add);
  }
}

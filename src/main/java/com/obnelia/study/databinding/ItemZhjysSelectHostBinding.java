/*
 * Holds the four id views of the host selection row (ivCheck, ivDelete, ivPhoto and tvName) and
 * binds no model. Since no model is bound, nothing in this binding writes to these views. The
 * binding is built either by inflating R.layout.item_zhjys_select_host or by wrapping a view
 * inflated from that layout, and the factories without a component forward the default one.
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

/**
 * Binding for item_zhjys_select_host: the views with ids that HostUserAdapter uses.
 */
public abstract class ItemZhjysSelectHostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already cast by the subclass, which passes a local field count of 0 because
   * there is nothing to observe.
   */
  protected ItemZhjysSelectHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivDelete, ImageView ivPhoto, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemZhjysSelectHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysSelectHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhjysSelectHostBinding>inflateInternal(inflater, R.layout.item_zhjys_select_host, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhjysSelectHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysSelectHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the view comes back detached and without
    // parent-supplied layout params.
    return ViewDataBinding.<ItemZhjysSelectHostBinding>inflateInternal(inflater, R.layout.item_zhjys_select_host, null, false, component);
  }

  public static ItemZhjysSelectHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhjysSelectHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZhjysSelectHostBinding)bind(component, view, R.layout.item_zhjys_select_host);
  }
}

/*
 * Holds the checkbox, type icon and four text views of the item_resources_select_t layout together
 * with the ResourcesBeanT model they show, and provides static inflate and bind factories for that
 * layout. Overloads without a component delegate with DataBindingUtil's default component, and
 * every one ends in inflateInternal or bind with the same layout id. The subclass locates the
 * views, implements setModel and fills three of the text views from the model; getModel returns
 * whatever setModel stored last.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemResourcesSelectTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvSize;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  @Bindable
  protected ResourcesBeanT mModel;

  /**
   * Takes views already found by the subclass; _localFieldCount sets how many observable slots are
   * reserved, one in the implementation, for the model.
   */
  protected ItemResourcesSelectTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, ImageView ivType, SupperTextView tvSize, SupperTextView tvTime,
      SupperTextView tvTitle, SupperTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivType = ivType;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable ResourcesBeanT model);

  @Nullable
  public ResourcesBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemResourcesSelectTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesSelectTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemResourcesSelectTBinding>inflateInternal(inflater, R.layout.item_resources_select_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourcesSelectTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesSelectTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemResourcesSelectTBinding>inflateInternal(inflater, R.layout.item_resources_select_t, null, false, component);
  }

  public static ItemResourcesSelectTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourcesSelectTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_resources_select_t.
    return (ItemResourcesSelectTBinding)bind(component, view, R.layout.item_resources_select_t);
  }
}

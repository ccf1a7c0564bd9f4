/*
 * Holds typed references to the seven views of the item_resources_t layout and the ResourcesBeanT
 * shown in them, with static factories that inflate that layout or bind an existing view of it.
 * The factories without a component argument delegate to the deprecated overloads using
 * DataBindingUtil's default component, and those overloads hand the layout id to the data binding
 * library to build the concrete subclass. The subclass implements setModel, which is where a new
 * model starts flowing into the text views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemResourcesTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvSize;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  /**
   * Null until setModel runs; getModel returns it as stored.
   */
  @Bindable
  protected ResourcesBeanT mModel;

  /**
   * Views come in parameter order, not layout order; the subclass casts each from its mapped slot
   * before calling here.
   */
  protected ItemResourcesTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, SupperTextView tvDelete, SupperTextView tvDetail, SupperTextView tvSize,
      SupperTextView tvTime, SupperTextView tvTitle, SupperTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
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
  public static ItemResourcesTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourcesTBinding>inflateInternal(inflater, R.layout.item_resources_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourcesTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ItemResourcesTBinding>inflateInternal(inflater, R.layout.item_resources_t, null, false, component);
  }

  @NonNull
  public static ItemResourcesTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResourcesTBinding)bind(component, view, R.layout.item_resources_t);
  }
}

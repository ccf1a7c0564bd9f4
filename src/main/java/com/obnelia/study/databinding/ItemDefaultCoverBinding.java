/*
 * Holds the cover image and selection radio button of the item_default_cover layout and the
 * DefaultCoverBean they show. Static factories inflate or bind the layout into the concrete
 * binding. The overloads without a component forward to the deprecated ones with DataBindingUtil's
 * default component, and those call ViewDataBinding with this layout's resource id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.bean.DefaultCoverBean;

public abstract class ItemDefaultCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RadioButton rbSelect;

  /**
   * Current model; written only through a subclass's setModel and returned by getModel.
   */
  @Bindable
  protected DefaultCoverBean mModel;

  /**
   * Views arrive from the subclass in parameter order; _localFieldCount sets how many observable
   * slots the base class reserves.
   */
  protected ItemDefaultCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RadioButton rbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rbSelect = rbSelect;
  }

  public abstract void setModel(@Nullable DefaultCoverBean Model);

  @Nullable
  public DefaultCoverBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDefaultCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDefaultCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemDefaultCoverBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_default_cover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDefaultCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no container layout parameters.
    return androidx.databinding.ViewDataBinding.<ItemDefaultCoverBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_default_cover, null, false, component);
  }

  @NonNull
  public static ItemDefaultCoverBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_default_cover and casts it to this type.
    return (ItemDefaultCoverBinding)bind(component, view, com.obnelia.study.R.layout.item_default_cover);
  }
}

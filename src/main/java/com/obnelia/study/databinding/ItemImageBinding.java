/*
 * Holds the single image view of item_image and the url value set on it, and creates the binding
 * by inflating the layout or by attaching to an existing view. setUrl is left to the implementing
 * class, which stores the value in mUrl and updates the view. getUrl returns whatever was last
 * stored. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which delegate to ViewDataBinding with the item_image layout id.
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
import java.lang.String;

/**
 * Binding for item_image: the views with ids that ImageAdapter uses, and the url variable set on
 * it.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pv;

  /**
   * Written only by the setUrl of the implementing class, and null until setUrl is first called.
   */
  @Bindable
  protected String mUrl;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pv = pv;
  }

  /**
   * Subclasses must store the value in mUrl so that getUrl returns it.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the row is also added to root.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_image.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}

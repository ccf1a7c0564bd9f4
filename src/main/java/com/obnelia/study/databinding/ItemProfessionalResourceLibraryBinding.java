/*
 * Declares the typed binding for the item_professional_resource_library layout. It has two image
 * views and two text views and no model variable, so callers fill the views themselves. Its static
 * factories inflate that layout or bind an existing root with
 * R.layout.item_professional_resource_library and return the generated subclass.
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

public abstract class ItemProfessionalResourceLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final SupperTextView tvLv;

  @NonNull
  public final SupperTextView tvName;

  /**
   * Parameters come in field-name order (ivImage, ivLv, tvLv, tvName), not layout order, and each
   * final field is set once here.
   */
  protected ItemProfessionalResourceLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ImageView ivLv, SupperTextView tvLv,
      SupperTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivLv = ivLv;
    this.tvLv = tvLv;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProfessionalResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProfessionalResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null and receives the inflated view; with false it
    // only lends layout parameters.
    return ViewDataBinding.<ItemProfessionalResourceLibraryBinding>inflateInternal(inflater, R.layout.item_professional_resource_library, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfessionalResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent until the caller adds getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProfessionalResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfessionalResourceLibraryBinding>inflateInternal(inflater, R.layout.item_professional_resource_library, null, false, component);
  }

  public static ItemProfessionalResourceLibraryBinding bind(@NonNull View view) {
    // The view must be the root inflated from item_professional_resource_library, because the
    // binding class is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemProfessionalResourceLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding's generated subclass.
    return (ItemProfessionalResourceLibraryBinding)bind(component, view, R.layout.item_professional_resource_library);
  }
}

/*
 * Holds the four text views with ids in item_image_annotation and creates them by inflating the
 * layout or by attaching to an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which delegate to
 * ViewDataBinding with this layout id. The constructor is the only place the view fields are set.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_image_annotation: the views with ids that ImageAnnotationAdapter uses.
 */
public abstract class ItemImageAnnotationBinding extends ViewDataBinding {
  /**
   * The four fields are final, filled in the constructor order tvAnnotation, tvDelete, tvFileName,
   * tvPreview, and the implementing class passes its views in that same order.
   */
  @NonNull
  public final SupperTextView tvAnnotation;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvFileName;

  @NonNull
  public final SupperTextView tvPreview;

  protected ItemImageAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvAnnotation, SupperTextView tvDelete, SupperTextView tvFileName,
      SupperTextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnnotation = tvAnnotation;
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
    this.tvPreview = tvPreview;
  }

  /**
   * root provides layout params for the inflated row, and attachToRoot decides whether the row is
   * also added to root.
   */
  @NonNull
  public static ItemImageAnnotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAnnotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageAnnotationBinding>inflateInternal(inflater, R.layout.item_image_annotation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is inflated without parent layout params and is not attached.
   */
  @NonNull
  public static ItemImageAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAnnotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageAnnotationBinding>inflateInternal(inflater, R.layout.item_image_annotation, null, false, component);
  }

  public static ItemImageAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_image_annotation.
    return (ItemImageAnnotationBinding)bind(component, view, R.layout.item_image_annotation);
  }
}

/*
 * Holds typed references to the seven id'd views of include_upload_two: a CheckBox, a
 * ConstraintLayout, a RecyclerView and four SupperTextViews. The static inflate and bind overloads
 * build the binding or attach one to an existing view tree. Each routes through ViewDataBinding
 * with this layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There is no model variable.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for include_upload_two: the views IncludeUploadTwoBindingImpl passes in this order.
 */
public abstract class IncludeUploadTwoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  /**
   * A ConstraintLayout container; other views in this layout may sit inside it.
   */
  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final RecyclerView rvPictureList;

  /**
   * The four SupperTextView fields share a type, so the compiler cannot catch a mix-up between
   * them.
   */
  @NonNull
  public final SupperTextView tvTips1;

  @NonNull
  public final SupperTextView tvTips2;

  @NonNull
  public final SupperTextView tvUpload;

  @NonNull
  public final SupperTextView tvUploadTips;

  /**
   * The argument order is the order the concrete subclass passes its slots, from cbAgree to
   * tvUploadTips.
   */
  protected IncludeUploadTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ConstraintLayout clUpload, RecyclerView rvPictureList,
      SupperTextView tvTips1, SupperTextView tvTips2, SupperTextView tvUpload,
      SupperTextView tvUploadTips) {
    // Passes the observed-field count through to the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clUpload = clUpload;
    this.rvPictureList = rvPictureList;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvUpload = tvUpload;
    this.tvUploadTips = tvUploadTips;
  }

  /**
   * The root argument may be null; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static IncludeUploadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUploadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id makes inflateInternal return this binding type.
    return ViewDataBinding.<IncludeUploadTwoBinding>inflateInternal(inflater, R.layout.include_upload_two, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeUploadTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUploadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and unattached, so the caller must add the view.
    return ViewDataBinding.<IncludeUploadTwoBinding>inflateInternal(inflater, R.layout.include_upload_two, null, false, component);
  }

  /**
   * Binds a tree that already exists, for example one included inside another layout.
   */
  public static IncludeUploadTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUploadTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the lookup by layout id to this type.
    return (IncludeUploadTwoBinding)bind(component, view, R.layout.include_upload_two);
  }
}

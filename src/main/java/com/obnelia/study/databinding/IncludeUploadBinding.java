/*
 * Declares the binding for the include_upload layout: a checkbox, a picture RecyclerView and five
 * SupperTextView fields, with no bindable variable. Every static inflate and bind factory ends in
 * ViewDataBinding with R.layout.include_upload, and those without a component use
 * DataBindingUtil's default.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class IncludeUploadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final RecyclerView rvPictureList;

  @NonNull
  public final SupperTextView tvTips1;

  @NonNull
  public final SupperTextView tvTips2;

  @NonNull
  public final SupperTextView tvUpload;

  @NonNull
  public final SupperTextView tvUploadLabel;

  @NonNull
  public final SupperTextView tvUploadTips;

  /**
   * Each view argument arrives already resolved and is stored unchanged in a final field.
   */
  protected IncludeUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, RecyclerView rvPictureList, SupperTextView tvTips1,
      SupperTextView tvTips2, SupperTextView tvUpload, SupperTextView tvUploadLabel,
      SupperTextView tvUploadTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.rvPictureList = rvPictureList;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvUpload = tvUpload;
    this.tvUploadLabel = tvUploadLabel;
    this.tvUploadTips = tvUploadTips;
  }

  @NonNull
  public static IncludeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_upload against root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<IncludeUploadBinding>inflateInternal(inflater, R.layout.include_upload, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view.
    return ViewDataBinding.<IncludeUploadBinding>inflateInternal(inflater, R.layout.include_upload, null, false, component);
  }

  @NonNull
  public static IncludeUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_upload.
    return (IncludeUploadBinding)bind(component, view, R.layout.include_upload);
  }
}

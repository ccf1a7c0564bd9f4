/*
 * Declares the file-select dialog's three SupperTextView handles and the static factories that
 * inflate or bind R.layout.dialog_file_select. The constructor stores the views once into public
 * final fields. The non-deprecated inflate and bind overloads only add DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding's inflateInternal or
 * bind.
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

public abstract class DialogFileSelectBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvSelectFile;

  @NonNull
  public final SupperTextView tvSelectPicture;

  @NonNull
  public final SupperTextView tvTakePhoto;

  /**
   * All three views share one type, so passing them out of order still compiles; callers must keep
   * the select-file, select-picture, take-photo order.
   */
  protected DialogFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvSelectFile, SupperTextView tvSelectPicture, SupperTextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectFile = tvSelectFile;
    this.tvSelectPicture = tvSelectPicture;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so every inflate path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // A null parent with attach false returns the root detached, and its layout parameters are not
    // resolved against a parent; the caller places binding.getRoot().
    return ViewDataBinding.<DialogFileSelectBinding>inflateInternal(inflater, R.layout.dialog_file_select, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFileSelectBinding>inflateInternal(inflater, R.layout.dialog_file_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the result to this type.
    return (DialogFileSelectBinding)bind(component, view, R.layout.dialog_file_select);
  }
}

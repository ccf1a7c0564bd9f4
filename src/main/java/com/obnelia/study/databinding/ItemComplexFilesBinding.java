/*
 * Gives typed access to the item_complex_files layout, exposing one ImageView and no bound
 * variables. The inflate overloads create a new view tree from the layout, and bind wraps an
 * existing one. The shorter forms supply the default component and delegate to the longer forms.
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

public abstract class ItemComplexFilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnex;

  /**
   * ivAnnex arrives already looked up from the inflated tree.
   */
  protected ItemComplexFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnnex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
  }

  @NonNull
  public static ItemComplexFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplexFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class picks the binding class registered for this layout id. With attachToRoot
    // true, the tree is added to root.
    return ViewDataBinding.<ItemComplexFilesBinding>inflateInternal(inflater, R.layout.item_complex_files, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplexFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplexFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ItemComplexFilesBinding>inflateInternal(inflater, R.layout.item_complex_files, null, false, component);
  }

  public static ItemComplexFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplexFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_complex_files for the cast to succeed.
    return (ItemComplexFilesBinding)bind(component, view, R.layout.item_complex_files);
  }
}

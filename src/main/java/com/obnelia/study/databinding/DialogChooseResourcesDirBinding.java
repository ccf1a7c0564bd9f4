package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

/**
 * Binding for the dialog_choose_resources_dir layout. incloud is the nested binding for
 * layout_list_load_nodata.
 */
public abstract class DialogChooseResourcesDirBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListLoadNodataBinding incloud;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RecyclerView rvDir;

  @NonNull
  public final TextView tvRootLabel;

  /**
   * The subclass passes its arguments by position, so this order must match its super call.
   */
  protected DialogChooseResourcesDirBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutListLoadNodataBinding incloud, ImageView ivArrowRight,
      RecyclerView rvDir, TextView tvRootLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incloud = incloud;
    this.ivArrowRight = ivArrowRight;
    this.rvDir = rvDir;
    this.tvRootLabel = tvRootLabel;
  }

  @NonNull
  public static DialogChooseResourcesDirBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @param inflater The LayoutInflater used to inflate the View.
   */
  @Deprecated
  @NonNull
  public static DialogChooseResourcesDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller must add binding.getRoot() itself.
    return ViewDataBinding.<DialogChooseResourcesDirBinding>inflateInternal(inflater, R.layout.dialog_choose_resources_dir, null, false, component);
  }

  @NonNull
  public static DialogChooseResourcesDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the XML layout params are resolved against it, even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent that this binding should be attached to if attachToRoot is true.
   * @param attachToRoot True if root is a parent and the inflated binding root should be attached
   *                     to the parent, false otherwise.
   */
  @Deprecated
  @NonNull
  public static DialogChooseResourcesDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<DialogChooseResourcesDirBinding>inflateInternal(inflater, R.layout.dialog_choose_resources_dir, root, attachToRoot, component);
  }

  /**
   * 
   * @param view The view that the binding is associated with.
   */
  @NonNull
  public static DialogChooseResourcesDirBinding bind(@NonNull View view) {
    // The view must be the root inflated from dialog_choose_resources_dir.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @param view The view that the binding is associated with.
   */
  @Deprecated
  @NonNull
  public static DialogChooseResourcesDirBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the binding class the library returns, which is what makes the cast
    // hold.
    return (DialogChooseResourcesDirBinding)bind(component, view, R.layout.dialog_choose_resources_dir);
  }
}

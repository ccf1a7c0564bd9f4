/*
 * Gives typed access to the fragment_book_directory layout: two SupperTextView fields and the
 * binding of an included layout_list_load_nodata. The inflate overloads create the tree from
 * R.layout.fragment_book_directory, and bind adopts an existing root. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The concrete subclass that
 * ViewDataBinding creates hands in the include binding and both text views.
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
 * Binding for fragment_book_directory: the views with ids that BookDirectoryFragment uses.
 */
public abstract class FragmentBookDirectoryBinding extends ViewDataBinding {
  /**
   * Holds a binding object, not a view. The included layout's views are reached through it, and it
   * has its own pending state and lifecycle.
   */
  @NonNull
  public final LayoutListLoadNodataBinding include;

  @NonNull
  public final SupperTextView tvFooter;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Receives include, tvFooter, tvTitle in that order. tvFooter and tvTitle share a type, so
   * swapping them compiles but miswires both.
   */
  protected FragmentBookDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListLoadNodataBinding include, SupperTextView tvFooter, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvFooter = tvFooter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBookDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new tree
    // is also added to it.
    return ViewDataBinding.<FragmentBookDirectoryBinding>inflateInternal(inflater, R.layout.fragment_book_directory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentBookDirectoryBinding>inflateInternal(inflater, R.layout.fragment_book_directory, null, false, component);
  }

  public static FragmentBookDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_book_directory tree. The binding is looked up by
    // that layout id and cast to this type.
    return (FragmentBookDirectoryBinding)bind(component, view, R.layout.fragment_book_directory);
  }
}

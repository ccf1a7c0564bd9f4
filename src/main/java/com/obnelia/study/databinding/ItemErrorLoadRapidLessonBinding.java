/*
 * Declares the binding type for the item_error_load_rapid_lesson layout and the static ways to
 * create one. Each inflate overload ends in inflateInternal with that layout, and bind wraps a
 * view that has already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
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

/**
 * Binding for item_error_load_rapid_lesson. No code reads a view of it by id, so it holds only the
 * root.
 */
public abstract class ItemErrorLoadRapidLessonBinding extends ViewDataBinding {
  protected ItemErrorLoadRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the observed-field count through; the subclass for this layout gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemErrorLoadRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorLoadRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root as well as returned.
    return ViewDataBinding.<ItemErrorLoadRapidLessonBinding>inflateInternal(inflater, R.layout.item_error_load_rapid_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorLoadRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorLoadRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ItemErrorLoadRapidLessonBinding>inflateInternal(inflater, R.layout.item_error_load_rapid_lesson, null, false, component);
  }

  public static ItemErrorLoadRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorLoadRapidLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemErrorLoadRapidLessonBinding)bind(component, view, R.layout.item_error_load_rapid_lesson);
  }
}

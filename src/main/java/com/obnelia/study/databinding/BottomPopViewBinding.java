/*
 * Declares typed handles to the close image, the list and the title text of bottom_pop_view, plus
 * static factories that inflate the layout or bind an existing root. Each inflate path ends in
 * inflateInternal with R.layout.bottom_pop_view. BottomPopViewBindingImpl supplies the views
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for bottom_pop_view: the views with ids that AfterClassFragmentT, BeforeClassFragmentT,
 * InClassFragmentT and others use.
 */
public abstract class BottomPopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final RecyclerView rvAddEvent;

  @NonNull
  public final SupperTextView tvPopTitle;

  /**
   * Stores the three views the subclass found by id; the fields are final and set only here.
   */
  protected BottomPopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagDeleteDialog, RecyclerView rvAddEvent, SupperTextView tvPopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagDeleteDialog = imagDeleteDialog;
    this.rvAddEvent = rvAddEvent;
    this.tvPopTitle = tvPopTitle;
  }

  @NonNull
  public static BottomPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomPopViewBinding>inflateInternal(inflater, R.layout.bottom_pop_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller adds the returned root to its
    // own container.
    return ViewDataBinding.<BottomPopViewBinding>inflateInternal(inflater, R.layout.bottom_pop_view, null, false, component);
  }

  public static BottomPopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated bottom_pop_view and casts the library's result to this
    // type.
    return (BottomPopViewBinding)bind(component, view, R.layout.bottom_pop_view);
  }
}

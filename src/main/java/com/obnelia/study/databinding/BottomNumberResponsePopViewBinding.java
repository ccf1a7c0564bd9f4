/*
 * Declares typed handles to the close image and the list of bottom_number_response_pop_view, plus
 * static factories that inflate the layout or bind an existing root. Every inflate overload ends
 * in inflateInternal with R.layout.bottom_number_response_pop_view, and the one-argument bind
 * calls the deprecated two-argument one with the default component.
 * BottomNumberResponsePopViewBindingImpl supplies the concrete views through the protected
 * constructor.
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

/**
 * Binding for bottom_number_response_pop_view: the views with ids that NumberOfResponsePop uses.
 */
public abstract class BottomNumberResponsePopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final RecyclerView rvNumberResponse;

  /**
   * Receives the views the subclass found by id. They are stored once and never reassigned, which
   * is why the fields are final.
   */
  protected BottomNumberResponsePopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagDeleteDialog, RecyclerView rvNumberResponse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagDeleteDialog = imagDeleteDialog;
    this.rvNumberResponse = rvNumberResponse;
  }

  @NonNull
  public static BottomNumberResponsePopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNumberResponsePopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomNumberResponsePopViewBinding>inflateInternal(inflater, R.layout.bottom_number_response_pop_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNumberResponsePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNumberResponsePopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<BottomNumberResponsePopViewBinding>inflateInternal(inflater, R.layout.bottom_number_response_pop_view, null, false, component);
  }

  public static BottomNumberResponsePopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNumberResponsePopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated bottom_number_response_pop_view; the library's result
    // is cast to this type.
    return (BottomNumberResponsePopViewBinding)bind(component, view, R.layout.bottom_number_response_pop_view);
  }
}

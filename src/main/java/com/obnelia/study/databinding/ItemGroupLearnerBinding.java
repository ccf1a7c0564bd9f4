/*
 * Holds typed references to the learner row's delete ImageView and title SupperTextView, created
 * either by inflating the layout resource or by binding an existing view. Each overload without a
 * component argument forwards to the one with the default component. All creation routes therefore
 * meet in inflateInternal or the library bind call.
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
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupLearnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Stores the two child views after the base class records the root and local field count.
   */
  protected ItemGroupLearnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGroupLearnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupLearnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupLearnerBinding>inflateInternal(inflater, R.layout.item_group_learner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupLearnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupLearnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // container.
    return ViewDataBinding.<ItemGroupLearnerBinding>inflateInternal(inflater, R.layout.item_group_learner, null, false, component);
  }

  public static ItemGroupLearnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupLearnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as an instance of this layout and casts the library's result to this
    // type.
    return (ItemGroupLearnerBinding)bind(component, view, R.layout.item_group_learner);
  }
}

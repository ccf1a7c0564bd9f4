/*
 * Gives typed access to the one view with an id in item_achievements_operation, and creates or
 * attaches that binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead. The concrete subclass
 * finds the view and passes it to the constructor, which only stores it.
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
 * Binding for item_achievements_operation: the views with ids that AchievementsOperationAdapter
 * uses.
 */
public abstract class ItemAchievementsOperationBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the subclass found, so it points at a view
   * inside this binding's own root.
   */
  @NonNull
  public final SupperTextView tvEdit;

  protected ItemAchievementsOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ItemAchievementsOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementsOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementsOperationBinding>inflateInternal(inflater, R.layout.item_achievements_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementsOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementsOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemAchievementsOperationBinding>inflateInternal(inflater, R.layout.item_achievements_operation, null, false, component);
  }

  public static ItemAchievementsOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementsOperationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAchievementsOperationBinding)bind(component, view, R.layout.item_achievements_operation);
  }
}

/*
 * Gives typed access to the list view of the dialog_difficulty layout and builds or attaches its
 * binding. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding's static bind, both with R.layout.dialog_difficulty. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the list view
 * through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

/**
 * Binding for dialog_difficulty: the views with ids that CoursesTypePop, DifficultyPop,
 * DifficultyPop2 and others use.
 */
public abstract class DialogDifficultyBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it names the same view for the binding's whole
   * life.
   */
  @NonNull
  public final RecyclerView rvList;

  protected DialogDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static DialogDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDifficultyBinding>inflateInternal(inflater, R.layout.dialog_difficulty, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogDifficultyBinding>inflateInternal(inflater, R.layout.dialog_difficulty, null, false, component);
  }

  public static DialogDifficultyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDifficultyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_difficulty layout.
    return (DialogDifficultyBinding)bind(component, view, R.layout.dialog_difficulty);
  }
}

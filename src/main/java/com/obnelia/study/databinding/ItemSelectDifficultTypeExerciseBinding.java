/*
 * Gives typed access to the three views of the item_select_difficult_type_exercise row layout (a
 * check box, a text view and a plain view) as final public fields, and supplies static factories
 * for an instance. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in ViewDataBinding.bind, both with this layout id, and the result is cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSelectDifficultTypeExerciseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final View viewLoad;

  /**
   * Called only from a subclass, with the views already found in the inflated tree;
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected ItemSelectDifficultTypeExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, SupperTextView tvName, View viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvName = tvName;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ItemSelectDifficultTypeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_difficult_type_exercise, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectDifficultTypeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSelectDifficultTypeExerciseBinding>inflateInternal(inflater, R.layout.item_select_difficult_type_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDifficultTypeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_difficult_type_exercise, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectDifficultTypeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no layout params until something adds it to
    // a parent.
    return ViewDataBinding.<ItemSelectDifficultTypeExerciseBinding>inflateInternal(inflater, R.layout.item_select_difficult_type_exercise, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, rather than inflating a new one.
   */
  public static ItemSelectDifficultTypeExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectDifficultTypeExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectDifficultTypeExerciseBinding)bind(component, view, R.layout.item_select_difficult_type_exercise);
  }
}

/*
 * Holds the check box and label of the item_difficulty layout and offers static factories that
 * either inflate that layout or attach to an already inflated view. No model variable is declared,
 * so callers set the views directly through cbSelect and tvLabel.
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

@SuppressWarnings("unchecked")
public abstract class ItemDifficultyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvLabel;

  /**
   * Receives the two views found in the inflated hierarchy. The implementation passes a local
   * field count of 0 because nothing is observed.
   */
  protected ItemDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, SupperTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil.getDefaultComponent() as the binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so the factories only vary the parent, the attach flag and the
    // binding component.
    return ViewDataBinding.<ItemDifficultyBinding>inflateInternal(inflater, R.layout.item_difficulty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached.
    return ViewDataBinding.<ItemDifficultyBinding>inflateInternal(inflater, R.layout.item_difficulty, null, false, component);
  }

  public static ItemDifficultyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDifficultyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that must already be inflated from item_difficulty.
    return (ItemDifficultyBinding)bind(component, view, R.layout.item_difficulty);
  }
}

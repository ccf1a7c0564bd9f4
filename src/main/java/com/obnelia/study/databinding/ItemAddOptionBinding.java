/*
 * Exposes the three views with ids in item_add_option, an EditText and two SupperTextViews, as
 * final fields, and offers ways to create the binding. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. The forms without a component use DataBindingUtil.getDefaultComponent(). Field values
 * come only from the subclass constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_add_option: the views with ids that AddOptionItemAdapter uses.
 */
public abstract class ItemAddOptionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputVoteSelectContent;

  @NonNull
  public final SupperTextView tvOptionDelete;

  @NonNull
  public final SupperTextView tvOptionName;

  /**
   * The arguments follow the order in which the subclass reads them from its bindings array: slots
   * 1, 2 and 3.
   */
  protected ItemAddOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputVoteSelectContent, SupperTextView tvOptionDelete,
      SupperTextView tvOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputVoteSelectContent = etInputVoteSelectContent;
    this.tvOptionDelete = tvOptionDelete;
    this.tvOptionName = tvOptionName;
  }

  @NonNull
  public static ItemAddOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new row is added to root. Otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<ItemAddOptionBinding>inflateInternal(inflater, R.layout.item_add_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddOptionBinding>inflateInternal(inflater, R.layout.item_add_option, null, false, component);
  }

  public static ItemAddOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup uses the item_add_option mapping, then casts the
    // result to this type.
    return (ItemAddOptionBinding)bind(component, view, R.layout.item_add_option);
  }
}

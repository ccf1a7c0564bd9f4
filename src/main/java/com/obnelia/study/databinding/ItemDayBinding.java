/*
 * Holds the three views of the item_day layout and the SelectDateBean they display, with static
 * inflate and bind factories that resolve to the concrete binding for that layout. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.bean.SelectDateBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final SupperTextView tvDate;

  @NonNull
  public final SupperTextView tvNum;

  /**
   * Current model; only a subclass's setModel writes it, and getModel returns it.
   */
  @Bindable
  protected SelectDateBean mModel;

  /**
   * Views arrive in the order the subclass takes them from its bindings array.
   */
  protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectBg, SupperTextView tvDate, SupperTextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectBg = ivSelectBg;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
  }

  public abstract void setModel(@Nullable SelectDateBean Model);

  @Nullable
  public SelectDateBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view gets no container layout parameters.
    return androidx.databinding.ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_day, null, false, component);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_day and casts it to this type.
    return (ItemDayBinding)bind(component, view, com.obnelia.study.R.layout.item_day);
  }
}

/*
 * Declares the typed binding for the item_digital_text_books layout: a CheckBox and a
 * SupperTextView supplied by a subclass, a DigitalTextBooksBean model slot, and static factories.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which give this layout's id to ViewDataBinding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.DigitalTextBooksBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_digital_text_books: the views with ids that DigitalTextBooksAdapter uses.
 */
public abstract class ItemDigitalTextBooksBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final SupperTextView tvPreview;

  /**
   * The last model given to setModel, or null until then. getModel returns it directly.
   */
  @Bindable
  protected DigitalTextBooksBean mModel;

  /**
   * The subclass passes 1 for _localFieldCount, its single observed slot for the model. The two
   * views arrive cast from bindings slots 1 and 2.
   */
  protected ItemDigitalTextBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, SupperTextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvPreview = tvPreview;
  }

  /**
   * The subclass registers the model for callbacks, so a later change to its isCheckedView can
   * update the check box without setModel being called again.
   */
  public abstract void setModel(@Nullable DigitalTextBooksBean model);

  @Nullable
  public DigitalTextBooksBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The result shows no model data until setModel is called and a
    // pass runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters.
    return ViewDataBinding.<ItemDigitalTextBooksBinding>inflateInternal(inflater, R.layout.item_digital_text_books, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ItemDigitalTextBooksBinding>inflateInternal(inflater, R.layout.item_digital_text_books, null, false, component);
  }

  public static ItemDigitalTextBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalTextBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of item_digital_text_books.
    return (ItemDigitalTextBooksBinding)bind(component, view, R.layout.item_digital_text_books);
  }
}

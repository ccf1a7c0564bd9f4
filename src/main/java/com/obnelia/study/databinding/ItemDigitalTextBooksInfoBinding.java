/*
 * Declares the typed binding for the item_digital_text_books_info layout: one SupperTextView named
 * tvName, a DigitalTextBooksInfoBean model slot, and static factories that inflate this layout or
 * wrap a view already inflated from it. Each factory without a component forwards to its
 * deprecated twin with DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.DigitalTextBooksInfoBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_digital_text_books_info: the views ItemDigitalTextBooksInfoBindingImpl passes in
 * this order, and the model variable.
 */
public abstract class ItemDigitalTextBooksInfoBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvName;

  /**
   * The last DigitalTextBooksInfoBean given to setModel, or null until the first call. getModel
   * returns this reference.
   */
  @Bindable
  protected DigitalTextBooksInfoBean mModel;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate. tvName arrives
   * already cast by the subclass.
   */
  protected ItemDigitalTextBooksInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass, which decides which views the model drives and when a rebind is
   * requested.
   */
  public abstract void setModel(@Nullable DigitalTextBooksInfoBean model);

  @Nullable
  public DigitalTextBooksInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDigitalTextBooksInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. No model is set on the returned binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalTextBooksInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters, and the view is
    // not added to it.
    return ViewDataBinding.<ItemDigitalTextBooksInfoBinding>inflateInternal(inflater, R.layout.item_digital_text_books_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDigitalTextBooksInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalTextBooksInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the view.
    return ViewDataBinding.<ItemDigitalTextBooksInfoBinding>inflateInternal(inflater, R.layout.item_digital_text_books_info, null, false, component);
  }

  public static ItemDigitalTextBooksInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalTextBooksInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_digital_text_books_info.
    return (ItemDigitalTextBooksInfoBinding)bind(component, view, R.layout.item_digital_text_books_info);
  }
}

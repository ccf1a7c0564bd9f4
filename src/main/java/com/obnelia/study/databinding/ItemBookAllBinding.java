/*
 * Abstract view holder for R.layout.item_book_all. It holds fourteen public final view references,
 * each assigned once by the constructor, plus static factories that either inflate that layout or
 * bind to a view already inflated. Each factory without a component argument only adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload, which calls into
 * ViewDataBinding with the layout id. No model variable is declared, so the binding exposes views
 * only.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemBookAllBinding extends ViewDataBinding {
  public final ImageView ivCover;

  public final TextView tvAuthor;

  public final TextView tvAuthor2;

  public final TextView tvAuthorValue;

  public final TextView tvDetail;

  public final TextView tvISBN;

  public final TextView tvISBNValue;

  public final TextView tvPricing;

  public final TextView tvPricingValue;

  public final TextView tvResponsibleEditor;

  public final TextView tvResponsibleEditorValue;

  public final TextView tvTimeOfPublication;

  public final TextView tvTimeOfPublicationValue;

  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and ItemBookAllBindingImpl passes 0. The
   * parameter order here fixes which bindings index each field receives in that class.
   */
  protected ItemBookAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvAuthor, TextView tvAuthor2, TextView tvAuthorValue,
      TextView tvDetail, TextView tvISBN, TextView tvISBNValue, TextView tvPricing,
      TextView tvPricingValue, TextView tvResponsibleEditor, TextView tvResponsibleEditorValue,
      TextView tvTimeOfPublication, TextView tvTimeOfPublicationValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvAuthor2 = tvAuthor2;
    this.tvAuthorValue = tvAuthorValue;
    this.tvDetail = tvDetail;
    this.tvISBN = tvISBN;
    this.tvISBNValue = tvISBNValue;
    this.tvPricing = tvPricing;
    this.tvPricingValue = tvPricingValue;
    this.tvResponsibleEditor = tvResponsibleEditor;
    this.tvResponsibleEditorValue = tvResponsibleEditorValue;
    this.tvTimeOfPublication = tvTimeOfPublication;
    this.tvTimeOfPublicationValue = tvTimeOfPublicationValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBookAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_book_all and attaches it to root only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<ItemBookAllBinding>inflateInternal(inflater, R.layout.item_book_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and gets no parent-generated
    // LayoutParams.
    return ViewDataBinding.<ItemBookAllBinding>inflateInternal(inflater, R.layout.item_book_all, null, false, component);
  }

  public static ItemBookAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating. The layout id tells the library which binding
    // class to build, and the result is cast back to this type.
    return (ItemBookAllBinding)bind(component, view, R.layout.item_book_all);
  }
}

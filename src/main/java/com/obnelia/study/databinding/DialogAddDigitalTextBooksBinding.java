/*
 * Declares typed handles to the cancel and confirm texts, search button, close image,
 * SmartRefreshLayout, textbook name text and title of dialog_add_digital_text_books, plus static
 * factories that inflate the layout or bind an existing root. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_add_digital_text_books. The fields are filled once, through
 * the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for dialog_add_digital_text_books: the views with ids that AddDigitalTextbooksDialog
 * uses.
 */
public abstract class DialogAddDigitalTextBooksBinding extends ViewDataBinding {
  /**
   * btCancel and btOk are typed as TextView, not Button, so only TextView methods are available on
   * them without a cast.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SupperTextView tvTextBookName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the same alphabetical order as the fields, seven in all, and are stored once.
   */
  protected DialogAddDigitalTextBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btOk, Button btnSearch, ImageView close,
      SmartRefreshLayout refresh, SupperTextView tvTextBookName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.btnSearch = btnSearch;
    this.close = close;
    this.refresh = refresh;
    this.tvTextBookName = tvTextBookName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddDigitalTextBooksBinding>inflateInternal(inflater, R.layout.dialog_add_digital_text_books, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<DialogAddDigitalTextBooksBinding>inflateInternal(inflater, R.layout.dialog_add_digital_text_books, null, false, component);
  }

  public static DialogAddDigitalTextBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDigitalTextBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated dialog_add_digital_text_books and casts the library's result
    // to this type.
    return (DialogAddDigitalTextBooksBinding)bind(component, view, R.layout.dialog_add_digital_text_books);
  }
}

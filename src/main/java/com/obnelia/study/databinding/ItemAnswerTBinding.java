/*
 * Holds the three SupperTextView fields and the divider View of the item_answer_t layout. The
 * binding comes either from inflating that layout or from wrapping a view already inflated from
 * it. Overloads without a component argument forward DataBindingUtil's default component to the
 * ones that call ViewDataBinding.inflateInternal or bind. The concrete subclass supplies all four
 * views through the protected constructor.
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

public abstract class ItemAnswerTBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvSelectScale;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Receives views already located by the subclass. The base constructor keeps the component, the
   * root and the observed-field count.
   */
  protected ItemAnswerTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvDetail, SupperTextView tvSelectScale, SupperTextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvSelectScale = tvSelectScale;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAnswerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. When false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<ItemAnswerTBinding>inflateInternal(inflater, R.layout.item_answer_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller attaches the returned root view.
    return ViewDataBinding.<ItemAnswerTBinding>inflateInternal(inflater, R.layout.item_answer_t, null, false, component);
  }

  @NonNull
  public static ItemAnswerTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerTBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from item_answer_t earlier. The cast narrows the ViewDataBinding that
    // the shared bind returns.
    return (ItemAnswerTBinding)bind(component, view, R.layout.item_answer_t);
  }
}

/*
 * Abstract binding for an answer-option row that exposes a single RadioButton and declares no
 * bindable variables. The static inflate and bind factories all target
 * R.layout.item_answer_options, and the forms without a component pass DataBindingUtil's default
 * component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemAnswerOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAnswer;

  /**
   * rbAnswer is passed in already located by the subclass, and _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemAnswerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAnswer = rbAnswer;
  }

  @NonNull
  public static ItemAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerOptionsBinding>inflateInternal(inflater, R.layout.item_answer_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The call is delegated with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false inflate a view that is not attached anywhere.
    return ViewDataBinding.<ItemAnswerOptionsBinding>inflateInternal(inflater, R.layout.item_answer_options, null, false, component);
  }

  public static ItemAnswerOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from item_answer_options.
    return (ItemAnswerOptionsBinding)bind(component, view, R.layout.item_answer_options);
  }
}

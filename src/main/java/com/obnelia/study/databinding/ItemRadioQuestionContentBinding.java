/*
 * Exposes the title text view of the radio question content layout and static factories that
 * inflate that layout or bind an existing view to it. Overloads without a component use the
 * default component. Every inflate overload reaches inflateInternal with the same layout resource,
 * and every bind overload casts the base class bind result.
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

public abstract class ItemRadioQuestionContentBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvTitle;

  /**
   * tvTitle is final and assigned once here.
   */
  protected ItemRadioQuestionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRadioQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added.
    return ViewDataBinding.<ItemRadioQuestionContentBinding>inflateInternal(inflater, R.layout.item_radio_question_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<ItemRadioQuestionContentBinding>inflateInternal(inflater, R.layout.item_radio_question_content, null, false, component);
  }

  public static ItemRadioQuestionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioQuestionContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this content layout.
    return (ItemRadioQuestionContentBinding)bind(component, view, R.layout.item_radio_question_content);
  }
}

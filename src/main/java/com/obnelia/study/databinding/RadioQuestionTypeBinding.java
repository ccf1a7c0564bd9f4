/*
 * Declares the binding type for radio_question_type, which keeps only the root view and no typed
 * fields. The inflate overloads inflate R.layout.radio_question_type through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view inflated earlier. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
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

/**
 * Binding for radio_question_type. No code reads a view of it by id, so it holds only the root.
 */
public abstract class RadioQuestionTypeBinding extends ViewDataBinding {
  /**
   * RadioQuestionTypeBindingImpl passes 0, as no observable field is watched.
   */
  protected RadioQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the tree stays detached.
   */
  @NonNull
  public static RadioQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadioQuestionTypeBinding>inflateInternal(inflater, R.layout.radio_question_type, root, attachToRoot, component);
  }

  /**
   * With no parent at all, the root is returned detached and without parent-resolved layout
   * params.
   */
  @NonNull
  public static RadioQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RadioQuestionTypeBinding>inflateInternal(inflater, R.layout.radio_question_type, null, false, component);
  }

  /**
   * The view has to be inflated from radio_question_type for the cast to this type to hold.
   */
  public static RadioQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RadioQuestionTypeBinding)bind(component, view, R.layout.radio_question_type);
  }
}

/*
 * Declares the binding type for matching_question_type, which exposes only the root view. The
 * inflate overloads create a fresh tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from this layout. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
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
 * Binding for matching_question_type. No code reads a view of it by id, so it holds only the root.
 */
public abstract class MatchingQuestionTypeBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, so no observable field is tracked.
   */
  protected MatchingQuestionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the new tree is added to root. Either way the binding is
   * returned.
   */
  @NonNull
  public static MatchingQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchingQuestionTypeBinding>inflateInternal(inflater, R.layout.matching_question_type, root, attachToRoot, component);
  }

  /**
   * The tree is inflated without a parent and returned detached.
   */
  @NonNull
  public static MatchingQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MatchingQuestionTypeBinding>inflateInternal(inflater, R.layout.matching_question_type, null, false, component);
  }

  /**
   * The cast holds only for a view from matching_question_type.
   */
  public static MatchingQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchingQuestionTypeBinding)bind(component, view, R.layout.matching_question_type);
  }
}

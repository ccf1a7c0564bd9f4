/*
 * Declares the row binding type for item_matching_question_content. It exposes its one
 * SupperTextView, tvTitle, as a public final field and declares no model variable, so the holder
 * of the binding sets the title text itself. Both inflate paths end in inflateInternal with this
 * layout's id, and bind casts the binding the library returns for an existing view. Overloads
 * without a component argument pass DataBindingUtil's default component.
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

/**
 * Binding for item_matching_question_content: the views with ids that MatchingQuestionAnswerAdapter
 * and MatchingQuestionOptionsAdapter use.
 */
public abstract class ItemMatchingQuestionContentBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvTitle;

  /**
   * The subclass supplies tvTitle from its bindings slot 1. The field is final, so it always
   * refers to the view found at construction.
   */
  protected ItemMatchingQuestionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMatchingQuestionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the three-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchingQuestionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchingQuestionContentBinding>inflateInternal(inflater, R.layout.item_matching_question_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchingQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchingQuestionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ItemMatchingQuestionContentBinding>inflateInternal(inflater, R.layout.item_matching_question_content, null, false, component);
  }

  public static ItemMatchingQuestionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchingQuestionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_matching_question_content.
    return (ItemMatchingQuestionContentBinding)bind(component, view, R.layout.item_matching_question_content);
  }
}

/*
 * Declares the row binding type for item_matching_questions. It exposes one SupperTextView,
 * tvPleaseSelect, as a public final field and holds no model. The inflate overloads all reach
 * inflateInternal with this layout's id, and the bind overloads cast the library's binding for an
 * existing view. Overloads without a component argument pass DataBindingUtil's default component.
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
 * Binding for item_matching_questions: the views with ids that MatchingQuestionsAdapter uses.
 */
public abstract class ItemMatchingQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvPleaseSelect;

  /**
   * The subclass passes tvPleaseSelect from its bindings slot 1, and the base class stores it.
   */
  protected ItemMatchingQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvPleaseSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPleaseSelect = tvPleaseSelect;
  }

  @NonNull
  public static ItemMatchingQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchingQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchingQuestionsBinding>inflateInternal(inflater, R.layout.item_matching_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchingQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ItemMatchingQuestionsBinding>inflateInternal(inflater, R.layout.item_matching_questions, null, false, component);
  }

  public static ItemMatchingQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchingQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_matching_questions.
    return (ItemMatchingQuestionsBinding)bind(component, view, R.layout.item_matching_questions);
  }
}

/*
 * Declares the typed binding for the item_problem_answer_t layout. It exposes ivSelectType and
 * tvTitle and declares no model variable, so callers set these views directly. Its static
 * factories inflate that layout or bind an existing root with R.layout.item_problem_answer_t and
 * return the generated subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemProblemAnswerTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * The two view references are assigned here once and are final, so they always point at the
   * views of this inflation.
   */
  protected ItemProblemAnswerTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectType, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectType = ivSelectType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProblemAnswerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProblemAnswerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root at once and needs a non-null root; with false, root
    // is used only for layout parameters.
    return ViewDataBinding.<ItemProblemAnswerTBinding>inflateInternal(inflater, R.layout.item_problem_answer_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemAnswerTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() has to be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProblemAnswerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProblemAnswerTBinding>inflateInternal(inflater, R.layout.item_problem_answer_t, null, false, component);
  }

  public static ItemProblemAnswerTBinding bind(@NonNull View view) {
    // The view must be the root inflated from item_problem_answer_t, because the binding class is
    // chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemProblemAnswerTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's generated subclass.
    return (ItemProblemAnswerTBinding)bind(component, view, R.layout.item_problem_answer_t);
  }
}

/*
 * Exposes the ProgressBar, the SupperTextView and the plain View of the item_answer_situation
 * layout as final fields. It builds that binding by inflating the layout or by wrapping a view
 * inflated from it earlier. Each factory returns this type. The component-taking overloads reach
 * ViewDataBinding, and the others supply DataBindingUtil's default component first.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAnswerSituationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final View viewLine;

  /**
   * Called by the concrete subclass once it has found the three views. The count of observed
   * fields goes to the base class unchanged.
   */
  protected ItemAnswerSituationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SupperTextView tvPosition, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvPosition = tvPosition;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAnswerSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout to root. False uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<ItemAnswerSituationBinding>inflateInternal(inflater, R.layout.item_answer_situation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so placing the returned root view is up to the
    // caller.
    return ViewDataBinding.<ItemAnswerSituationBinding>inflateInternal(inflater, R.layout.item_answer_situation, null, false, component);
  }

  @NonNull
  public static ItemAnswerSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSituationBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view was inflated from item_answer_situation elsewhere. The cast narrows the
    // base type that the shared bind returns.
    return (ItemAnswerSituationBinding)bind(component, view, R.layout.item_answer_situation);
  }
}

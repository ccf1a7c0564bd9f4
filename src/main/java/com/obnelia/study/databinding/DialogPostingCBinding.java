/*
 * Declares the view references and model slot for the dialog_posting_c layout, plus factory
 * methods that inflate or bind that layout and return the concrete binding. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. Subclasses must implement setModel,
 * while getModel just returns the stored field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.DiscussionInClassReplyCActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogPostingCBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etBodyValue;

  @NonNull
  public final SupperTextView label;

  @NonNull
  public final SupperTextView tvSubmissionDiscussion;

  @NonNull
  public final View view01;

  /**
   * Written only through the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected DiscussionInClassReplyCActivityModel mModel;

  /**
   * Subclasses pass in the views they have already located and the number of objects they observe;
   * the views are kept as final public fields for callers.
   */
  protected DialogPostingCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText etBodyValue, SupperTextView label,
      SupperTextView tvSubmissionDiscussion, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etBodyValue = etBodyValue;
    this.label = label;
    this.tvSubmissionDiscussion = tvSubmissionDiscussion;
    this.view01 = view01;
  }

  public abstract void setModel(@Nullable DiscussionInClassReplyCActivityModel model);

  @Nullable
  public DiscussionInClassReplyCActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogPostingCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostingCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params, and the view
    // is not added to it.
    return ViewDataBinding.<DialogPostingCBinding>inflateInternal(inflater, R.layout.dialog_posting_c, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostingCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostingCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without layout params from any container.
    return ViewDataBinding.<DialogPostingCBinding>inflateInternal(inflater, R.layout.dialog_posting_c, null, false, component);
  }

  public static DialogPostingCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostingCBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_posting_c, cast to this type.
    return (DialogPostingCBinding)bind(component, view, R.layout.dialog_posting_c);
  }
}

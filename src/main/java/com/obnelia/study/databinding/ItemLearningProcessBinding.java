/*
 * Declares the view handles and the model slot for a learning-progress list item, along with the
 * static ways to create it. The inflate overloads inflate item_learning_process through
 * ViewDataBinding.inflateInternal, and bind attaches to a tree that is already inflated. All of
 * them return the generated subclass, which implements setModel and writes the model's text into
 * the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.LearningProcessBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemLearningProcessBinding extends ViewDataBinding {
  public final ImageView ivBody;

  public final ImageView ivType;

  public final SupperTextView tvName;

  public final SupperTextView tvType;

  /**
   * Only the subclass's setModel writes this, and getModel returns it unchanged. It is null until
   * a model is set.
   */
  @Bindable
  protected LearningProcessBean mModel;

  /**
   * View arguments arrive already cast by the subclass, in this parameter order. The fields are
   * final, so the handles never change after construction.
   */
  protected ItemLearningProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBody, ImageView ivType, SupperTextView tvName, SupperTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBody = ivBody;
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setModel(LearningProcessBean model);

  public LearningProcessBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLearningProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearningProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearningProcessBinding>inflateInternal(inflater, R.layout.item_learning_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearningProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearningProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the item detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemLearningProcessBinding>inflateInternal(inflater, R.layout.item_learning_process, null, false, component);
  }

  public static ItemLearningProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearningProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_learning_process.
    return (ItemLearningProcessBinding)bind(component, view, R.layout.item_learning_process);
  }
}

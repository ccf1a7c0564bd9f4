/*
 * Declares the binding for item_question_type_with_knowledge_points: one name text view plus a
 * bindable KnowledgePointBean model. getModel returns whatever the subclass's setModel last
 * stored, and null until then. The static inflate and bind methods build or wrap the layout by its
 * id, using DataBindingUtil's default component when none is passed.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemQuestionTypeWithKnowledgePointsBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvName;

  @Bindable
  protected KnowledgePointBean mModel;

  protected ItemQuestionTypeWithKnowledgePointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvName is assigned only after the superclass constructor returns.
    this.tvName = tvName;
  }

  /**
   * Subclasses decide whether storing a model also marks the binding dirty or schedules a rebind.
   */
  public abstract void setModel(@Nullable KnowledgePointBean Model);

  @Nullable
  public KnowledgePointBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemQuestionTypeWithKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTypeWithKnowledgePointsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemQuestionTypeWithKnowledgePointsBinding>inflateInternal(inflater, R.layout.item_question_type_with_knowledge_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionTypeWithKnowledgePointsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTypeWithKnowledgePointsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemQuestionTypeWithKnowledgePointsBinding>inflateInternal(inflater, R.layout.item_question_type_with_knowledge_points, null, false, component);
  }

  public static ItemQuestionTypeWithKnowledgePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionTypeWithKnowledgePointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_question_type_with_knowledge_points.
    return (ItemQuestionTypeWithKnowledgePointsBinding)bind(component, view, R.layout.item_question_type_with_knowledge_points);
  }
}

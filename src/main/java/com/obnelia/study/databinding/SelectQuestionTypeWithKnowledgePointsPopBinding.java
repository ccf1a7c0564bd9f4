/*
 * Declares typed handles for select_question_type_with_knowledge_points_pop: a CheckBox, an
 * ImageView, a RecyclerView and two SupperTextViews. It also provides the static methods that
 * create them. The inflate overloads build a new tree through ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads wrap a view inflated earlier. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for select_question_type_with_knowledge_points_pop: the views with ids that
 * QuestionTypeWithKnowledgePop uses.
 */
public abstract class SelectQuestionTypeWithKnowledgePointsPopBinding extends ViewDataBinding {
  /**
   * Each field is final and is filled once by the constructor from the subclass's bindings array.
   */
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvSure;

  /**
   * SelectQuestionTypeWithKnowledgePointsPopBindingImpl passes 0 for _localFieldCount and passes
   * the five views in slot order 1 to 5.
   */
  protected SelectQuestionTypeWithKnowledgePointsPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxAll, ImageView ivNoData, RecyclerView rvList,
      SupperTextView tvCancel, SupperTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAll = checkboxAll;
    this.ivNoData = ivNoData;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  /**
   * attachToRoot true adds the tree to root. Otherwise root only lends layout params. The binding
   * is returned in both cases.
   */
  @NonNull
  public static SelectQuestionTypeWithKnowledgePointsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectQuestionTypeWithKnowledgePointsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectQuestionTypeWithKnowledgePointsPopBinding>inflateInternal(inflater, R.layout.select_question_type_with_knowledge_points_pop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is returned detached.
   */
  @NonNull
  public static SelectQuestionTypeWithKnowledgePointsPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectQuestionTypeWithKnowledgePointsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectQuestionTypeWithKnowledgePointsPopBinding>inflateInternal(inflater, R.layout.select_question_type_with_knowledge_points_pop, null, false, component);
  }

  /**
   * The view must have been inflated from select_question_type_with_knowledge_points_pop, or the
   * cast to this type fails.
   */
  public static SelectQuestionTypeWithKnowledgePointsPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectQuestionTypeWithKnowledgePointsPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectQuestionTypeWithKnowledgePointsPopBinding)bind(component, view, R.layout.select_question_type_with_knowledge_points_pop);
  }
}

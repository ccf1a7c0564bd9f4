/*
 * Holds typed references to the seven views of activity_knowledge_point_exercises that carry ids:
 * an input field, an image, a title bar, three SupperTextView labels and a Space. inflate creates
 * the view tree from the layout, bind adopts an existing one, and both hand off to
 * ViewDataBinding, which constructs the concrete subclass. Each pair of overloads shares one path,
 * with the short form supplying the default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for activity_knowledge_point_exercises: the views with ids that
 * KnowledgePointExercisesActivity uses.
 */
public abstract class ActivityKnowledgePointExercisesBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor.
   */
  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivKnowledgePointsBg;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvKnowledgePointsLabel;

  @NonNull
  public final SupperTextView tvStart;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final Space viewLoad;

  /**
   * The parameter order matches the field order and the slot order 1 to 7 used when the views are
   * found.
   */
  protected ActivityKnowledgePointExercisesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etQuantity, ImageView ivKnowledgePointsBg, TitleBar title,
      SupperTextView tvKnowledgePointsLabel, SupperTextView tvStart, SupperTextView tvTips,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuantity = etQuantity;
    this.ivKnowledgePointsBg = ivKnowledgePointsBg;
    this.title = title;
    this.tvKnowledgePointsLabel = tvKnowledgePointsLabel;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.viewLoad = viewLoad;
  }

  /**
   * attachToRoot true adds the new tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityKnowledgePointExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgePointExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgePointExercisesBinding>inflateInternal(inflater, R.layout.activity_knowledge_point_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowledgePointExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached and its layout parameters stay unresolved
   * until it is added.
   */
  @NonNull
  @Deprecated
  public static ActivityKnowledgePointExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgePointExercisesBinding>inflateInternal(inflater, R.layout.activity_knowledge_point_exercises, null, false, component);
  }

  public static ActivityKnowledgePointExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the top view of an activity_knowledge_point_exercises tree; the cast narrows the
   * superclass result to this type.
   */
  @Deprecated
  public static ActivityKnowledgePointExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKnowledgePointExercisesBinding)bind(component, view, R.layout.activity_knowledge_point_exercises);
  }
}

/*
 * Typed holder for the question bank exercise layout. It exposes the quantity EditText, image
 * views, labels, the title bar and a Space as public final fields. Static inflate overloads create
 * R.layout.activity_question_bank_exercise, and bind overloads wrap a view that is already
 * inflated. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding. The protected constructor is how the
 * concrete subclass hands over the views found in the layout.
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

public abstract class ActivityQuestionBankExerciseBinding extends ViewDataBinding {
  /**
   * Quantity input; the subclass attaches a digits-only input rule to it when it binds.
   */
  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivKnowledgePointsBg;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvKnowledgePointsLabel;

  @NonNull
  public final SupperTextView tvSetQuantityLabel;

  @NonNull
  public final SupperTextView tvStart;

  @NonNull
  public final SupperTextView tvTips;

  /**
   * A Space, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * View parameters follow the alphabetical order of the field names, not the layout slots. The
   * subclass must therefore cast each slot into the matching position.
   */
  protected ActivityQuestionBankExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etQuantity, ImageView ivGo, ImageView ivKnowledgePointsBg,
      TitleBar title, SupperTextView tvKnowledgePointsLabel, SupperTextView tvSetQuantityLabel,
      SupperTextView tvStart, SupperTextView tvTips, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuantity = etQuantity;
    this.ivGo = ivGo;
    this.ivKnowledgePointsBg = ivKnowledgePointsBg;
    this.title = title;
    this.tvKnowledgePointsLabel = tvKnowledgePointsLabel;
    this.tvSetQuantityLabel = tvSetQuantityLabel;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ActivityQuestionBankExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBankExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the returned binding holds
    // the views either way.
    return ViewDataBinding.<ActivityQuestionBankExerciseBinding>inflateInternal(inflater, R.layout.activity_question_bank_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionBankExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBankExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a tree with no parent, which the caller must place
    // itself.
    return ViewDataBinding.<ActivityQuestionBankExerciseBinding>inflateInternal(inflater, R.layout.activity_question_bank_exercise, null, false, component);
  }

  public static ActivityQuestionBankExerciseBinding bind(@NonNull View view) {
    // Uses the default component for the binding lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionBankExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_question_bank_exercise.
    return (ActivityQuestionBankExerciseBinding)bind(component, view, R.layout.activity_question_bank_exercise);
  }
}

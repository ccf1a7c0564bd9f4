/*
 * Describes the overall-evaluation screen's binding: six view fields filled once by the
 * constructor and a bindable ClassroomEvaluationActivityModel that a concrete subclass stores
 * through setModel. Callers get an instance from an inflate overload, which builds the
 * fragment_over_all_evaluation layout, or from bind, which attaches to a view already inflated
 * from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart that takes one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.ClassroomEvaluationActivityModel;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class FragmentOverAllEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBodyValue;

  @NonNull
  public final MaterialRatingBar etEvaluationValue;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvStarNum;

  /**
   * Written only by the subclass's setModel; getModel returns it as is, so it is null until a
   * model is set or after setModel(null).
   */
  @Bindable
  protected ClassroomEvaluationActivityModel mModel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass will register;
   * the view arguments are the ones the subclass picked out of its mapped view array.
   */
  protected FragmentOverAllEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBodyValue, MaterialRatingBar etEvaluationValue,
      SupperTextView tvLabel, SupperTextView tvNum, SupperTextView tvSave,
      SupperTextView tvStarNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBodyValue = etBodyValue;
    this.etEvaluationValue = etEvaluationValue;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvStarNum = tvStarNum;
  }

  public abstract void setModel(@Nullable ClassroomEvaluationActivityModel model);

  @Nullable
  public ClassroomEvaluationActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOverAllEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverAllEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and, if attachToRoot is true, adds it there;
    // the result is cast to this binding type.
    return ViewDataBinding.<FragmentOverAllEvaluationBinding>inflateInternal(inflater, R.layout.fragment_over_all_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverAllEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverAllEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentOverAllEvaluationBinding>inflateInternal(inflater, R.layout.fragment_over_all_evaluation, null, false, component);
  }

  public static FragmentOverAllEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverAllEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the base class's static bind with this layout id; the cast relies on the returned
    // binding being for fragment_over_all_evaluation.
    return (FragmentOverAllEvaluationBinding)bind(component, view, R.layout.fragment_over_all_evaluation);
  }
}

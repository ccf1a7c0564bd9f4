/*
 * Gives typed access to the views of the activity_classroom_evaluation layout and holds the model
 * variable. The layout provides a text input, a rating bar, a title bar and four SupperTextView
 * views. The static factories pass the layout id to the data binding library, which inflates or
 * reads the tree and builds the generated subclass. That subclass passes the seven views to the
 * protected constructor and implements setModel. Callers use the fields directly and read the
 * model back through getModel.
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassroomEvaluationActivityModel;
import com.obnelia.study.view.SupperTextView;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binding for activity_classroom_evaluation: the views ActivityClassroomEvaluationBindingImpl
 * passes in this order, and the model variable.
 */
public abstract class ActivityClassroomEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBodyValue;

  /**
   * Holds a MaterialRatingBar, not a text field, despite the et prefix.
   */
  @NonNull
  public final MaterialRatingBar etEvaluationValue;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvStarNum;

  @Bindable
  protected ClassroomEvaluationActivityModel mModel;

  /**
   * Parameters are matched by position, not by name. Four share the SupperTextView type, so
   * passing tvNum and tvSave in swapped order would still compile but fill the wrong fields.
   */
  protected ActivityClassroomEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBodyValue, MaterialRatingBar etEvaluationValue,
      TitleBar title, SupperTextView tvLabel, SupperTextView tvNum, SupperTextView tvSave,
      SupperTextView tvStarNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBodyValue = etBodyValue;
    this.etEvaluationValue = etEvaluationValue;
    this.title = title;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvStarNum = tvStarNum;
  }

  /**
   * The implementing subclass decides how setting the model schedules a rebind. null clears it.
   */
  public abstract void setModel(@Nullable ClassroomEvaluationActivityModel model);

  @Nullable
  public ClassroomEvaluationActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClassroomEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is the usual path for an activity
    // or fragment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout parameters. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityClassroomEvaluationBinding>inflateInternal(inflater, R.layout.activity_classroom_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the root view, for
    // example through setContentView.
    return ViewDataBinding.<ActivityClassroomEvaluationBinding>inflateInternal(inflater, R.layout.activity_classroom_evaluation, null, false, component);
  }

  public static ActivityClassroomEvaluationBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassroomEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for activity_classroom_evaluation. The view
    // should be that layout's root.
    return (ActivityClassroomEvaluationBinding)bind(component, view, R.layout.activity_classroom_evaluation);
  }
}

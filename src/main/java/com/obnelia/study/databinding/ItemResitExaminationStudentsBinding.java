/*
 * Declares the typed view holder for a resit examination student row. It holds a check box, the
 * row container, and position, score, student number and student name views, plus a slot for the
 * student model. Static inflate and bind methods create or attach the binding for that layout, and
 * a subclass implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ResitExaminationStudentsBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemResitExaminationStudentsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * The row container; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvStudentNO;

  @NonNull
  public final SupperTextView tvStudentName;

  /**
   * Written by setModel in the subclass and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected ResitExaminationStudentsBean mModel;

  /**
   * Four of the six views share one type, so the argument order must match exactly; a swap would
   * still compile but bind text to the wrong view.
   */
  protected ItemResitExaminationStudentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ConstraintLayout clOne, SupperTextView tvPosition,
      SupperTextView tvScore, SupperTextView tvStudentNO, SupperTextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clOne = clOne;
    this.tvPosition = tvPosition;
    this.tvScore = tvScore;
    this.tvStudentNO = tvStudentNO;
    this.tvStudentName = tvStudentName;
  }

  public abstract void setModel(@Nullable ResitExaminationStudentsBean model);

  @Nullable
  public ResitExaminationStudentsBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemResitExaminationStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses between adding the row to root and only
    // using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResitExaminationStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResitExaminationStudentsBinding>inflateInternal(inflater, R.layout.item_resit_examination_students, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResitExaminationStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResitExaminationStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemResitExaminationStudentsBinding>inflateInternal(inflater, R.layout.item_resit_examination_students, null, false, component);
  }

  public static ItemResitExaminationStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResitExaminationStudentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an already inflated student row and casts it to this type.
    return (ItemResitExaminationStudentsBinding)bind(component, view, R.layout.item_resit_examination_students);
  }
}

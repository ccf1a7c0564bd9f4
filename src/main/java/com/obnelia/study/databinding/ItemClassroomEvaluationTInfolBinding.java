/*
 * Declares the typed view holder for the classroom evaluation item layout: a selection CheckBox, a
 * MaterialRatingBar, three SupperTextView fields and a StudentEvaluationDetaileInfoBean model
 * slot. Every inflate and bind factory goes through ViewDataBinding with
 * R.layout.item_classroom_evaluation_t_infol. The concrete subclass supplies setModel, which
 * stores the model and schedules a rebind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.StudentEvaluationDetaileInfoBean;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ItemClassroomEvaluationTInfolBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final SupperTextView tvContent;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvScoreValue;

  /**
   * getModel returns this field; only the subclass's setModel writes it.
   */
  @Bindable
  protected StudentEvaluationDetaileInfoBean mModel;

  /**
   * Each view argument is stored as given. The subclass supplies them from its bindings array, so
   * the parameter order must match the indices it passes.
   */
  protected ItemClassroomEvaluationTInfolBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull CheckBox cbSelect,
      @NonNull MaterialRatingBar mrbTop, @NonNull SupperTextView tvContent,
      @NonNull SupperTextView tvScore, @NonNull SupperTextView tvScoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.mrbTop = mrbTop;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvScoreValue = tvScoreValue;
  }

  public abstract void setModel(@Nullable StudentEvaluationDetaileInfoBean model);

  @Nullable
  public StudentEvaluationDetaileInfoBean getModel() {
    return mModel;
  }
  @NonNull
  public static ItemClassroomEvaluationTInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassroomEvaluationTInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned binding's root is not added to root; root only
    // supplies layout params.
    return ViewDataBinding.<ItemClassroomEvaluationTInfolBinding>inflateInternal(inflater, R.layout.item_classroom_evaluation_t_infol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassroomEvaluationTInfolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassroomEvaluationTInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemClassroomEvaluationTInfolBinding>inflateInternal(inflater, R.layout.item_classroom_evaluation_t_infol, null, false, component);
  }

  @NonNull
  public static ItemClassroomEvaluationTInfolBinding bind(@NonNull View root) {
    // root must be the top view of an item_classroom_evaluation_t_infol layout.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassroomEvaluationTInfolBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (ItemClassroomEvaluationTInfolBinding)bind(component, root, R.layout.item_classroom_evaluation_t_infol);
  }

}

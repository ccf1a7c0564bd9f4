/*
 * Declares the view handles and the model slot for the item_pre_class_requirement_statistics
 * layout, plus static inflate and bind factories that create the binding through DataBindingUtil.
 * ItemPreClassRequirementStatisticsBindingImpl implements setModel. A caller inflates or binds,
 * sets a PreClassRequirementStatisticsInfoBean, and can fill the other views itself through the
 * public fields.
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
import com.obnelia.study.bean.PreClassRequirementStatisticsInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemPreClassRequirementStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvGetScore;

  @NonNull
  public final SupperTextView tvGetScoreFlag;

  @NonNull
  public final SupperTextView tvGrades;

  @NonNull
  public final SupperTextView tvLookStates;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  /**
   * The bean given to setModel, null until then; getModel returns this same reference.
   */
  @Bindable
  protected PreClassRequirementStatisticsInfoBean mModel;

  /**
   * Each view arrives already cast by the subclass from its slot in the bindings array.
   */
  protected ItemPreClassRequirementStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, SupperTextView tvGetScore,
      SupperTextView tvGetScoreFlag, SupperTextView tvGrades, SupperTextView tvLookStates,
      SupperTextView tvName, SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvGetScore = tvGetScore;
    this.tvGetScoreFlag = tvGetScoreFlag;
    this.tvGrades = tvGrades;
    this.tvLookStates = tvLookStates;
    this.tvName = tvName;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * Implementations record the bean and request a rebind rather than writing views at once.
   */
  public abstract void setModel(@Nullable PreClassRequirementStatisticsInfoBean model);

  @Nullable
  public PreClassRequirementStatisticsInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPreClassRequirementStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreClassRequirementStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root; false only takes root's layout parameters.
    return ViewDataBinding.<ItemPreClassRequirementStatisticsBinding>inflateInternal(inflater, R.layout.item_pre_class_requirement_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreClassRequirementStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreClassRequirementStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemPreClassRequirementStatisticsBinding>inflateInternal(inflater, R.layout.item_pre_class_requirement_statistics, null, false, component);
  }

  public static ItemPreClassRequirementStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreClassRequirementStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_pre_class_requirement_statistics layout.
    return (ItemPreClassRequirementStatisticsBinding)bind(component, view, R.layout.item_pre_class_requirement_statistics);
  }
}

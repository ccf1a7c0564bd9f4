/*
 * Holds typed references to a check box and five text views of item_students_check_in_t_infol and
 * the StudentCheckInInfoBean behind them, with inflate and bind factories that return a binding
 * for that layout. Each factory reaches ViewDataBinding.inflateInternal or the inherited bind with
 * that layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor fixes the view fields, and the subclass's setModel is the only writer of mModel.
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
import com.obnelia.study.bean.StudentCheckInInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemStudentsCheckInTInfolBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvCheckInFlag;

  @NonNull
  public final SupperTextView tvCheckInStateFlag;

  @NonNull
  public final SupperTextView tvCheckInStateValue;

  @NonNull
  public final SupperTextView tvCheckInTitle;

  @NonNull
  public final SupperTextView tvCheckInValue;

  /**
   * getModel returns this field as is; it stays null until a model is set.
   */
  @Bindable
  protected StudentCheckInInfoBean mModel;

  /**
   * Subclasses pass the check box first, then the five text views, in this parameter order.
   */
  protected ItemStudentsCheckInTInfolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, SupperTextView tvCheckInFlag,
      SupperTextView tvCheckInStateFlag, SupperTextView tvCheckInStateValue,
      SupperTextView tvCheckInTitle, SupperTextView tvCheckInValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvCheckInFlag = tvCheckInFlag;
    this.tvCheckInStateFlag = tvCheckInStateFlag;
    this.tvCheckInStateValue = tvCheckInStateValue;
    this.tvCheckInTitle = tvCheckInTitle;
    this.tvCheckInValue = tvCheckInValue;
  }

  public abstract void setModel(@Nullable StudentCheckInInfoBean model);

  @Nullable
  public StudentCheckInInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudentsCheckInTInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding the view is left to the caller, and root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentsCheckInTInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentsCheckInTInfolBinding>inflateInternal(inflater, R.layout.item_students_check_in_t_infol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentsCheckInTInfolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentsCheckInTInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ItemStudentsCheckInTInfolBinding>inflateInternal(inflater, R.layout.item_students_check_in_t_infol, null, false, component);
  }

  public static ItemStudentsCheckInTInfolBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentsCheckInTInfolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStudentsCheckInTInfolBinding)bind(component, view, R.layout.item_students_check_in_t_infol);
  }
}

/*
 * Holds the two SupperTextViews of item_all_wrong_question plus the AllWrongQuestionInfoBean the
 * row displays. The views are fixed at construction. The model is written through the abstract
 * setModel, whose implementation decides how the views react, and is read back through getModel.
 * The inflate and bind overloads create or attach the binding for this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.obnelia.study.bean.AllWrongQuestionInfoBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_all_wrong_question: the views ItemAllWrongQuestionBindingImpl passes in this
 * order, and the model variable.
 */
public abstract class ItemAllWrongQuestionBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvWrongQuestionCount;

  @NonNull
  public final SupperTextView tvWrongQuestionName;

  /**
   * Starts null. getModel returns whatever the subclass last stored, without running any pass.
   */
  @Bindable
  protected AllWrongQuestionInfoBean mModel;

  /**
   * Only stores the two views; the model stays null here.
   */
  protected ItemAllWrongQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvWrongQuestionCount, SupperTextView tvWrongQuestionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWrongQuestionCount = tvWrongQuestionCount;
    this.tvWrongQuestionName = tvWrongQuestionName;
  }

  public abstract void setModel(@Nullable AllWrongQuestionInfoBean model);

  @Nullable
  public AllWrongQuestionInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAllWrongQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllWrongQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library; with attachToRoot true, the row is added
    // to root.
    return ViewDataBinding.<ItemAllWrongQuestionBinding>inflateInternal(inflater, R.layout.item_all_wrong_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllWrongQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllWrongQuestionBinding>inflateInternal(inflater, R.layout.item_all_wrong_question, null, false, component);
  }

  public static ItemAllWrongQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllWrongQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_all_wrong_question instead of inflating a new one.
    return (ItemAllWrongQuestionBinding)bind(component, view, R.layout.item_all_wrong_question);
  }
}

/*
 * Declares the public view handles and the model slot for the wrong-question list item, and offers
 * static entry points that either inflate the layout or attach to a view that is already inflated.
 * Each entry point ends in ViewDataBinding.inflateInternal or bind with this layout's resource id.
 * The generated subclass supplies setModel and the binding logic. Callers keep the returned
 * instance, reach views through the final fields, and push data in with setModel.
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
import com.obnelia.study.bean.ErrorQuestionInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemLastWeelWrongQuestionBinding extends ViewDataBinding {
  public final ImageView ivStatus;

  public final SupperTextView tvPosition;

  public final SupperTextView tvPracticeTime;

  public final SupperTextView tvPracticeTimeFlag;

  public final SupperTextView tvWrongQuestionAction;

  public final SupperTextView tvWrongQuestionCount;

  public final SupperTextView tvWrongQuestionCountFlag;

  public final SupperTextView tvWrongQuestionCountType;

  public final SupperTextView tvWrongQuestionName;

  @Bindable
  protected ErrorQuestionInfoBean mModel;

  /**
   * The subclass passes views already cast from its binding array. _localFieldCount tells the
   * parent how many observable fields it tracks.
   */
  protected ItemLastWeelWrongQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, SupperTextView tvPosition,
      SupperTextView tvPracticeTime, SupperTextView tvPracticeTimeFlag,
      SupperTextView tvWrongQuestionAction, SupperTextView tvWrongQuestionCount,
      SupperTextView tvWrongQuestionCountFlag, SupperTextView tvWrongQuestionCountType,
      SupperTextView tvWrongQuestionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvPosition = tvPosition;
    this.tvPracticeTime = tvPracticeTime;
    this.tvPracticeTimeFlag = tvPracticeTimeFlag;
    this.tvWrongQuestionAction = tvWrongQuestionAction;
    this.tvWrongQuestionCount = tvWrongQuestionCount;
    this.tvWrongQuestionCountFlag = tvWrongQuestionCountFlag;
    this.tvWrongQuestionCountType = tvWrongQuestionCountType;
    this.tvWrongQuestionName = tvWrongQuestionName;
  }

  public abstract void setModel(ErrorQuestionInfoBean model);

  public ErrorQuestionInfoBean getModel() {
    return mModel;
  }

  /**
   * Convenience form that uses the default component. When attachToRoot is false, root only
   * supplies layout parameters for the inflated item, as in LayoutInflater.
   */
  @NonNull
  public static ItemLastWeelWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastWeelWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout and returns its
    // binding cast to this type.
    return ViewDataBinding.<ItemLastWeelWrongQuestionBinding>inflateInternal(inflater, R.layout.item_last_weel_wrong_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLastWeelWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastWeelWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemLastWeelWrongQuestionBinding>inflateInternal(inflater, R.layout.item_last_weel_wrong_question, null, false, component);
  }

  public static ItemLastWeelWrongQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLastWeelWrongQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from item_last_weel_wrong_question.
    return (ItemLastWeelWrongQuestionBinding)bind(component, view, R.layout.item_last_weel_wrong_question);
  }
}

/*
 * Exposes the views of the item_spoc_classroom_evaluation layout, including a VIP image and a
 * LinearLayout tip container. It carries two bindable inputs, a ClassBodyBean and a
 * ClassBodyModel, each set through an abstract setter that a subclass implements, while the
 * getters read the protected fields directly. The inflate and bind entry points work like those of
 * the brainstorm item: overloads without a component use DataBindingUtil's default one and pass
 * this layout's id to ViewDataBinding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.model.ClassBodyModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocClassroomEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llVipTip;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvScoreValue;

  @NonNull
  public final SupperTextView tvTip;

  @NonNull
  public final SupperTextView tvTitle;

  @Bindable
  protected ClassBodyBean mModel;

  /**
   * A second bindable input, separate from mModel; the two are set independently, and either may
   * be null.
   */
  @Bindable
  protected ClassBodyModel mClassModel;

  protected ItemSpocClassroomEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCourseware, ImageView ivVip, LinearLayout llVipTip,
      SupperTextView tvDetail, SupperTextView tvScoreLabel, SupperTextView tvScoreValue,
      SupperTextView tvTip, SupperTextView tvTitle) {
    // The base constructor runs first, then each final view field is stored once from the
    // arguments in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseware = ivCourseware;
    this.ivVip = ivVip;
    this.llVipTip = llVipTip;
    this.tvDetail = tvDetail;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreValue = tvScoreValue;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ClassBodyBean Model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel; the subclass decides how a new ClassBodyModel refreshes the views.
   */
  public abstract void setClassModel(@Nullable ClassBodyModel ClassModel);

  @Nullable
  public ClassBodyModel getClassModel() {
    return mClassModel;
  }

  @NonNull
  public static ItemSpocClassroomEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's attachToRoot: with true, the root is added to the parent during
    // inflation, and with false the parent only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocClassroomEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocClassroomEvaluationBinding>inflateInternal(inflater, R.layout.item_spoc_classroom_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocClassroomEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocClassroomEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root has no parent layout parameters
    // until the caller attaches it.
    return ViewDataBinding.<ItemSpocClassroomEvaluationBinding>inflateInternal(inflater, R.layout.item_spoc_classroom_evaluation, null, false, component);
  }

  @NonNull
  public static ItemSpocClassroomEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocClassroomEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which holds only when the view was inflated from
    // item_spoc_classroom_evaluation.
    return (ItemSpocClassroomEvaluationBinding)bind(component, view, R.layout.item_spoc_classroom_evaluation);
  }
}

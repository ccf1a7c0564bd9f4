/*
 * Declares the typed view handles and the model slot for the pre-class target screen layout, and
 * leaves the wiring from a PreClassTargetModel to the views to a subclass that implements
 * setModel. Instances come from inflate, which builds R.layout.activity_pre_class_target, or from
 * bind on a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. Views are assigned
 * once in the constructor, and the model is read back through getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.PreClassTargetModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Every view field is final and declared non-null, so it keeps the instance the constructor
 * received for the whole life of the binding.
 */
public abstract class ActivityPreClassTargetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivCapabilityObjectives;

  @NonNull
  public final ImageView ivDifficultyContent;

  @NonNull
  public final ImageView ivKnowledgeObjectives;

  @NonNull
  public final ImageView ivLiteracyGoals;

  @NonNull
  public final ImageView ivMainContent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCapabilityObjectives;

  @NonNull
  public final SupperTextView tvContentOfCoursesFlag;

  @NonNull
  public final SupperTextView tvKnowledgeObjectives;

  @NonNull
  public final SupperTextView tvLine;

  @NonNull
  public final SupperTextView tvLiteracyGoals;

  @NonNull
  public final SupperTextView tvOk;

  @NonNull
  public final SupperTextView tvTargetFlag;

  @NonNull
  public final SupperTextView tvTip;

  /**
   * viewLoad is a Space, so it takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Holds the model last given to setModel; it may be null, and getModel returns it as is.
   */
  @Bindable
  protected PreClassTargetModel mModel;

  /**
   * The view parameters arrive in the same order as the fields are declared; _localFieldCount is
   * forwarded to the base class for the fields the subclass observes.
   */
  protected ActivityPreClassTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView, ImageView ivCapabilityObjectives,
      ImageView ivDifficultyContent, ImageView ivKnowledgeObjectives, ImageView ivLiteracyGoals,
      ImageView ivMainContent, SmartRefreshLayout refresh, TitleBar title,
      SupperTextView tvCapabilityObjectives, SupperTextView tvContentOfCoursesFlag,
      SupperTextView tvKnowledgeObjectives, SupperTextView tvLine, SupperTextView tvLiteracyGoals,
      SupperTextView tvOk, SupperTextView tvTargetFlag, SupperTextView tvTip, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivCapabilityObjectives = ivCapabilityObjectives;
    this.ivDifficultyContent = ivDifficultyContent;
    this.ivKnowledgeObjectives = ivKnowledgeObjectives;
    this.ivLiteracyGoals = ivLiteracyGoals;
    this.ivMainContent = ivMainContent;
    this.refresh = refresh;
    this.title = title;
    this.tvCapabilityObjectives = tvCapabilityObjectives;
    this.tvContentOfCoursesFlag = tvContentOfCoursesFlag;
    this.tvKnowledgeObjectives = tvKnowledgeObjectives;
    this.tvLine = tvLine;
    this.tvLiteracyGoals = tvLiteracyGoals;
    this.tvOk = tvOk;
    this.tvTargetFlag = tvTargetFlag;
    this.tvTip = tvTip;
    this.viewLoad = viewLoad;
  }

  /**
   * Implementations store the model and schedule a rebind so the views show its values; null is
   * allowed.
   */
  public abstract void setModel(@Nullable PreClassTargetModel model);

  @Nullable
  public PreClassTargetModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, so root must not be null in that
   * case.
   */
  @NonNull
  public static ActivityPreClassTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreClassTargetBinding>inflateInternal(inflater, R.layout.activity_pre_class_target, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityPreClassTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreClassTargetBinding>inflateInternal(inflater, R.layout.activity_pre_class_target, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_pre_class_target.
   */
  @NonNull
  public static ActivityPreClassTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreClassTargetBinding)bind(component, view, R.layout.activity_pre_class_target);
  }
}

/*
 * Holds the eight views with ids in dialog_select_score_and_pass_state as public final fields. The
 * protected constructor sets each field once, and DialogSelectScoreAndPassStateBindingImpl calls
 * it with the views it found. The static inflate methods create the tree from that layout through
 * ViewDataBinding.inflateInternal, while the bind methods wrap a tree inflated elsewhere. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_select_score_and_pass_state: the views with ids that
 * RapidCourseHwAndExamRequirementsCheckPop and RequirementsCheckPop use.
 */
public abstract class DialogSelectScoreAndPassStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectCreatorType;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final RecyclerView rvScoreSegmentsList;

  @NonNull
  public final RecyclerView rvSelectCreatorTypeList;

  @NonNull
  public final SupperTextView tvCreatorType;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * _localFieldCount is the number of observable objects the subclass watches;
   * DialogSelectScoreAndPassStateBindingImpl passes 0.
   */
  protected DialogSelectScoreAndPassStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSelectCreatorType, ConstraintLayout clSelectTime,
      RecyclerView rvPlanList, RecyclerView rvScoreSegmentsList,
      RecyclerView rvSelectCreatorTypeList, SupperTextView tvCreatorType, SupperTextView tvDropDown,
      SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectCreatorType = clSelectCreatorType;
    this.clSelectTime = clSelectTime;
    this.rvPlanList = rvPlanList;
    this.rvScoreSegmentsList = rvScoreSegmentsList;
    this.rvSelectCreatorTypeList = rvSelectCreatorTypeList;
    this.tvCreatorType = tvCreatorType;
    this.tvDropDown = tvDropDown;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static DialogSelectScoreAndPassStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectScoreAndPassStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding is built, so it must stay
    // dialog_select_score_and_pass_state for the returned type to fit.
    return ViewDataBinding.<DialogSelectScoreAndPassStateBinding>inflateInternal(inflater, R.layout.dialog_select_score_and_pass_state, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the new root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DialogSelectScoreAndPassStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectScoreAndPassStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectScoreAndPassStateBinding>inflateInternal(inflater, R.layout.dialog_select_score_and_pass_state, null, false, component);
  }

  public static DialogSelectScoreAndPassStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectScoreAndPassStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the layout id tells the lookup which binding type
    // to return.
    return (DialogSelectScoreAndPassStateBinding)bind(component, view, R.layout.dialog_select_score_and_pass_state);
  }
}

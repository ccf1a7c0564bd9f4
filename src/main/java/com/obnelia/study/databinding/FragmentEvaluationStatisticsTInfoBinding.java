/*
 * Exposes the views of the evaluation statistics info layout, a chart view, five star-level rows
 * each made of a container, a ProgressBar and a proportion text, a refresh container and a Space,
 * and holds the bound EvaluationStatisticsTlModel. Instances come from the static inflate or bind
 * methods, which hand R.layout.fragment_evaluation_statistics_t_info to ViewDataBinding helpers.
 * The implementation subclass fills the view fields and implements setModel, and getModel reads
 * the protected mModel field that setModel writes.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.EvaluationStatisticsTlModel;
import com.obnelia.study.view.JerryChartView;
import com.obnelia.study.view.SupperTextView;

/**
 * Each star level is spread over three fields that share its level name, so code that updates one
 * level touches its container, its progress bar and its proportion text.
 */
public abstract class FragmentEvaluationStatisticsTInfoBinding extends ViewDataBinding {
  @NonNull
  public final JerryChartView jcv2;

  @NonNull
  public final LinearLayoutCompat llFiveStar;

  @NonNull
  public final LinearLayoutCompat llFourStar;

  @NonNull
  public final LinearLayoutCompat llJcv;

  @NonNull
  public final LinearLayoutCompat llOneStar;

  @NonNull
  public final LinearLayoutCompat llThreeStar;

  @NonNull
  public final LinearLayoutCompat llTwoStar;

  @NonNull
  public final ProgressBar progressFiveStar;

  @NonNull
  public final ProgressBar progressFourStar;

  @NonNull
  public final ProgressBar progressOneStar;

  @NonNull
  public final ProgressBar progressThreeStar;

  @NonNull
  public final ProgressBar progressTwoStar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SupperTextView tvFiveStarProportion;

  @NonNull
  public final SupperTextView tvFourStarProportion;

  @NonNull
  public final SupperTextView tvOneStarProportion;

  @NonNull
  public final SupperTextView tvThreeStarProportion;

  @NonNull
  public final SupperTextView tvTwoStarProportion;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected EvaluationStatisticsTlModel mModel;

  /**
   * Views arrive already cast; this parameter order, not the order of views in the layout, decides
   * which argument lands in which field.
   */
  protected FragmentEvaluationStatisticsTInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JerryChartView jcv2, LinearLayoutCompat llFiveStar,
      LinearLayoutCompat llFourStar, LinearLayoutCompat llJcv, LinearLayoutCompat llOneStar,
      LinearLayoutCompat llThreeStar, LinearLayoutCompat llTwoStar,
      ProgressBar progressFiveStar, ProgressBar progressFourStar,
      ProgressBar progressOneStar, ProgressBar progressThreeStar,
      ProgressBar progressTwoStar, SmartRefreshLayout refresh,
      SupperTextView tvFiveStarProportion, SupperTextView tvFourStarProportion,
      SupperTextView tvOneStarProportion, SupperTextView tvThreeStarProportion,
      SupperTextView tvTwoStarProportion, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jcv2 = jcv2;
    this.llFiveStar = llFiveStar;
    this.llFourStar = llFourStar;
    this.llJcv = llJcv;
    this.llOneStar = llOneStar;
    this.llThreeStar = llThreeStar;
    this.llTwoStar = llTwoStar;
    this.progressFiveStar = progressFiveStar;
    this.progressFourStar = progressFourStar;
    this.progressOneStar = progressOneStar;
    this.progressThreeStar = progressThreeStar;
    this.progressTwoStar = progressTwoStar;
    this.refresh = refresh;
    this.tvFiveStarProportion = tvFiveStarProportion;
    this.tvFourStarProportion = tvFourStarProportion;
    this.tvOneStarProportion = tvOneStarProportion;
    this.tvThreeStarProportion = tvThreeStarProportion;
    this.tvTwoStarProportion = tvTwoStarProportion;
    this.viewLoad = viewLoad;
  }

  /**
   * Abstract so the subclass decides what storing a new model triggers.
   */
  public abstract void setModel(@Nullable EvaluationStatisticsTlModel Model);

  @Nullable
  public EvaluationStatisticsTlModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEvaluationStatisticsTInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout params and is attached to only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluationStatisticsTInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and the matching binding class.
    return ViewDataBinding.<FragmentEvaluationStatisticsTInfoBinding>inflateInternal(inflater, R.layout.fragment_evaluation_statistics_t_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluationStatisticsTInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluationStatisticsTInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluationStatisticsTInfoBinding>inflateInternal(inflater, R.layout.fragment_evaluation_statistics_t_info, null, false, component);
  }

  /**
   * The view must come from fragment_evaluation_statistics_t_info; the default component is used.
   */
  public static FragmentEvaluationStatisticsTInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluationStatisticsTInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a generic ViewDataBinding.
    return (FragmentEvaluationStatisticsTInfoBinding)bind(component, view, R.layout.fragment_evaluation_statistics_t_info);
  }
}

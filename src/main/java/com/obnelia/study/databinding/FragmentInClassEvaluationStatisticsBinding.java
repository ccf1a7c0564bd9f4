/*
 * Gives typed, final access to the views of the fragment_in_class_evaluation_statistics layout,
 * together with an optional EvaluationStatisticsTlModel. The layout includes five star-level rows,
 * each pairing a ProgressBar with a SupperTextView. The static inflate and bind overloads all
 * reach ViewDataBinding with the same layout id, using the default binding component unless one is
 * supplied. The constructor only stores the views it is given, the subclass that implements
 * setModel decides how the model reaches them, and getModel just reads back the stored field.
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

public abstract class FragmentInClassEvaluationStatisticsBinding extends ViewDataBinding {
  /**
   * Every view field below is assigned exactly once, in the constructor, and is never reassigned.
   */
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
   * Stores each located view unchanged. _localFieldCount tells ViewDataBinding how many observable
   * slots the subclass needs.
   */
  protected FragmentInClassEvaluationStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JerryChartView jcv2, LinearLayoutCompat llFiveStar,
      LinearLayoutCompat llFourStar, LinearLayoutCompat llJcv, LinearLayoutCompat llOneStar,
      LinearLayoutCompat llThreeStar, LinearLayoutCompat llTwoStar, ProgressBar progressFiveStar,
      ProgressBar progressFourStar, ProgressBar progressOneStar, ProgressBar progressThreeStar,
      ProgressBar progressTwoStar, SmartRefreshLayout refresh, SupperTextView tvFiveStarProportion,
      SupperTextView tvFourStarProportion, SupperTextView tvOneStarProportion,
      SupperTextView tvThreeStarProportion, SupperTextView tvTwoStarProportion, Space viewLoad) {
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
   * The subclass decides how and when the model reaches the views; null clears it.
   */
  public abstract void setModel(@Nullable EvaluationStatisticsTlModel model);

  @Nullable
  public EvaluationStatisticsTlModel getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static FragmentInClassEvaluationStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root argument supplies layout parameters, and when
    // attachToRoot is true it also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInClassEvaluationStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here, inflating R.layout.fragment_in_class_evaluation_statistics.
    return ViewDataBinding.<FragmentInClassEvaluationStatisticsBinding>inflateInternal(inflater, R.layout.fragment_in_class_evaluation_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInClassEvaluationStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInClassEvaluationStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInClassEvaluationStatisticsBinding>inflateInternal(inflater, R.layout.fragment_in_class_evaluation_statistics, null, false, component);
  }

  @NonNull
  public static FragmentInClassEvaluationStatisticsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInClassEvaluationStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (FragmentInClassEvaluationStatisticsBinding)bind(component, view, R.layout.fragment_in_class_evaluation_statistics);
  }
}

/*
 * Declares the binding for the test statistical analysis layout: public references to its
 * histogram, score, time and count text views, header, list and loading views, a model slot, and
 * static factories. Callers get a concrete binding from inflate or bind, which hand the layout
 * resource id to the data binding runtime. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.TestStatisticalAnalysisModel;
import com.obnelia.study.view.HistogramView;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentTestStatisticalAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final HistogramView hv;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvAnalysisText;

  @NonNull
  public final SupperTextView tvAvgScore;

  @NonNull
  public final SupperTextView tvAvgScoreFlag;

  @NonNull
  public final SupperTextView tvAvgScoreText;

  @NonNull
  public final SupperTextView tvAvgTime;

  @NonNull
  public final SupperTextView tvAvgTimeFlag;

  @NonNull
  public final SupperTextView tvTotalCount;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected TestStatisticalAnalysisModel mModel;

  /**
   * Each view argument is stored in a public final field, so the references stay fixed for the
   * binding's lifetime; _localFieldCount is the number of observables the subclass watches.
   */
  protected FragmentTestStatisticalAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HistogramView hv, ImageView ivNoData, LinearLayout llHeader,
      SmartRefreshLayout refreshData, RecyclerView rvList, SupperTextView tvAnalysisText,
      SupperTextView tvAvgScore, SupperTextView tvAvgScoreFlag, SupperTextView tvAvgScoreText,
      SupperTextView tvAvgTime, SupperTextView tvAvgTimeFlag, SupperTextView tvTotalCount,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hv = hv;
    this.ivNoData = ivNoData;
    this.llHeader = llHeader;
    this.refreshData = refreshData;
    this.rvList = rvList;
    this.tvAnalysisText = tvAnalysisText;
    this.tvAvgScore = tvAvgScore;
    this.tvAvgScoreFlag = tvAvgScoreFlag;
    this.tvAvgScoreText = tvAvgScoreText;
    this.tvAvgTime = tvAvgTime;
    this.tvAvgTimeFlag = tvAvgTimeFlag;
    this.tvTotalCount = tvTotalCount;
    this.viewLoad = viewLoad;
  }

  /**
   * The implementation decides whether setting the model marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable TestStatisticalAnalysisModel model);

  @Nullable
  public TestStatisticalAnalysisModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTestStatisticalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestStatisticalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentTestStatisticalAnalysisBinding>inflateInternal(inflater, R.layout.fragment_test_statistical_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestStatisticalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestStatisticalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<FragmentTestStatisticalAnalysisBinding>inflateInternal(inflater, R.layout.fragment_test_statistical_analysis, null, false, component);
  }

  public static FragmentTestStatisticalAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestStatisticalAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime uses the layout id to pick the matching binding; the cast holds only if the view
    // was inflated from fragment_test_statistical_analysis.
    return (FragmentTestStatisticalAnalysisBinding)bind(component, view, R.layout.fragment_test_statistical_analysis);
  }
}

/*
 * Holds typed handles to the views of the fragment_learning_statistics_test_t layout: a title bar,
 * a refresh container, a horizontally scrolling header with sort icons, two lists, edit and batch
 * controls, a footer and a load placeholder. It also has the static entry points that inflate or
 * bind that layout. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which hand the layout id to ViewDataBinding. Views
 * arrive once through the constructor and are final. The model sits in a protected field written
 * by the concrete subclass and read by getModel. The view_load layout included in this screen has
 * no public field here; the concrete class keeps its binding privately.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.LearningStatisticsTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentLearningStatisticsTestTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivStudentIdSort;

  @NonNull
  public final ImageView ivStudentLearnProcessSort;

  @NonNull
  public final ImageView ivStudentLearnTimeSort;

  @NonNull
  public final ImageView ivTestAverageScoreSort;

  @NonNull
  public final LinearLayout llEditTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOperationList;

  /**
   * Despite the rv prefix this handle is typed as a LinearLayout, distinct from the RecyclerView
   * rvOperationList.
   */
  @NonNull
  public final LinearLayout rvOperationListView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBatch;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvLearnTime;

  @NonNull
  public final SupperTextView tvParticipationIn;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentId;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvTestAverageScore;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewFooter;

  @NonNull
  public final Space viewLoad;

  /**
   * Null until the subclass's setModel stores a value.
   */
  @Bindable
  protected LearningStatisticsTModel mModel;

  /**
   * Parameters follow alphabetical field order, and the concrete class casts and passes array
   * slots in exactly this order. Reordering a parameter here without the same change there assigns
   * a wrong view or fails a cast.
   */
  protected FragmentLearningStatisticsTestTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, CheckBox cbSelectAll, ClassicsFooter classicsFooter,
      HorizontalScrollView hsv, ImageView ivNoData, ImageView ivScore, ImageView ivStudentIdSort,
      ImageView ivStudentLearnProcessSort, ImageView ivStudentLearnTimeSort,
      ImageView ivTestAverageScoreSort, LinearLayout llEditTop, LinearLayout llTop,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvOperationList,
      LinearLayout rvOperationListView, TitleBar title, SupperTextView tvBatch,
      SupperTextView tvEdit, SupperTextView tvLearnTime, SupperTextView tvParticipationIn,
      SupperTextView tvScore, SupperTextView tvSerialNumber, SupperTextView tvStudentId,
      SupperTextView tvStudentName, SupperTextView tvTestAverageScore, View viewFooter,
      Space viewLoad) {
    // The field count passed up tells the base class how many observable fields this binding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.hsv = hsv;
    this.ivNoData = ivNoData;
    this.ivScore = ivScore;
    this.ivStudentIdSort = ivStudentIdSort;
    this.ivStudentLearnProcessSort = ivStudentLearnProcessSort;
    this.ivStudentLearnTimeSort = ivStudentLearnTimeSort;
    this.ivTestAverageScoreSort = ivTestAverageScoreSort;
    this.llEditTop = llEditTop;
    this.llTop = llTop;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvOperationList = rvOperationList;
    this.rvOperationListView = rvOperationListView;
    this.title = title;
    this.tvBatch = tvBatch;
    this.tvEdit = tvEdit;
    this.tvLearnTime = tvLearnTime;
    this.tvParticipationIn = tvParticipationIn;
    this.tvScore = tvScore;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
    this.tvTestAverageScore = tvTestAverageScore;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
  }

  /**
   * Abstract so the concrete binding decides what else storing a model triggers.
   */
  public abstract void setModel(@Nullable LearningStatisticsTModel model);

  @Nullable
  public LearningStatisticsTModel getModel() {
    // Returns the stored model as is, null when none was set.
    return mModel;
  }

  @NonNull
  public static FragmentLearningStatisticsTestTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningStatisticsTestTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentLearningStatisticsTestTBinding>inflateInternal(inflater, R.layout.fragment_learning_statistics_test_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearningStatisticsTestTBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningStatisticsTestTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // in a container.
    return ViewDataBinding.<FragmentLearningStatisticsTestTBinding>inflateInternal(inflater, R.layout.fragment_learning_statistics_test_t, null, false, component);
  }

  public static FragmentLearningStatisticsTestTBinding bind(@NonNull View view) {
    // Same as the two-argument deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearningStatisticsTestTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_learning_statistics_test_t.
    return (FragmentLearningStatisticsTestTBinding)bind(component, view, R.layout.fragment_learning_statistics_test_t);
  }
}

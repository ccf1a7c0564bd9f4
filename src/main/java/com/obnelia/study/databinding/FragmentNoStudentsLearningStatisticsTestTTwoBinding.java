/*
 * Declares the refresh layout, footer, a nested binding for a list-or-empty layout, a check row
 * and a loading spacer for fragment_no_students_learning_statistics_test_t_two, plus factories
 * that inflate or bind that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal or bind with this
 * layout id. A subclass provides setModel and the view lookup.
 */
package com.obnelia.study.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.NoLearningStatisticsStudentsTModel;

/**
 * Binding whose model variable no view reads. It exposes refresh, footer and list views directly.
 */
public abstract class FragmentNoStudentsLearningStatisticsTestTTwoBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;
  /**
   * A whole nested binding for an included layout rather than a single view. Its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;
  @NonNull
  public final LinearLayout llCheck;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
  @NonNull
  public final Space viewLoad;

  /**
   * Holds the model for getModel. Storing it and any rebind are left to the subclass's setModel.
   */
  @Bindable
  protected NoLearningStatisticsStudentsTModel mModel;

  /**
   * The subclass must pass the views in this parameter order; each one is stored once as a final
   * field.
   */
  protected FragmentNoStudentsLearningStatisticsTestTTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter
      , LayoutListLoadNodataBinding list
      , LinearLayout llCheck
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
      , Space viewLoad
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.list = list;
    this.llCheck = llCheck;
    this.refresh = refresh;
    this.viewLoad = viewLoad;
  }

  public abstract void setModel(@Nullable NoLearningStatisticsStudentsTModel model);

  @Nullable
  public NoLearningStatisticsStudentsTModel getModel() {
    return mModel;
  }
  @NonNull
  public static FragmentNoStudentsLearningStatisticsTestTTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentNoStudentsLearningStatisticsTestTTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNoStudentsLearningStatisticsTestTTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return (FragmentNoStudentsLearningStatisticsTestTTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_students_learning_statistics_test_t_two, null, false, component);
  }
  @NonNull
  @Deprecated
  public static FragmentNoStudentsLearningStatisticsTestTTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is also added to root.
    return (FragmentNoStudentsLearningStatisticsTestTTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_students_learning_statistics_test_t_two, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentNoStudentsLearningStatisticsTestTTwoBinding bind(@NonNull android.view.View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNoStudentsLearningStatisticsTestTTwoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentNoStudentsLearningStatisticsTestTTwoBinding)bind(component, view, R.layout.fragment_no_students_learning_statistics_test_t_two);
  }
}

/*
 * Exposes the views of the learning-statistics layout plus a bindable
 * CourseLearningStatisticsTModel. Instances come from inflating
 * R.layout.activity_course_learning_statistics_t or from wrapping an existing root. All inflate
 * variants end in ViewDataBinding.inflateInternal and all bind variants end in
 * ViewDataBinding.bind, using that layout id. The model lives in mModel, is written only through
 * the abstract setModel and is read back by getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseLearningStatisticsTModel;

public abstract class ActivityCourseLearningStatisticsTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stays null until a subclass's setModel stores a value.
   */
  @Bindable
  protected CourseLearningStatisticsTModel mModel;

  protected ActivityCourseLearningStatisticsTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView, TabLayout tab, TitleBar title,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tab = tab;
    this.title = title;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable CourseLearningStatisticsTModel model);

  @Nullable
  public CourseLearningStatisticsTModel getModel() {
    return mModel;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCourseLearningStatisticsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseLearningStatisticsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseLearningStatisticsTBinding>inflateInternal(inflater, R.layout.activity_course_learning_statistics_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseLearningStatisticsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseLearningStatisticsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseLearningStatisticsTBinding>inflateInternal(inflater, R.layout.activity_course_learning_statistics_t, null, false, component);
  }

  /**
   * Expects the root view of this layout; the result is cast to this type.
   */
  public static ActivityCourseLearningStatisticsTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseLearningStatisticsTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCourseLearningStatisticsTBinding)bind(component, view, R.layout.activity_course_learning_statistics_t);
  }
}

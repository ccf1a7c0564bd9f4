/*
 * Declares the typed view handles for the fragment_spoc_achievement layout, together with the
 * static entry points that inflate or bind it. The fields are final and are set once by the
 * protected constructor, which a subclass calls with views already found in the inflated tree.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. Both
 * bind overloads go through ViewDataBinding.bind and cast the result to this type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentSpocAchievementBinding extends ViewDataBinding {
  /**
   * In the shown subclass this is slot 0, the root view itself, a pull-to-refresh container from
   * the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Ten RecyclerViews follow: pairs named One and Two per section, plus rvOne and rvTwo. This
   * class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvCourseLearnOne;

  @NonNull
  public final RecyclerView rvCourseLearnTwo;

  @NonNull
  public final RecyclerView rvExamOne;

  @NonNull
  public final RecyclerView rvExamTwo;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTaskOne;

  @NonNull
  public final RecyclerView rvTaskTwo;

  @NonNull
  public final RecyclerView rvTeachingOne;

  @NonNull
  public final RecyclerView rvTeachingTwo;

  @NonNull
  public final RecyclerView rvTwo;

  /**
   * Text views held only as references; this class binds nothing to them.
   */
  @NonNull
  public final SupperTextView tvAchievement;

  @NonNull
  public final SupperTextView tvCourseLearn;

  @NonNull
  public final SupperTextView tvExam;

  @NonNull
  public final SupperTextView tvTask;

  @NonNull
  public final SupperTextView tvTeaching;

  /**
   * Five plain View instances, kept only as references.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the shown
   * subclass passes 0. Parameters are stored exactly as received, so swapping two RecyclerView
   * arguments still compiles but wires the wrong lists.
   */
  protected FragmentSpocAchievementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvCourseLearnOne,
      RecyclerView rvCourseLearnTwo, RecyclerView rvExamOne, RecyclerView rvExamTwo,
      RecyclerView rvOne, RecyclerView rvTaskOne, RecyclerView rvTaskTwo,
      RecyclerView rvTeachingOne, RecyclerView rvTeachingTwo, RecyclerView rvTwo,
      SupperTextView tvAchievement, SupperTextView tvCourseLearn, SupperTextView tvExam,
      SupperTextView tvTask, SupperTextView tvTeaching, View viewLine, View viewLineFive,
      View viewLineFour, View viewLineThree, View viewLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvCourseLearnOne = rvCourseLearnOne;
    this.rvCourseLearnTwo = rvCourseLearnTwo;
    this.rvExamOne = rvExamOne;
    this.rvExamTwo = rvExamTwo;
    this.rvOne = rvOne;
    this.rvTaskOne = rvTaskOne;
    this.rvTaskTwo = rvTaskTwo;
    this.rvTeachingOne = rvTeachingOne;
    this.rvTeachingTwo = rvTeachingTwo;
    this.rvTwo = rvTwo;
    this.tvAchievement = tvAchievement;
    this.tvCourseLearn = tvCourseLearn;
    this.tvExam = tvExam;
    this.tvTask = tvTask;
    this.tvTeaching = tvTeaching;
    this.viewLine = viewLine;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * Uses the default component, which stays null unless the app installed one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentSpocAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates it into root (attaching only when
   * attachToRoot is true) and returns the binding for the new tree.
   */
  @Deprecated
  @NonNull
  public static FragmentSpocAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpocAchievementBinding>inflateInternal(inflater, R.layout.fragment_spoc_achievement, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSpocAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpocAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentSpocAchievementBinding>inflateInternal(inflater, R.layout.fragment_spoc_achievement, null, false, component);
  }

  /**
   * Meant for a view that is the root of fragment_spoc_achievement; the lookup result is cast down
   * from the base type.
   */
  public static FragmentSpocAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpocAchievementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view was made from this layout id.
    return (FragmentSpocAchievementBinding)bind(component, view, R.layout.fragment_spoc_achievement);
  }
}

/*
 * Declares the view holder for the student participation screen: a title bar, a tab row, a divider
 * view and a ViewPager2, with no data variables. Instances come from the inflate or bind
 * factories, which all end in the data binding library's inflation or binding for this one layout.
 * The public fields give direct access to those four views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

public abstract class ActivityDiscussionStudentJoinSituationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Stores the four views the subclass located; the subclass passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected ActivityDiscussionStudentJoinSituationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TitleBar title, View viewLine, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @NonNull
  public static ActivityDiscussionStudentJoinSituationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscussionStudentJoinSituationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityDiscussionStudentJoinSituationBinding>inflateInternal(inflater, R.layout.activity_discussion_student_join_situation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscussionStudentJoinSituationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscussionStudentJoinSituationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityDiscussionStudentJoinSituationBinding>inflateInternal(inflater, R.layout.activity_discussion_student_join_situation, null, false, component);
  }

  public static ActivityDiscussionStudentJoinSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussionStudentJoinSituationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityDiscussionStudentJoinSituationBinding)bind(component, view, R.layout.activity_discussion_student_join_situation);
  }
}

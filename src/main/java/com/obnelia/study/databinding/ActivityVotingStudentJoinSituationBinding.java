/*
 * Exposes typed references to the title bar, tab strip, divider view and ViewPager2 of the
 * activity_voting_student_join_situation layout, with no bindable variables. Every inflate and
 * bind method ends in ViewDataBinding or DataBindingUtil with that layout id. They use the default
 * binding component unless a deprecated overload passes one. The subclass fills the four fields
 * from the inflated view tree.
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

public abstract class ActivityVotingStudentJoinSituationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Each view is stored once in a final field and stays tied to the view tree it came from.
   */
  protected ActivityVotingStudentJoinSituationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TitleBar title, View viewLine, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @NonNull
  public static ActivityVotingStudentJoinSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the root view to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

  @NonNull
  @Deprecated
  public static ActivityVotingStudentJoinSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVotingStudentJoinSituationBinding>inflateInternal(inflater, R.layout.activity_voting_student_join_situation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVotingStudentJoinSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

  @NonNull
  @Deprecated
  public static ActivityVotingStudentJoinSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and has no parent until it is
    // added somewhere.
    return ViewDataBinding.<ActivityVotingStudentJoinSituationBinding>inflateInternal(inflater, R.layout.activity_voting_student_join_situation, null, false, component);
  }

  public static ActivityVotingStudentJoinSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVotingStudentJoinSituationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through DataBindingUtil with this layout id; the cast holds only if
    // view was inflated from that layout.
    return (ActivityVotingStudentJoinSituationBinding)bind(component, view, R.layout.activity_voting_student_join_situation);
  }
}

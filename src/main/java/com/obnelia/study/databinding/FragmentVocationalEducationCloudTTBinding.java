/*
 * Declares the typed view handles and the CourseModel slot for one fragment layout, and supplies
 * the static entry points that build a binding for it. inflate builds the views from the layout
 * and returns their binding, while bind wraps a view tree that was already inflated. Every
 * overload without a component argument takes the default component and forwards to the
 * component-taking variant, which names the same layout resource. The fields are final and set
 * once in the constructor, so a binding's views never change after creation. The concrete subclass
 * supplies setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.view.MyHorizontalScrollView;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentVocationalEducationCloudTTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSZJCSectionView;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final View clTypeView;

  @NonNull
  public final MyHorizontalScrollView hsv;

  @NonNull
  public final ImageView ivNewClass;

  /**
   * Unlike the other fields this holds the binding object of an included layout, not a view, so
   * that layout's own views are reached through it.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvActionType;

  @NonNull
  public final RecyclerView rvSZJCSection;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final SupperTextView tvAll;

  @NonNull
  public final SupperTextView tvJobToBeApproved;

  @NonNull
  public final SupperTextView tvMsgLabel2;

  @NonNull
  public final SupperTextView tvMsgValue;

  @NonNull
  public final SupperTextView tvMyResources;

  @NonNull
  public final SupperTextView tvPendingExamination;

  @NonNull
  public final SupperTextView tvQuestionsBank;

  @NonNull
  public final SupperTextView tvRtsp;

  @NonNull
  public final SupperTextView tvSZJCSectionAll;

  @NonNull
  public final SupperTextView tvTodayLabel;

  @NonNull
  public final SupperTextView tvTodayLabelAll;

  @NonNull
  public final View viewLine02;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Written only by a subclass's setModel and read back by getModel; stays null until a model is
   * set.
   */
  @Bindable
  protected CourseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already cast by the caller, so a type mismatch fails there, not here.
   */
  protected FragmentVocationalEducationCloudTTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSZJCSectionView, LinearLayout clTop,
      View clTypeView, MyHorizontalScrollView hsv,
      ImageView ivNewClass, LayoutListLoadNodataBinding list, SmartRefreshLayout refresh,
      RecyclerView rvActionType, RecyclerView rvSZJCSection, TabLayout tab, SupperTextView tvAll,
      SupperTextView tvJobToBeApproved, SupperTextView tvMsgLabel2, SupperTextView tvMsgValue,
      SupperTextView tvMyResources, SupperTextView tvPendingExamination,
      SupperTextView tvQuestionsBank, SupperTextView tvRtsp, SupperTextView tvSZJCSectionAll,
      SupperTextView tvTodayLabel,
      SupperTextView tvTodayLabelAll, View viewLine02, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSZJCSectionView = clSZJCSectionView;
    this.clTop = clTop;
    this.clTypeView = clTypeView;
    this.hsv = hsv;
    this.ivNewClass = ivNewClass;
    this.list = list;
    this.refresh = refresh;
    this.rvActionType = rvActionType;
    this.rvSZJCSection = rvSZJCSection;
    this.tab = tab;
    this.tvAll = tvAll;
    this.tvJobToBeApproved = tvJobToBeApproved;
    this.tvMsgLabel2 = tvMsgLabel2;
    this.tvMsgValue = tvMsgValue;
    this.tvMyResources = tvMyResources;
    this.tvPendingExamination = tvPendingExamination;
    this.tvQuestionsBank = tvQuestionsBank;
    this.tvRtsp = tvRtsp;
    this.tvSZJCSectionAll = tvSZJCSectionAll;
    this.tvTodayLabel = tvTodayLabel;
    this.tvTodayLabelAll = tvTodayLabelAll;
    this.viewLine02 = viewLine02;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable CourseModel model);

  @Nullable
  public CourseModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentVocationalEducationCloudTTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the views take root's layout parameters
    // but are left detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVocationalEducationCloudTTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding created for it, cast to this type.
    return ViewDataBinding.<FragmentVocationalEducationCloudTTBinding>inflateInternal(inflater, R.layout.fragment_vocational_education_cloud_t_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVocationalEducationCloudTTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVocationalEducationCloudTTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the returned root has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentVocationalEducationCloudTTBinding>inflateInternal(inflater, R.layout.fragment_vocational_education_cloud_t_t, null, false, component);
  }

  public static FragmentVocationalEducationCloudTTBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVocationalEducationCloudTTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view was made for this layout.
    return (FragmentVocationalEducationCloudTTBinding)bind(component, view, R.layout.fragment_vocational_education_cloud_t_t);
  }
}

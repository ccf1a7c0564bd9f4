/*
 * Holds the view references of the rapid-course announcement layout and provides static ways to
 * inflate it or bind an existing view to it. Unlike the other two bindings, this one declares no
 * model variable. Calls made without a component use DataBindingUtil's default one. They end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_rapid_course_announcement_t.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentRapidCourseAnnouncementTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvBatchDelete;

  @NonNull
  public final SupperTextView tvIntroduceAnnouncements;

  @NonNull
  public final View viewFooter;

  /**
   * Receives views already located in the inflated root and keeps them as final references.
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected FragmentRapidCourseAnnouncementTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ConstraintLayout clFloatBtn,
      ConstraintLayout cvAdd, ImageView ivAddBtn, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, SupperTextView tvBatchDelete, SupperTextView tvIntroduceAnnouncements,
      View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.clFloatBtn = clFloatBtn;
    this.cvAdd = cvAdd;
    this.ivAddBtn = ivAddBtn;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvBatchDelete = tvBatchDelete;
    this.tvIntroduceAnnouncements = tvIntroduceAnnouncements;
    this.viewFooter = viewFooter;
  }

  @NonNull
  public static FragmentRapidCourseAnnouncementTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRapidCourseAnnouncementTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rapid_course_announcement_t. attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<FragmentRapidCourseAnnouncementTBinding>inflateInternal(inflater, R.layout.fragment_rapid_course_announcement_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidCourseAnnouncementTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRapidCourseAnnouncementTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the root view.
    return ViewDataBinding.<FragmentRapidCourseAnnouncementTBinding>inflateInternal(inflater, R.layout.fragment_rapid_course_announcement_t, null, false, component);
  }

  public static FragmentRapidCourseAnnouncementTBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRapidCourseAnnouncementTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class. The view should come from
    // fragment_rapid_course_announcement_t for this cast to hold.
    return (FragmentRapidCourseAnnouncementTBinding)bind(component, view, R.layout.fragment_rapid_course_announcement_t);
  }
}

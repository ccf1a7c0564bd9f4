/*
 * Declares the view handles and the BaseViewModel slot for the activity_in_class_quick layout,
 * plus the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_in_class_quick. The bind overloads
 * instead resolve the binding for a view already inflated from that layout. A concrete subclass
 * looks up the views, passes them through the protected constructor and implements setModel, while
 * callers read the public final view fields and use setModel and getModel for the model.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract, so every instance is a subclass that does the view lookup and any binding work;
 * callers reach it through inflate or bind.
 */
public abstract class ActivityInClassQuickBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked NonNull and assigned exactly once in the constructor, so the
   * subclass must supply a view for every one of them.
   */
  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final HorizontalScrollView lCourseAndClassName;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvActivity;

  @NonNull
  public final TextView tvClassroomAnalysis;

  @NonNull
  public final SupperTextView tvCourseAndClassName;

  @NonNull
  public final SupperTextView tvCourseware;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMergeCheckIn;

  @NonNull
  public final Space viewLoad;

  /**
   * Backing field for getModel; it is written by the subclass's setModel, and the Bindable mark
   * lets property observers be told when the model changes.
   */
  @Bindable
  protected BaseViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive in the same order as the fields above and are stored unchanged.
   */
  protected ActivityInClassQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFinish, ConstraintLayout clFloatBtn, ConstraintLayout cvAdd,
      ImageView ivAddBtn, ImageView ivNoData, HorizontalScrollView lCourseAndClassName,
      ConstraintLayout main, SmartRefreshLayout refresh, RecyclerView rvList, TitleBar title,
      SupperTextView tvActivity, TextView tvClassroomAnalysis, SupperTextView tvCourseAndClassName,
      SupperTextView tvCourseware, TextView tvFinish, TextView tvMergeCheckIn, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinish = clFinish;
    this.clFloatBtn = clFloatBtn;
    this.cvAdd = cvAdd;
    this.ivAddBtn = ivAddBtn;
    this.ivNoData = ivNoData;
    this.lCourseAndClassName = lCourseAndClassName;
    this.main = main;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.tvActivity = tvActivity;
    this.tvClassroomAnalysis = tvClassroomAnalysis;
    this.tvCourseAndClassName = tvCourseAndClassName;
    this.tvCourseware = tvCourseware;
    this.tvFinish = tvFinish;
    this.tvMergeCheckIn = tvMergeCheckIn;
    this.viewLoad = viewLoad;
  }

  /**
   * The subclass decides whether storing the model also marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseViewModel model);

  /**
   * Returns whatever setModel last stored, or null before any call.
   */
  @Nullable
  public BaseViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params and the new view is not added to it.
   */
  @NonNull
  public static ActivityInClassQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation; component is typed as Object and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityInClassQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInClassQuickBinding>inflateInternal(inflater, R.layout.activity_in_class_quick, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached until the caller adds it.
   */
  @NonNull
  public static ActivityInClassQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInClassQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInClassQuickBinding>inflateInternal(inflater, R.layout.activity_in_class_quick, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_in_class_quick, using the default
   * component.
   */
  public static ActivityInClassQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInClassQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout; a view from another layout does not
    // yield this type.
    return (ActivityInClassQuickBinding)bind(component, view, R.layout.activity_in_class_quick);
  }
}

/*
 * Declares the views and model variable for the activity_class_detail layout, exposing thirteen
 * views as public final fields that the constructor sets once. mModel holds a SpocCourseBean that
 * subclasses assign through the abstract setModel, and getModel returns it as it stands. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view tree. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityClassDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClass;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView goCourseDetail;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClassList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvClassName;

  @NonNull
  public final SupperTextView tvClassNameLabel;

  @NonNull
  public final SupperTextView tvCourseName;

  @NonNull
  public final SupperTextView tvNumberOfActivities;

  @NonNull
  public final SupperTextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvNumberOfStudents;

  @Bindable
  protected SpocCourseBean mModel;

  /**
   * Only stores the views it is given. _localFieldCount tells the base class how many observed
   * slots to allocate.
   */
  protected ActivityClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClass, ConstraintLayout clTop, ImageView goCourseDetail,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvClassList, TitleBar title,
      SupperTextView tvClassName, SupperTextView tvClassNameLabel, SupperTextView tvCourseName,
      SupperTextView tvNumberOfActivities, SupperTextView tvNumberOfClasses,
      SupperTextView tvNumberOfStudents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClass = clClass;
    this.clTop = clTop;
    this.goCourseDetail = goCourseDetail;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvClassList = rvClassList;
    this.title = title;
    this.tvClassName = tvClassName;
    this.tvClassNameLabel = tvClassNameLabel;
    this.tvCourseName = tvCourseName;
    this.tvNumberOfActivities = tvNumberOfActivities;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvNumberOfStudents = tvNumberOfStudents;
  }

  /**
   * Left to the subclass; the annotation permits a null bean.
   */
  public abstract void setModel(@Nullable SpocCourseBean Model);

  /**
   * Returns mModel as it stands, which is null before any assignment.
   */
  @Nullable
  public SpocCourseBean getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added under root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassDetailBinding>inflateInternal(inflater, R.layout.activity_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityClassDetailBinding>inflateInternal(inflater, R.layout.activity_class_detail, null, false, component);
  }

  public static ActivityClassDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_class_detail layout for the cast to this type
    // to succeed.
    return (ActivityClassDetailBinding)bind(component, view, R.layout.activity_class_detail);
  }
}

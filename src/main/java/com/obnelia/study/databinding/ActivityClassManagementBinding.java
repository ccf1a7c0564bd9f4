/*
 * Holds typed references to the views of the class management screen and one bindable
 * SpocClassBeanT model, and offers static factories that either inflate
 * R.layout.activity_class_management or wrap a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, which build the
 * concrete binding for the layout. This class only stores the views and declares setModel as
 * abstract. Callers read the public final view fields and call setModel to push data into the
 * bound text views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityClassManagementBinding extends ViewDataBinding {
  @NonNull
  public final View clDataStatistics;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivClassInfo;

  @NonNull
  public final ImageView ivClassStu;

  @NonNull
  public final ImageView ivOnlineInteraction;

  @NonNull
  public final ImageView ivStatisticalAnalysis;

  @NonNull
  public final LinearLayout llClassInfo;

  @NonNull
  public final LinearLayout llClassStu;

  @NonNull
  public final LinearLayout llOnlineInteraction;

  @NonNull
  public final LinearLayout llStatisticalAnalysis;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvClassInfo;

  @NonNull
  public final SupperTextView tvClassName;

  @NonNull
  public final SupperTextView tvCourseName;

  @NonNull
  public final SupperTextView tvNumberOfActivities;

  @NonNull
  public final SupperTextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvNumberOfStudents;

  @NonNull
  public final SupperTextView tvSettings;

  @NonNull
  public final SupperTextView tvType;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Written only by the subclass's setModel and returned unchanged by getModel, so it stays null
   * until setModel is called with a value.
   */
  @Bindable
  protected SpocClassBeanT mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. Each
   * view argument is stored in the field of the same name, so the subclass must pass the views in
   * exactly this parameter order.
   */
  protected ActivityClassManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clDataStatistics, ImageView ivAdd, ImageView ivArrowRight, ImageView ivClassInfo,
      ImageView ivClassStu, ImageView ivOnlineInteraction, ImageView ivStatisticalAnalysis,
      LinearLayout llClassInfo, LinearLayout llClassStu, LinearLayout llOnlineInteraction,
      LinearLayout llStatisticalAnalysis, TabLayout tab, TitleBar title, SupperTextView tvClassInfo,
      SupperTextView tvClassName, SupperTextView tvCourseName, SupperTextView tvNumberOfActivities,
      SupperTextView tvNumberOfClasses, SupperTextView tvNumberOfStudents, SupperTextView tvSettings,
      SupperTextView tvType, View view01, View view02, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDataStatistics = clDataStatistics;
    this.ivAdd = ivAdd;
    this.ivArrowRight = ivArrowRight;
    this.ivClassInfo = ivClassInfo;
    this.ivClassStu = ivClassStu;
    this.ivOnlineInteraction = ivOnlineInteraction;
    this.ivStatisticalAnalysis = ivStatisticalAnalysis;
    this.llClassInfo = llClassInfo;
    this.llClassStu = llClassStu;
    this.llOnlineInteraction = llOnlineInteraction;
    this.llStatisticalAnalysis = llStatisticalAnalysis;
    this.tab = tab;
    this.title = title;
    this.tvClassInfo = tvClassInfo;
    this.tvClassName = tvClassName;
    this.tvCourseName = tvCourseName;
    this.tvNumberOfActivities = tvNumberOfActivities;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvNumberOfStudents = tvNumberOfStudents;
    this.tvSettings = tvSettings;
    this.tvType = tvType;
    this.view01 = view01;
    this.view02 = view02;
    this.vp2 = vp2;
  }

  /**
   * The subclass implementation also registers the model for change notifications and schedules a
   * rebind, so plain field assignment is not enough.
   */
  public abstract void setModel(@Nullable SpocClassBeanT model);

  @Nullable
  public SpocClassBeanT getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * as with LayoutInflater.
   */
  @NonNull
  public static ActivityClassManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_class_management and builds the binding over it; a null component is passed
   * through as is.
   */
  @Deprecated
  @NonNull
  public static ActivityClassManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassManagementBinding>inflateInternal(inflater, R.layout.activity_class_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root must be added to a
   * container by the caller.
   */
  @NonNull
  public static ActivityClassManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassManagementBinding>inflateInternal(inflater, R.layout.activity_class_management, null, false, component);
  }

  /**
   * For a view already inflated from activity_class_management; the cast below relies on the base
   * bind returning this binding type for that layout id.
   */
  public static ActivityClassManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassManagementBinding)bind(component, view, R.layout.activity_class_management);
  }
}

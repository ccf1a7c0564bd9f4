/*
 * Holds typed references to the views of the fragment_quick_course_before_class_t layout, plus a
 * bindable model of type ClassBodyModelT. Each static inflate and bind overload ends in a
 * ViewDataBinding call that builds the concrete binding for that layout resource. That binding
 * then hands its views to the protected constructor. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the ones that take it. Storing the model is
 * left to a subclass through the abstract setModel, while getModel only reads the stored field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentQuickCourseBeforeClassTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout clInClassEvaluation;

  @NonNull
  public final ConstraintLayout clPreClassRequirements;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llVipTip;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final SupperTextView tvActivity;

  @NonNull
  public final SupperTextView tvCourseware;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final SupperTextView tvNumberOfPeopleViewed;

  @NonNull
  public final SupperTextView tvPreClassRequirements;

  @NonNull
  public final SupperTextView tvPreClassRequirementsBody;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTip;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvView;

  @NonNull
  public final Space viewLoad;

  /**
   * Only a subclass's setModel writes this field. getModel returns it as last stored, which is
   * null before any model is set.
   */
  @Bindable
  protected ClassBodyModelT mModel;

  /**
   * The constructor only stores the views. _localFieldCount goes to ViewDataBinding, which uses it
   * to size its per-field observer slots.
   */
  protected FragmentQuickCourseBeforeClassTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFinish, ConstraintLayout clFloatBtn,
      ConstraintLayout clInClassEvaluation, ConstraintLayout clPreClassRequirements,
      ConstraintLayout cvAdd, ImageView ivAddBtn, ImageView ivCourseware, ImageView ivNoData,
      ImageView ivVip, LinearLayout llVipTip, SmartRefreshLayout refresh, RecyclerView rvAnnex,
      RecyclerView rvClass, SupperTextView tvActivity, SupperTextView tvCourseware,
      SupperTextView tvDetail, SupperTextView tvEdit, TextView tvFinish,
      SupperTextView tvNumberOfPeopleViewed, SupperTextView tvPreClassRequirements,
      SupperTextView tvPreClassRequirementsBody, SupperTextView tvTime, SupperTextView tvTip,
      SupperTextView tvTitle, SupperTextView tvView, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinish = clFinish;
    this.clFloatBtn = clFloatBtn;
    this.clInClassEvaluation = clInClassEvaluation;
    this.clPreClassRequirements = clPreClassRequirements;
    this.cvAdd = cvAdd;
    this.ivAddBtn = ivAddBtn;
    this.ivCourseware = ivCourseware;
    this.ivNoData = ivNoData;
    this.ivVip = ivVip;
    this.llVipTip = llVipTip;
    this.refresh = refresh;
    this.rvAnnex = rvAnnex;
    this.rvClass = rvClass;
    this.tvActivity = tvActivity;
    this.tvCourseware = tvCourseware;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvNumberOfPeopleViewed = tvNumberOfPeopleViewed;
    this.tvPreClassRequirements = tvPreClassRequirements;
    this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.viewLoad = viewLoad;
  }

  /**
   * This is left abstract so the concrete binding can mark the model dirty and schedule a rebind
   * as part of storing it.
   */
  public abstract void setModel(@Nullable ClassBodyModelT model);

  @Nullable
  public ClassBodyModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuickCourseBeforeClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here. root lends layout parameters, and when attachToRoot
    // is true it also receives the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_quick_course_before_class_t, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQuickCourseBeforeClassTBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because ViewDataBinding maps this layout resource to this binding type.
    return (FragmentQuickCourseBeforeClassTBinding)ViewDataBinding.<FragmentQuickCourseBeforeClassTBinding>inflateInternal(inflater, R.layout.fragment_quick_course_before_class_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickCourseBeforeClassTBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root view is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_quick_course_before_class_t, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQuickCourseBeforeClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same inflateInternal call as the rooted overload, with root null and
    // attachToRoot false.
    return (FragmentQuickCourseBeforeClassTBinding)ViewDataBinding.<FragmentQuickCourseBeforeClassTBinding>inflateInternal(inflater, R.layout.fragment_quick_course_before_class_t, null, false, component);
  }

  public static FragmentQuickCourseBeforeClassTBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentQuickCourseBeforeClassTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates for the view.
    return (FragmentQuickCourseBeforeClassTBinding)bind(component, view, R.layout.fragment_quick_course_before_class_t);
  }
}

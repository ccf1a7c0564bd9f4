/*
 * Gives typed access to the views of the fragment_before_class_t layout, together with one
 * bindable ClassBodyModelT. The static inflate and bind methods delegate to ViewDataBinding with
 * that layout resource. They return a subclass that supplies every view through the protected
 * constructor. setModel is left abstract for that subclass to implement, and getModel returns what
 * it stored.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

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

/**
 * Obtained only through inflate or bind; each final view field is filled once during construction
 * and can be read from any code that holds the binding.
 */
public abstract class FragmentBeforeClassTBinding extends ViewDataBinding {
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
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEdit;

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

  @Bindable
  protected ClassBodyModelT mModel;

  /**
   * Parameter order is the contract with the subclass: each view must arrive already cast to the
   * declared type, and a swapped pair of same-typed views would compile but bind the wrong
   * widgets.
   */
  protected FragmentBeforeClassTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFloatBtn, ConstraintLayout clInClassEvaluation,
      ConstraintLayout clPreClassRequirements, ConstraintLayout cvAdd, ImageView ivAddBtn,
      ImageView ivCourseware, ImageView ivNoData, ImageView ivVip, LinearLayout llVipTip,
      SmartRefreshLayout refresh, RecyclerView rvAnnex, RecyclerView rvClass,
      SupperTextView tvDetail, SupperTextView tvEdit, SupperTextView tvNumberOfPeopleViewed,
      SupperTextView tvPreClassRequirements, SupperTextView tvPreClassRequirementsBody,
      SupperTextView tvTime, SupperTextView tvTip, SupperTextView tvTitle, SupperTextView tvView,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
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
   * Null is allowed and clears the model; whether any view updates as a result depends on the
   * subclass's implementation.
   */
  public abstract void setModel(@Nullable ClassBodyModelT model);

  @Nullable
  public ClassBodyModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBeforeClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, so adapters registered there also
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeforeClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_before_class_t under root; with attachToRoot false, root only supplies
    // layout parameters and the caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentBeforeClassTBinding>inflateInternal(inflater, R.layout.fragment_before_class_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeforeClassTBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the returned hierarchy is neither attached nor given container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeforeClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach are what make the parentless overloads produce a detached
    // hierarchy.
    return ViewDataBinding.<FragmentBeforeClassTBinding>inflateInternal(inflater, R.layout.fragment_before_class_t, null, false, component);
  }

  public static FragmentBeforeClassTBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeforeClassTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view was inflated from fragment_before_class_t;
    // ViewDataBinding.bind looks up the binding for that layout resource.
    return (FragmentBeforeClassTBinding)bind(component, view, R.layout.fragment_before_class_t);
  }
}

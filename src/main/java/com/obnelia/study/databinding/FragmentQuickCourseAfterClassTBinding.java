/*
 * Declares typed handles to the views of layout fragment_quick_course_after_class_t, plus a
 * bindable ClassBodyModelT slot. A subclass supplies the views through the constructor and
 * implements setModel. The static inflate and bind overloads without a component forward to the
 * ones that take a component, which inflate or attach this layout resource through
 * ViewDataBinding.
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

/**
 * Abstract because setModel and the binding logic live in the implementing subclass; callers
 * obtain an instance only through inflate or bind.
 */
public abstract class FragmentQuickCourseAfterClassTBinding extends ViewDataBinding {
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
  public final SupperTextView tvClassroomAnalytics;

  @NonNull
  public final SupperTextView tvCourseware;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvEvaluationDetail;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final SupperTextView tvMergeCheckIn;

  @NonNull
  public final SupperTextView tvNumberOfPeopleViewed;

  @NonNull
  public final SupperTextView tvPreClassRequirements;

  @NonNull
  public final SupperTextView tvPreClassRequirementsBody;

  @NonNull
  public final SupperTextView tvStudentEvaluation;

  @NonNull
  public final SupperTextView tvTip;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected ClassBodyModelT mModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments are
   * matched by position, so the subclass must pass them in exactly this order.
   */
  protected FragmentQuickCourseAfterClassTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFinish, ConstraintLayout clFloatBtn,
      ConstraintLayout clInClassEvaluation, ConstraintLayout clPreClassRequirements,
      ConstraintLayout cvAdd, ImageView ivAddBtn, ImageView ivCourseware, ImageView ivNoData,
      ImageView ivVip, LinearLayout llVipTip, SmartRefreshLayout refresh, RecyclerView rvAnnex,
      RecyclerView rvClass, SupperTextView tvActivity, SupperTextView tvClassroomAnalytics,
      SupperTextView tvCourseware, SupperTextView tvDetail, SupperTextView tvEdit,
      SupperTextView tvEvaluationDetail, TextView tvFinish, SupperTextView tvMergeCheckIn,
      SupperTextView tvNumberOfPeopleViewed, SupperTextView tvPreClassRequirements,
      SupperTextView tvPreClassRequirementsBody, SupperTextView tvStudentEvaluation,
      SupperTextView tvTip, Space viewLoad) {
    // The base class is set up before the view fields are stored, so its tracking is ready once
    // the subclass constructor continues.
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
    this.tvClassroomAnalytics = tvClassroomAnalytics;
    this.tvCourseware = tvCourseware;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvEvaluationDetail = tvEvaluationDetail;
    this.tvFinish = tvFinish;
    this.tvMergeCheckIn = tvMergeCheckIn;
    this.tvNumberOfPeopleViewed = tvNumberOfPeopleViewed;
    this.tvPreClassRequirements = tvPreClassRequirements;
    this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
    this.tvStudentEvaluation = tvStudentEvaluation;
    this.tvTip = tvTip;
    this.viewLoad = viewLoad;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind, not to bind it
   * immediately.
   */
  public abstract void setModel(@Nullable ClassBodyModelT Model);

  /**
   * Stays null until setModel has been called.
   */
  @Nullable
  public ClassBodyModelT getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentQuickCourseAfterClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickCourseAfterClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every overload inflates
    // fragment_quick_course_after_class_t.
    return ViewDataBinding.<FragmentQuickCourseAfterClassTBinding>inflateInternal(inflater, R.layout.fragment_quick_course_after_class_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentQuickCourseAfterClassTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickCourseAfterClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentQuickCourseAfterClassTBinding>inflateInternal(inflater, R.layout.fragment_quick_course_after_class_t, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view instead of inflating a new one.
   */
  public static FragmentQuickCourseAfterClassTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickCourseAfterClassTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is created for the view, and the result is
    // cast to this type.
    return (FragmentQuickCourseAfterClassTBinding)bind(component, view, R.layout.fragment_quick_course_after_class_t);
  }
}

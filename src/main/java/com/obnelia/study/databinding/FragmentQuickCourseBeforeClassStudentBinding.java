/*
 * Holds typed references to the views of the fragment_quick_course_before_class_student layout,
 * plus a bindable model of type ClassBodyModelStudentQuickForCommon. Each static inflate and bind
 * method ends in a ViewDataBinding call that builds the concrete binding for that layout resource.
 * That concrete binding then passes its views into the protected constructor. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Storing the model is left to a subclass through setModel, and getModel only reads it
 * back.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassBodyModelStudentQuickForCommon;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentQuickCourseBeforeClassStudentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clInClassEvaluation;

  @NonNull
  public final ConstraintLayout clPreClassRequirements;

  /**
   * The concrete binding keeps this EditText's text in step with model.keyValue in both
   * directions, so user input and LiveData changes reach each other.
   */
  @NonNull
  public final EditText etSearch;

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
  public final ImageView search;

  @NonNull
  public final SupperTextView tvActivity;

  @NonNull
  public final SupperTextView tvCourseware;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvDropDown;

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

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * This field is protected so the subclass's setModel can write it. It stays null until a model
   * is supplied, and getModel returns whatever was last stored, including null.
   */
  @Bindable
  protected ClassBodyModelStudentQuickForCommon mModel;

  /**
   * The constructor only assigns fields. _localFieldCount goes to ViewDataBinding to size its
   * per-field observer slots, and the concrete binding passes 1 for its single observed LiveData.
   */
  protected FragmentQuickCourseBeforeClassStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clFinish,
      ConstraintLayout clInClassEvaluation, ConstraintLayout clPreClassRequirements,
      EditText etSearch, ImageView ivCourseware, ImageView ivNoData, ImageView ivVip,
      LinearLayout llVipTip, SmartRefreshLayout refresh, RecyclerView rvAnnex, RecyclerView rvClass,
      ImageView search, SupperTextView tvActivity, SupperTextView tvCourseware,
      SupperTextView tvDetail, SupperTextView tvDropDown, SupperTextView tvEdit, TextView tvFinish,
      SupperTextView tvNumberOfPeopleViewed, SupperTextView tvPreClassRequirements,
      SupperTextView tvPreClassRequirementsBody, SupperTextView tvTime, SupperTextView tvTip,
      SupperTextView tvTitle, SupperTextView tvView, Space viewLoad, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFinish = clFinish;
    this.clInClassEvaluation = clInClassEvaluation;
    this.clPreClassRequirements = clPreClassRequirements;
    this.etSearch = etSearch;
    this.ivCourseware = ivCourseware;
    this.ivNoData = ivNoData;
    this.ivVip = ivVip;
    this.llVipTip = llVipTip;
    this.refresh = refresh;
    this.rvAnnex = rvAnnex;
    this.rvClass = rvClass;
    this.search = search;
    this.tvActivity = tvActivity;
    this.tvCourseware = tvCourseware;
    this.tvDetail = tvDetail;
    this.tvDropDown = tvDropDown;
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
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * This is abstract because storing the model also has to set a dirty bit and request a rebind,
   * which only the concrete binding can do.
   */
  public abstract void setModel(@Nullable ClassBodyModelStudentQuickForCommon model);

  @Nullable
  public ClassBodyModelStudentQuickForCommon getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuickCourseBeforeClassStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here so callers need not pass one. root lends layout
    // parameters, and when attachToRoot is true the inflated view is also added to it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_quick_course_before_class_student, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQuickCourseBeforeClassStudentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. The cast holds because
    // this resource is mapped to this binding type.
    return (FragmentQuickCourseBeforeClassStudentBinding)ViewDataBinding.<FragmentQuickCourseBeforeClassStudentBinding>inflateInternal(inflater, R.layout.fragment_quick_course_before_class_student, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickCourseBeforeClassStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This forwards with no parent, so the inflated root view is not attached and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_quick_course_before_class_student, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQuickCourseBeforeClassStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same inflateInternal path as the rooted overload, with root fixed to null and
    // attachToRoot to false.
    return (FragmentQuickCourseBeforeClassStudentBinding)ViewDataBinding.<FragmentQuickCourseBeforeClassStudentBinding>inflateInternal(inflater, R.layout.fragment_quick_course_before_class_student, null, false, component);
  }

  public static FragmentQuickCourseBeforeClassStudentBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentQuickCourseBeforeClassStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the given view.
    return (FragmentQuickCourseBeforeClassStudentBinding)bind(component, view, R.layout.fragment_quick_course_before_class_student);
  }
}

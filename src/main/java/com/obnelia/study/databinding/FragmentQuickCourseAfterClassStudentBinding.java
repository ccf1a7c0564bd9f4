/*
 * Holds typed references to the views of the layout fragment_quick_course_after_class_student and
 * the ClassBodyModelStudentQuickForCommon bound to it, and provides static factories that inflate
 * that layout or bind an existing hierarchy to it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal or bind with this layout's id. A concrete subclass resolves
 * every view, hands them to the constructor, and implements setModel. getModel only reads back the
 * model that setModel stored in mModel.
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

@SuppressWarnings("unchecked")
public abstract class FragmentQuickCourseAfterClassStudentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clInClassEvaluation;

  @NonNull
  public final ConstraintLayout clPreClassRequirements;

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
  public final SupperTextView tvEvaluationDetail;

  @NonNull
  public final TextView tvFinish;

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

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected ClassBodyModelStudentQuickForCommon mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in exactly this order, already resolved from the layout, because each one is
   * assigned to the final field at the same position with no lookup or check.
   */
  protected FragmentQuickCourseAfterClassStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clFinish,
      ConstraintLayout clInClassEvaluation, ConstraintLayout clPreClassRequirements,
      EditText etSearch, ImageView ivCourseware, ImageView ivNoData, ImageView ivVip,
      LinearLayout llVipTip, SmartRefreshLayout refresh, RecyclerView rvAnnex, RecyclerView rvClass,
      ImageView search, SupperTextView tvActivity, SupperTextView tvCourseware,
      SupperTextView tvDetail, SupperTextView tvDropDown, SupperTextView tvEdit,
      SupperTextView tvEvaluationDetail, TextView tvFinish, SupperTextView tvNumberOfPeopleViewed,
      SupperTextView tvPreClassRequirements, SupperTextView tvPreClassRequirementsBody,
      SupperTextView tvStudentEvaluation, SupperTextView tvTip, Space viewLoad, View viewSearch,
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
    this.tvEvaluationDetail = tvEvaluationDetail;
    this.tvFinish = tvFinish;
    this.tvNumberOfPeopleViewed = tvNumberOfPeopleViewed;
    this.tvPreClassRequirements = tvPreClassRequirements;
    this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
    this.tvStudentEvaluation = tvStudentEvaluation;
    this.tvTip = tvTip;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Subclasses are expected to store the model in mModel and request a rebind so the views reflect
   * it.
   */
  public abstract void setModel(@Nullable ClassBodyModelStudentQuickForCommon model);

  /**
   * Returns null before any setModel call, or after setModel(null).
   */
  @Nullable
  public ClassBodyModelStudentQuickForCommon getModel() {
    return mModel;
  }

  /**
   * Inflates with root as the parent; when attachToRoot is false, root only supplies layout
   * parameters and the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentQuickCourseAfterClassStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickCourseAfterClassStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what makes inflateInternal produce a binding of this type; the
    // component argument selects which binding adapters are used.
    return ViewDataBinding.<FragmentQuickCourseAfterClassStudentBinding>inflateInternal(inflater, R.layout.fragment_quick_course_after_class_student, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickCourseAfterClassStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickCourseAfterClassStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave attaching the returned root view to the caller.
    return ViewDataBinding.<FragmentQuickCourseAfterClassStudentBinding>inflateInternal(inflater, R.layout.fragment_quick_course_after_class_student, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_quick_course_after_class_student
   * hierarchy; the default component supplies the binding adapters.
   */
  public static FragmentQuickCourseAfterClassStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickCourseAfterClassStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the base bind is asked for this exact layout id and so returns a
    // binding for it.
    return (FragmentQuickCourseAfterClassStudentBinding)bind(component, view, R.layout.fragment_quick_course_after_class_student);
  }
}

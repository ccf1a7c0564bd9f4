/*
 * Base binding for the fragment_quick_course_in_class_student layout: it holds public final
 * references to that layout's views and a bindable ClassBodyModelStudentQuickForCommon model. The
 * constructor only stores the view references it is handed, and setModel is left for the
 * implementing subclass. The static inflate and bind methods all lead to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_quick_course_in_class_student.
 * Overloads without a component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class FragmentQuickCourseInClassStudentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CardView inClassCardView;

  @NonNull
  public final ImageView inClassImag;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout llOption;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvActivity;

  @NonNull
  public final SupperTextView tvCourseware;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvExportCourse;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final SupperTextView tvMergeCheckIn;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected ClassBodyModelStudentQuickForCommon mModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the implementation
   * uses. View arguments are matched by position, so callers must pass them in exactly this order.
   */
  protected FragmentQuickCourseInClassStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFinish, EditText etSearch, CardView inClassCardView,
      ImageView inClassImag, ImageView ivNoData, ConstraintLayout llOption,
      SmartRefreshLayout refresh, RecyclerView rvClass, ImageView search,
      SupperTextView tvActivity, SupperTextView tvCourseware, SupperTextView tvDropDown,
      SupperTextView tvExportCourse, TextView tvFinish, SupperTextView tvMergeCheckIn,
      Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinish = clFinish;
    this.etSearch = etSearch;
    this.inClassCardView = inClassCardView;
    this.inClassImag = inClassImag;
    this.ivNoData = ivNoData;
    this.llOption = llOption;
    this.refresh = refresh;
    this.rvClass = rvClass;
    this.search = search;
    this.tvActivity = tvActivity;
    this.tvCourseware = tvCourseware;
    this.tvDropDown = tvDropDown;
    this.tvExportCourse = tvExportCourse;
    this.tvFinish = tvFinish;
    this.tvMergeCheckIn = tvMergeCheckIn;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Null is allowed. The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable ClassBodyModelStudentQuickForCommon Model);

  @Nullable
  public ClassBodyModelStudentQuickForCommon getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static FragmentQuickCourseInClassStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the root view
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuickCourseInClassStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickCourseInClassStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and builds the binding. attachToRoot has the same meaning as in
    // LayoutInflater.mBinding.
    return ViewDataBinding.<FragmentQuickCourseInClassStudentBinding>inflateInternal(inflater, R.layout.fragment_quick_course_in_class_student, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuickCourseInClassStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to anything,
    // and no container layout params apply to it.
    return ViewDataBinding.<FragmentQuickCourseInClassStudentBinding>inflateInternal(inflater, R.layout.fragment_quick_course_in_class_student, null, false, component);
  }

  public static FragmentQuickCourseInClassStudentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickCourseInClassStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_quick_course_in_class_student, because the base
    // bind looks the binding up by that layout id.
    return (FragmentQuickCourseInClassStudentBinding)bind(component, view, R.layout.fragment_quick_course_in_class_student);
  }
}

/*
 * Declares the view handles and the ClassBodyModelStudentQuick slot for the
 * activity_in_class_quick_student layout, along with static factories that return a binding. All
 * inflate overloads funnel into ViewDataBinding.inflateInternal with that layout id. bind resolves
 * the binding for a view already inflated from it. The concrete subclass maps the views, passes
 * them through the protected constructor and implements setModel, which is where the search field
 * gets tied to the model's keyword.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassBodyModelStudentQuick;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract, so instances are always the layout-specific subclass, obtained through inflate or
 * bind.
 */
public abstract class ActivityInClassQuickStudentBinding extends ViewDataBinding {
  /**
   * Every view field is final, NonNull and assigned once by the constructor. Of these, etSearch is
   * the one whose text the subclass binds in both directions.
   */
  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView inClassCardView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvActivity;

  @NonNull
  public final TextView tvClassroomAnalysis;

  @NonNull
  public final SupperTextView tvCourseware;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMergeCheckIn;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Written by the subclass's setModel; its mKeyWord LiveData supplies the search text and decides
   * whether the clear icon shows.
   */
  @Bindable
  protected ClassBodyModelStudentQuick mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The arguments map
   * one-to-one, in order, onto the fields above.
   */
  protected ActivityInClassQuickStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFinish, EditText etSearch,
      ImageView inClassCardView, ImageView ivNoData, ConstraintLayout main,
      SmartRefreshLayout refresh, RecyclerView rvList, ImageView search, TitleBar title,
      SupperTextView tvActivity, TextView tvClassroomAnalysis, SupperTextView tvCourseware,
      SupperTextView tvDropDown, TextView tvFinish, TextView tvMergeCheckIn, Space viewLoad,
      View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinish = clFinish;
    this.etSearch = etSearch;
    this.inClassCardView = inClassCardView;
    this.ivNoData = ivNoData;
    this.main = main;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.title = title;
    this.tvActivity = tvActivity;
    this.tvClassroomAnalysis = tvClassroomAnalysis;
    this.tvCourseware = tvCourseware;
    this.tvDropDown = tvDropDown;
    this.tvFinish = tvFinish;
    this.tvMergeCheckIn = tvMergeCheckIn;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the search field
   * picks up the new keyword.
   */
  public abstract void setModel(@Nullable ClassBodyModelStudentQuick model);

  /**
   * Null until setModel has been called.
   */
  @Nullable
  public ClassBodyModelStudentQuick getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityInClassQuickStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation; component is passed through as an Object and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityInClassQuickStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInClassQuickStudentBinding>inflateInternal(inflater, R.layout.activity_in_class_quick_student, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityInClassQuickStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit component, still with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityInClassQuickStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInClassQuickStudentBinding>inflateInternal(inflater, R.layout.activity_in_class_quick_student, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityInClassQuickStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInClassQuickStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_in_class_quick_student.
    return (ActivityInClassQuickStudentBinding)bind(component, view, R.layout.activity_in_class_quick_student);
  }
}

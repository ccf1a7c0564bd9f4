/*
 * Abstract binding for the course list layout R.layout.activity_course_ing. It exposes fourteen
 * typed view references, among them a search field, scan icons, a refreshable course list and two
 * views typed only as View, together with a bindable BaseViewModel slot. All the static inflate
 * and bind methods end in ViewDataBinding, which builds the concrete binding for that layout ID.
 * setModel is left to that concrete class.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityCourseIngBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final ImageView ivTrainingQuestionBank;

  @NonNull
  public final ImageView ivUnderstandFunction;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final Space space;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvUnderstandFunction;

  /**
   * Typed only as View, so calling methods of a View subclass needs a cast.
   */
  @NonNull
  public final View viewNoLogin;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Holds the model given to setModel, and stays null until then.
   */
  @Bindable
  protected BaseViewModel mModel;

  /**
   * Views arrive already located, in the alphabetical order of the fields; the constructor only
   * stores them.
   */
  protected ActivityCourseIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, EditText etSearch, ImageView ivNoData, ImageView ivScan,
      ImageView ivScan2, ImageView ivTrainingQuestionBank, ImageView ivUnderstandFunction,
      SmartRefreshLayout refresh, RecyclerView rvListCourse, Space space,
      SupperTextView tvDropDown, SupperTextView tvUnderstandFunction, View viewNoLogin,
      View viewSearchDividingLine) {
    // Must come first so the base class holds the root before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.ivScan = ivScan;
    this.ivScan2 = ivScan2;
    this.ivTrainingQuestionBank = ivTrainingQuestionBank;
    this.ivUnderstandFunction = ivUnderstandFunction;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.space = space;
    this.tvDropDown = tvDropDown;
    this.tvUnderstandFunction = tvUnderstandFunction;
    this.viewNoLogin = viewNoLogin;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new model triggers a rebind.
   */
  public abstract void setModel(@Nullable BaseViewModel model);

  @Nullable
  public BaseViewModel getModel() {
    // Returns the stored reference, or null if setModel has not been called.
    return mModel;
  }

  @NonNull
  public static ActivityCourseIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil to the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. The returned binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<ActivityCourseIngBinding>inflateInternal(inflater, R.layout.activity_course_ing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make the layout's layout_ attributes unresolved until
    // the view is added somewhere.
    return ViewDataBinding.<ActivityCourseIngBinding>inflateInternal(inflater, R.layout.activity_course_ing, null, false, component);
  }

  public static ActivityCourseIngBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityCourseIngBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class built for the view, and the cast narrows the result
    // to this type.
    return (ActivityCourseIngBinding)bind(component, view, R.layout.activity_course_ing);
  }
}

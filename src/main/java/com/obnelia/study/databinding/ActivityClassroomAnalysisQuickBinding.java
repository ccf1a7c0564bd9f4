/*
 * Declares the view fields and factory methods for the classroom analysis layout, whose Impl
 * subclass fills the fields from the inflated tree. The include field holds the binding of the
 * embedded layout_list_load_nodata. The inflate overloads create a new tree from
 * activity_classroom_analysis_quick, and the bind overloads attach a binding to a view that has
 * already been inflated.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

public abstract class ActivityClassroomAnalysisQuickBinding extends ViewDataBinding {
  /**
   * Callers reach the views of the included list-load/no-data layout through this child binding.
   */
  @NonNull
  public final LayoutListLoadNodataBinding include;

  /**
   * main is the root ConstraintLayout, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar title;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the other arguments
   * are stored in the fields.
   */
  protected ActivityClassroomAnalysisQuickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutListLoadNodataBinding include, ConstraintLayout main,
      TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.main = main;
    this.title = title;
  }

  @NonNull
  public static ActivityClassroomAnalysisQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomAnalysisQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityClassroomAnalysisQuickBinding>inflateInternal(inflater, R.layout.activity_classroom_analysis_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomAnalysisQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomAnalysisQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned tree is not attached, so the caller must add getRoot() to a
    // parent.
    return ViewDataBinding.<ActivityClassroomAnalysisQuickBinding>inflateInternal(inflater, R.layout.activity_classroom_analysis_quick, null, false, component);
  }

  public static ActivityClassroomAnalysisQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassroomAnalysisQuickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_classroom_analysis_quick.
    return (ActivityClassroomAnalysisQuickBinding)bind(component, view, R.layout.activity_classroom_analysis_quick);
  }
}

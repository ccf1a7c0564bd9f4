/*
 * Declares typed references to sixteen views of fragment_homework_exam_t, among them an included
 * list layout with its own binding, together with a CourseDesignModel variable, and offers the
 * static inflate and bind entry points for that layout. The constructor receives every view
 * already looked up and stores each by position, so its argument order ties it to the subclass.
 * The model sits in a protected field that getModel reads and the subclass's setModel writes; the
 * inflate and bind overloads end in ViewDataBinding with this layout's id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.CourseDesignModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_homework_exam_t: the views FragmentHomeworkExamTBindingImpl passes in this
 * order, and the model variable.
 */
public abstract class FragmentHomeworkExamTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clSortByValueContainer;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivSortByValueArrow;

  /**
   * A binding object for the included layout, not a view; its own fields give access to the views
   * inside the include.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvBatchSetTime;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final TextView tvSortByValue;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Null until setModel is called; getModel returns it as it is.
   */
  @Bindable
  protected CourseDesignModel mModel;

  protected FragmentHomeworkExamTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFloatBtn, ConstraintLayout clList, ConstraintLayout clSortByValueContainer,
      ConstraintLayout cvAdd, EditText etSearch, ImageView ivAddBtn, ImageView ivSortByValueArrow,
      LayoutListLoadNodataBinding list, SmartRefreshLayout refresh, ImageView search,
      TextView tvBatchSetTime, SupperTextView tvDropDown, TextView tvSortByValue,
      SupperTextView tvTips, View viewSearch, View viewSearchDividingLine) {
    // _localFieldCount is the number of observables the subclass watches, passed on to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFloatBtn = clFloatBtn;
    this.clList = clList;
    this.clSortByValueContainer = clSortByValueContainer;
    this.cvAdd = cvAdd;
    this.etSearch = etSearch;
    this.ivAddBtn = ivAddBtn;
    this.ivSortByValueArrow = ivSortByValueArrow;
    this.list = list;
    this.refresh = refresh;
    this.search = search;
    this.tvBatchSetTime = tvBatchSetTime;
    this.tvDropDown = tvDropDown;
    this.tvSortByValue = tvSortByValue;
    this.tvTips = tvTips;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Abstract so the layout-specific subclass decides which views the model feeds and when they
   * update.
   */
  public abstract void setModel(@Nullable CourseDesignModel model);

  @Nullable
  public CourseDesignModel getModel() {
    // Returns null before any model is set.
    return mModel;
  }

  @NonNull
  public static FragmentHomeworkExamTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeworkExamTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only and the caller attaches the view.
    return ViewDataBinding.<FragmentHomeworkExamTBinding>inflateInternal(inflater, R.layout.fragment_homework_exam_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeworkExamTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeworkExamTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from a parent are not applied.
    return ViewDataBinding.<FragmentHomeworkExamTBinding>inflateInternal(inflater, R.layout.fragment_homework_exam_t, null, false, component);
  }

  public static FragmentHomeworkExamTBinding bind(@NonNull View view) {
    // The default component is the one installed through DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkExamTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_homework_exam_t; the result is the binding
    // kept for it or a new one.
    return (FragmentHomeworkExamTBinding)bind(component, view, R.layout.fragment_homework_exam_t);
  }
}

/*
 * Exposes the views of the course creation layout as final fields and keeps a CourseSpocModelT
 * model for a concrete subclass to bind. The static inflate and bind methods create or attach the
 * binding for activity_creat_course_t. The default-component overloads delegate to the deprecated
 * ones that take an explicit component. setModel is abstract, and getModel returns the field the
 * subclass fills.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.view.SupperTextView;

/**
 * Constructor arguments are matched by position. The two ConstraintLayout, three SupperTextView
 * and two View parameters must arrive in declared order, or fields point at the wrong views.
 */
public abstract class ActivityCreatCourseTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvInRepair;

  @NonNull
  public final SupperTextView tvToday;

  @NonNull
  public final View viewNoLogin;

  @NonNull
  public final View viewSearchDividingLine;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected CourseSpocModelT mModel;

  protected ActivityCreatCourseTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTab, ConstraintLayout clTop, CardView cvAdd, EditText etSearch,
      ImageView ivScan2, TitleBar title, SupperTextView tvDropDown, SupperTextView tvInRepair,
      SupperTextView tvToday, View viewNoLogin, View viewSearchDividingLine, ViewPager2 vp2) {
    // The subclass passes the number of observable objects it tracks as local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.clTop = clTop;
    this.cvAdd = cvAdd;
    this.etSearch = etSearch;
    this.ivScan2 = ivScan2;
    this.title = title;
    this.tvDropDown = tvDropDown;
    this.tvInRepair = tvInRepair;
    this.tvToday = tvToday;
    this.viewNoLogin = viewNoLogin;
    this.viewSearchDividingLine = viewSearchDividingLine;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable CourseSpocModelT model);

  @Nullable
  public CourseSpocModelT getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCreatCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent is used
    // only for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatCourseTBinding>inflateInternal(inflater, R.layout.activity_creat_course_t, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCreatCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityCreatCourseTBinding>inflateInternal(inflater, R.layout.activity_creat_course_t, null, false, component);
  }

  /**
   * The view must have been inflated from activity_creat_course_t.
   */
  public static ActivityCreatCourseTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatCourseTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreatCourseTBinding)bind(component, view, R.layout.activity_creat_course_t);
  }
}

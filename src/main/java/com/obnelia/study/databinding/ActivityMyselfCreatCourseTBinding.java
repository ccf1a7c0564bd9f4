/*
 * Declares the views and the CourseSpocModelT variable for the activity_myself_creat_course_t
 * layout, together with static factories that inflate or bind that layout. A subclass receives the
 * looked-up views through the constructor and must implement setModel. The factories all route
 * through inflateInternal or bind with the layout's resource id, using the default binding
 * component when none is given.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityMyselfCreatCourseTBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ConstraintLayout llTitleBar;

  @NonNull
  public final TabLayout tabCourseType;

  @NonNull
  public final SupperTextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewNoLogin;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected CourseSpocModelT mModel;

  /**
   * Stores the views passed by the subclass and passes the observed local field count to the base
   * class. The fields are final, so they cannot be swapped after construction.
   */
  protected ActivityMyselfCreatCourseTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAdd, ConstraintLayout llTitleBar, TabLayout tabCourseType,
      SupperTextView tvBack, TextView tvTitle, View viewNoLogin, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
    this.llTitleBar = llTitleBar;
    this.tabCourseType = tabCourseType;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.viewNoLogin = viewNoLogin;
    this.vp2 = vp2;
  }

  /**
   * The subclass decides what storing a model does to the views. getModel simply returns the
   * protected mModel that setModel is expected to write.
   */
  public abstract void setModel(@Nullable CourseSpocModelT model);

  @Nullable
  public CourseSpocModelT getModel() {
    return mModel;
  }

  /**
   * Uses the default component. When attachToRoot is true, the layout is added to root as well as
   * inflated against its parameters.
   */
  @NonNull
  public static ActivityMyselfCreatCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyselfCreatCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the activity_myself_creat_course_t layout.
    return ViewDataBinding.<ActivityMyselfCreatCourseTBinding>inflateInternal(inflater, R.layout.activity_myself_creat_course_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyselfCreatCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the overload below with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyselfCreatCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a container.
    return ViewDataBinding.<ActivityMyselfCreatCourseTBinding>inflateInternal(inflater, R.layout.activity_myself_creat_course_t, null, false, component);
  }

  @NonNull
  public static ActivityMyselfCreatCourseTBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyselfCreatCourseTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view really is the root of this layout; bind resolves the binding by
    // the layout id.
    return (ActivityMyselfCreatCourseTBinding)bind(component, view, R.layout.activity_myself_creat_course_t);
  }
}

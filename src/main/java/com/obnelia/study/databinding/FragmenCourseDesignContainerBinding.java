/*
 * Declares the typed view fields for the fragmen_course_design_container layout and the static
 * methods that create a binding for it or attach one to an existing view. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, which returns the
 * concrete binding. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmenCourseDesignContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadMidline;

  @NonNull
  public final SupperTextView tvAfterClass;

  @NonNull
  public final SupperTextView tvBeforeClass;

  @NonNull
  public final SupperTextView tvInClass;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The subclass finds the five views; _localFieldCount tells the base class how many observed
   * slots to reserve.
   */
  protected FragmenCourseDesignContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadMidline, SupperTextView tvAfterClass,
      SupperTextView tvBeforeClass, SupperTextView tvInClass, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadMidline = ivHeadMidline;
    this.tvAfterClass = tvAfterClass;
    this.tvBeforeClass = tvBeforeClass;
    this.tvInClass = tvInClass;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmenCourseDesignContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenCourseDesignContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmenCourseDesignContainerBinding>inflateInternal(inflater, R.layout.fragmen_course_design_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmenCourseDesignContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenCourseDesignContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent yet.
    return ViewDataBinding.<FragmenCourseDesignContainerBinding>inflateInternal(inflater, R.layout.fragmen_course_design_container, null, false, component);
  }

  public static FragmenCourseDesignContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmenCourseDesignContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding lookup returning this type for this layout id.
    return (FragmenCourseDesignContainerBinding)bind(component, view, R.layout.fragmen_course_design_container);
  }
}

/*
 * Gives typed access to the views of the course-details layout, either by inflating
 * R.layout.activity_course_details or by wrapping a root view that is already inflated. The static
 * inflate overloads lead to ViewDataBinding.inflateInternal and the bind overloads lead to
 * ViewDataBinding.bind, both keyed by the same layout id. The concrete subclass that this
 * machinery returns fills the final view fields through the protected constructor, and each field
 * is assigned once and never changes afterwards.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCourseIntroduction;

  @NonNull
  public final SupperTextView tvCourseName;

  @NonNull
  public final SupperTextView tvMore;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Receives views already located in the inflated hierarchy; the local field count goes to the
   * base class, which sizes its observed-field tracking with it.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowRight, ImageView ivCover, TabLayout tab, TitleBar title,
      SupperTextView tvCourseIntroduction, SupperTextView tvCourseName, SupperTextView tvMore,
      View view01, View view02, Space viewLoad, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivCover = ivCover;
    this.tab = tab;
    this.title = title;
    this.tvCourseIntroduction = tvCourseIntroduction;
    this.tvCourseName = tvCourseName;
    this.tvMore = tvMore;
    this.view01 = view01;
    this.view02 = view02;
    this.viewLoad = viewLoad;
    this.vp2 = vp2;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, and when it is false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and takes no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, null, false, component);
  }

  /**
   * Expects the root view of this layout and casts whatever binding the base lookup returns for
   * this layout id.
   */
  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailsBinding)bind(component, view, R.layout.activity_course_details);
  }
}

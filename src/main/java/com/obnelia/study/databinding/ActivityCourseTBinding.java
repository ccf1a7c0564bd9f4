/*
 * Holds the single FrameLayout from R.layout.activity_course_t, reached by inflating that layout
 * or by wrapping an existing root. The three-argument and one-argument inflate calls pass the
 * default component to their deprecated counterparts, which call ViewDataBinding.inflateInternal.
 * bind goes through ViewDataBinding.bind with the same layout id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ActivityCourseTBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * fl is final and set once here, so it always refers to the view found when the layout was
   * inflated or bound.
   */
  protected ActivityCourseTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static ActivityCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseTBinding>inflateInternal(inflater, R.layout.activity_course_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned root is not attached to any container.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseTBinding>inflateInternal(inflater, R.layout.activity_course_t, null, false, component);
  }

  public static ActivityCourseTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseTBinding)bind(component, view, R.layout.activity_course_t);
  }
}

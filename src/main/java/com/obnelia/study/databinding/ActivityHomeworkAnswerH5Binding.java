/*
 * Exposes the web container and the loading placeholder of the H5 homework answer layout as final
 * fields, along with static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding with R.layout.activity_homework_answer_h5, which creates the concrete binding
 * and passes the two views to the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Binding for activity_homework_answer_h5: the views with ids that HomeworkAnswerH5MoocActivity and
 * HomeworkAnswerH5SpocActivity use.
 */
public abstract class ActivityHomeworkAnswerH5Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWeb;

  /**
   * Typed as a plain View, so callers can change things like its visibility but get no subclass
   * methods.
   */
  @NonNull
  public final View viewLoad;

  protected ActivityHomeworkAnswerH5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWeb, View viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWeb = llWeb;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ActivityHomeworkAnswerH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkAnswerH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<ActivityHomeworkAnswerH5Binding>inflateInternal(inflater, R.layout.activity_homework_answer_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkAnswerH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkAnswerH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityHomeworkAnswerH5Binding>inflateInternal(inflater, R.layout.activity_homework_answer_h5, null, false, component);
  }

  public static ActivityHomeworkAnswerH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkAnswerH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeworkAnswerH5Binding)bind(component, view, R.layout.activity_homework_answer_h5);
  }
}

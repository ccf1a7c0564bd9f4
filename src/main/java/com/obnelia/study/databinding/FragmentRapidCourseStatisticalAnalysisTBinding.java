/*
 * Exposes two views of fragment_rapid_course_statistical_analysis_t and static factories to
 * inflate the layout or bind to an existing view. The layout has no variables, so there is no
 * model accessor, and the protected constructor only stores the two views. All factory overloads
 * end in inflateInternal or bind with the layout id.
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
 * Binding for fragment_rapid_course_statistical_analysis_t: the views with ids that
 * RapidCourseStatisticalAnalysisFragmentT uses.
 */
public abstract class FragmentRapidCourseStatisticalAnalysisTBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so widget methods are not available without a cast.
   */
  @NonNull
  public final View viewLoad;

  /**
   * A LinearLayout; the subclass casts slot 2 to this type, so the layout's view with this id must
   * be one.
   */
  @NonNull
  public final LinearLayout webViewAnalysis;

  /**
   * viewLoad comes before webViewAnalysis, matching slots 1 and 2 of the subclass's id table.
   */
  protected FragmentRapidCourseStatisticalAnalysisTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewLoad, LinearLayout webViewAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoad = viewLoad;
    this.webViewAnalysis = webViewAnalysis;
  }

  @NonNull
  public static FragmentRapidCourseStatisticalAnalysisTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCourseStatisticalAnalysisTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRapidCourseStatisticalAnalysisTBinding>inflateInternal(inflater, R.layout.fragment_rapid_course_statistical_analysis_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidCourseStatisticalAnalysisTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCourseStatisticalAnalysisTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentRapidCourseStatisticalAnalysisTBinding>inflateInternal(inflater, R.layout.fragment_rapid_course_statistical_analysis_t, null, false, component);
  }

  public static FragmentRapidCourseStatisticalAnalysisTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidCourseStatisticalAnalysisTBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRapidCourseStatisticalAnalysisTBinding)bind(component, view, R.layout.fragment_rapid_course_statistical_analysis_t);
  }
}

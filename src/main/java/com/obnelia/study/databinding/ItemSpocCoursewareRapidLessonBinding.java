/*
 * Exposes six views of item_spoc_courseware_rapid_lesson, among them a ProgressBar and three
 * SupperTextViews, together with a bindable ClassBodyBean model. Callers either inflate a fresh
 * copy of the layout or bind to a view already inflated from it. The four inflate overloads and
 * two bind overloads all pass the same layout id down to ViewDataBinding, which picks the concrete
 * subclass; the overloads without a component argument add DataBindingUtil's default component.
 * Setting the model is left abstract, so the subclass decides which views it refreshes.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_spoc_courseware_rapid_lesson: the views with ids that QuickClassroomAdapter and
 * QuickClassroomAdapterStudent use, and the model variable set on it.
 */
public abstract class ItemSpocCoursewareRapidLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvLearningProgress;

  @NonNull
  public final SupperTextView tvProgressValue;

  /**
   * Only getModel reads it here; it remains null until the subclass's setModel stores a value.
   */
  @Bindable
  protected ClassBodyBean mModel;

  /**
   * Subclasses pass the number of objects they observe as _localFieldCount; the six views are
   * assigned once and never replaced.
   */
  protected ItemSpocCoursewareRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActivityStatus, ImageView ivType, ProgressBar pb,
      SupperTextView tvDetail, SupperTextView tvLearningProgress, SupperTextView tvProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivType = ivType;
    this.pb = pb;
    this.tvDetail = tvDetail;
    this.tvLearningProgress = tvLearningProgress;
    this.tvProgressValue = tvProgressValue;
  }

  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocCoursewareRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocCoursewareRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; with attachToRoot true the inflated view is added to root, otherwise
    // root at most supplies layout parameters.
    return ViewDataBinding.<ItemSpocCoursewareRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_courseware_rapid_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocCoursewareRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocCoursewareRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocCoursewareRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_courseware_rapid_lesson, null, false, component);
  }

  public static ItemSpocCoursewareRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocCoursewareRapidLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout, since the result is cast to this type.
    return (ItemSpocCoursewareRapidLessonBinding)bind(component, view, R.layout.item_spoc_courseware_rapid_lesson);
  }
}

/*
 * Wraps the item_spoc_learning_process_rapid_lesson layout, exposing its single SupperTextView and
 * no bindable variable, with static factories to inflate the layout or bind an existing view. The
 * inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, all with this layout id; the forms without a component argument add
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_spoc_learning_process_rapid_lesson: the views with ids that
 * QuickClassroomAdapter and QuickClassroomAdapterStudent use.
 */
public abstract class ItemSpocLearningProcessRapidLessonBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvDetail;

  /**
   * No model field exists, so nothing here is observed; the subclass passes its own local field
   * count, and tvDetail is stored as given.
   */
  protected ItemSpocLearningProcessRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static ItemSpocLearningProcessRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocLearningProcessRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated view is added to it, otherwise root
    // only lends layout parameters.
    return ViewDataBinding.<ItemSpocLearningProcessRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_learning_process_rapid_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocLearningProcessRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocLearningProcessRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocLearningProcessRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_learning_process_rapid_lesson, null, false, component);
  }

  public static ItemSpocLearningProcessRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocLearningProcessRapidLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the registry maps this layout id to a subclass of this type.
    return (ItemSpocLearningProcessRapidLessonBinding)bind(component, view, R.layout.item_spoc_learning_process_rapid_lesson);
  }
}

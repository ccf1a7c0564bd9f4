/*
 * Declares an abstract binding for the self-summary item layout that keeps four view references
 * and one model variable. The static inflate and bind methods produce instances, and the base
 * class builds them from R.layout.item_spoc_self_summary_rapid_lesson. The constructor takes views
 * that have already been found and stores them in final fields.
 * ItemSpocSelfSummaryRapidLessonBindingImpl supplies setClassModel and writes mClassModel, which
 * getClassModel then reads back.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.QuickClassBodyModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_spoc_self_summary_rapid_lesson: the views with ids that QuickClassroomAdapter
 * and QuickClassroomAdapterStudent use, and the classModel variable set on it.
 */
public abstract class ItemSpocSelfSummaryRapidLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemarkFlag;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvScoreValue;

  @Bindable
  protected QuickClassBodyModel mClassModel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. The Impl
   * passes 0 here.
   */
  protected ItemSpocSelfSummaryRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRemarkFlag, SupperTextView tvDetail,
      SupperTextView tvScoreLabel, SupperTextView tvScoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemarkFlag = ivRemarkFlag;
    this.tvDetail = tvDetail;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreValue = tvScoreValue;
  }

  public abstract void setClassModel(@Nullable QuickClassBodyModel classModel);

  @Nullable
  public QuickClassBodyModel getClassModel() {
    // Returns null before setClassModel has been called, or after it was called with null.
    return mClassModel;
  }

  @NonNull
  public static ItemSpocSelfSummaryRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and hands the rest of the work to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocSelfSummaryRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the base class creates for its root. When
    // attachToRoot is false, the view is not added to root.
    return ViewDataBinding.<ItemSpocSelfSummaryRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_self_summary_rapid_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocSelfSummaryRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocSelfSummaryRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and is never attached here.
    return ViewDataBinding.<ItemSpocSelfSummaryRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_self_summary_rapid_lesson, null, false, component);
  }

  public static ItemSpocSelfSummaryRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocSelfSummaryRapidLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view's layout is this one.
    return (ItemSpocSelfSummaryRapidLessonBinding)bind(component, view, R.layout.item_spoc_self_summary_rapid_lesson);
  }
}

/*
 * Declares the views and two bindable variables of the classroom-evaluation rapid-lesson item: a
 * ClassBodyBean and a ClassBodyModel. It also offers static inflate and bind factories for the
 * layout item_spoc_classroom_evaluation_rapid_lesson. A subclass passes in the views it has
 * located and implements both setters, and the getters return the fields those setters fill.
 * inflate creates the view tree and the binding together, while bind wraps a tree that already
 * exists.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.model.ClassBodyModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocClassroomEvaluationRapidLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivRemarkFlag;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llVipTip;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvScoreValue;

  @NonNull
  public final SupperTextView tvTip;

  @NonNull
  public final SupperTextView tvTitle;

  @Bindable
  protected ClassBodyBean mModel;

  @Bindable
  protected ClassBodyModel mClassModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its set of observed objects; the views
   * arrive already cast by the subclass.
   */
  protected ItemSpocClassroomEvaluationRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBody, ImageView ivRemarkFlag, ImageView ivType,
      ImageView ivVip, LinearLayout llVipTip, SupperTextView tvDetail,
      SupperTextView tvScoreLabel, SupperTextView tvScoreValue, SupperTextView tvTip,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBody = ivBody;
    this.ivRemarkFlag = ivRemarkFlag;
    this.ivType = ivType;
    this.ivVip = ivVip;
    this.llVipTip = llVipTip;
    this.tvDetail = tvDetail;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreValue = tvScoreValue;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ClassBodyBean Model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  public abstract void setClassModel(@Nullable ClassBodyModel ClassModel);

  @Nullable
  public ClassBodyModel getClassModel() {
    return mClassModel;
  }

  @NonNull
  public static ItemSpocClassroomEvaluationRapidLessonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocClassroomEvaluationRapidLessonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemSpocClassroomEvaluationRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_classroom_evaluation_rapid_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocClassroomEvaluationRapidLessonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocClassroomEvaluationRapidLessonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemSpocClassroomEvaluationRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_classroom_evaluation_rapid_lesson, null, false, component);
  }

  public static ItemSpocClassroomEvaluationRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocClassroomEvaluationRapidLessonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so view must be the root of that layout for the
    // cast to hold.
    return (ItemSpocClassroomEvaluationRapidLessonBinding)bind(component, view, R.layout.item_spoc_classroom_evaluation_rapid_lesson);
  }
}

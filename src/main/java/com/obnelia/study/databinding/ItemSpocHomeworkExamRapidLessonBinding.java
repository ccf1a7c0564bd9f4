/*
 * Gives typed access to six views of item_spoc_homework_exam_rapid_lesson, two ImageViews and four
 * SupperTextViews, and to a bindable ClassBodyBean model. Callers get an instance by inflating the
 * layout, optionally into a parent, or by binding a view already inflated from it. Each path
 * reaches ViewDataBinding with this layout id and returns the registered subclass cast to this
 * type. Only the abstract setModel can change what the views show.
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
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_spoc_homework_exam_rapid_lesson: the views with ids that QuickClassroomAdapter
 * and QuickClassroomAdapterStudent use, and the model variable set on it.
 */
public abstract class ItemSpocHomeworkExamRapidLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvScoreLabel2;

  /**
   * Read by getModel only; this class never assigns it, so it holds null until setModel in a
   * subclass does.
   */
  @Bindable
  protected ClassBodyBean mModel;

  /**
   * The views are stored exactly as passed, and _localFieldCount, the number of observed objects,
   * is handed to ViewDataBinding unchanged.
   */
  protected ItemSpocHomeworkExamRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, ImageView ivType, SupperTextView tvDetail,
      SupperTextView tvScore, SupperTextView tvScoreLabel, SupperTextView tvScoreLabel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.tvDetail = tvDetail;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreLabel2 = tvScoreLabel2;
  }

  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocHomeworkExamRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocHomeworkExamRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocHomeworkExamRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_homework_exam_rapid_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocHomeworkExamRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocHomeworkExamRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the view returned is unattached.
    return ViewDataBinding.<ItemSpocHomeworkExamRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_homework_exam_rapid_lesson, null, false, component);
  }

  public static ItemSpocHomeworkExamRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocHomeworkExamRapidLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException follows if the registry returns a binding of another type for this
    // layout id.
    return (ItemSpocHomeworkExamRapidLessonBinding)bind(component, view, R.layout.item_spoc_homework_exam_rapid_lesson);
  }
}

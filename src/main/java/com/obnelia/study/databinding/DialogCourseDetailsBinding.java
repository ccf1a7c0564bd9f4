/*
 * Declares the course-details dialog binding: typed references to its buttons, close icon, tip and
 * content areas, and dividers, plus one bindable CourseModel. inflate creates
 * R.layout.dialog_course_details and bind wraps a view already inflated from it. Both have
 * overloads that pass DataBindingUtil's default component to a deprecated version taking the
 * component directly. Data reaches the views only after a subclass's setModel stores the model and
 * schedules a rebind.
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
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final SupperTextView tvCourseInformation;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Current model, set only through setModel's implementation and returned by getModel. It may be
   * null.
   */
  @Bindable
  protected CourseModel mModel;

  /**
   * Stores the eleven view references resolved by the subclass. _localFieldCount is how many
   * observable objects that subclass registers.
   */
  protected DialogCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btCancel, SupperTextView btOk, ImageView close, ImageView iv01,
      LinearLayout llContent, LinearLayout llTips, SupperTextView tvCourseInformation,
      SupperTextView tvTips, SupperTextView tvTitle, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.iv01 = iv01;
    this.llContent = llContent;
    this.llTips = llTips;
    this.tvCourseInformation = tvCourseInformation;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * Implementations should store the model in mModel and trigger a rebind so the dialog shows the
   * new course.
   */
  public abstract void setModel(CourseModel Model);

  public CourseModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.inflateInternal. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<DialogCourseDetailsBinding>inflateInternal(inflater, R.layout.dialog_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view has no parent.
    return ViewDataBinding.<DialogCourseDetailsBinding>inflateInternal(inflater, R.layout.dialog_course_details, null, false, component);
  }

  public static DialogCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_course_details.
    return (DialogCourseDetailsBinding)bind(component, view, R.layout.dialog_course_details);
  }
}

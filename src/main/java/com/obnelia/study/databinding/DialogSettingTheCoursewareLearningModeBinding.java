/*
 * Gives typed access to the views of the dialog_setting_the_courseware_learning_mode layout: a
 * close image, a title, a date label and a radio group of four options. A binding is built either
 * by inflating that layout or by wrapping a tree that already exists through bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the variants that take one;
 * the protected constructor only stores views a subclass has already located.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogSettingTheCoursewareLearningModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton rbBreakthrough;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbTiming;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final SupperTextView tvDate;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * The four RadioButton parameters share a type, so the compiler cannot catch them being passed
   * out of order; each must match its field, or for instance rbClose would point at the
   * breakthrough button.
   */
  protected DialogSettingTheCoursewareLearningModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RadioButton rbBreakthrough, RadioButton rbClose,
      RadioButton rbOpen, RadioButton rbTiming, RadioGroup rg, SupperTextView tvDate,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rbBreakthrough = rbBreakthrough;
    this.rbClose = rbClose;
    this.rbOpen = rbOpen;
    this.rbTiming = rbTiming;
    this.rg = rg;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSettingTheCoursewareLearningModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingTheCoursewareLearningModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout by its id through ViewDataBinding and returns the binding typed to this
    // class.
    return ViewDataBinding.<DialogSettingTheCoursewareLearningModeBinding>inflateInternal(inflater, R.layout.dialog_setting_the_courseware_learning_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingTheCoursewareLearningModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingTheCoursewareLearningModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the root view itself.
    return ViewDataBinding.<DialogSettingTheCoursewareLearningModeBinding>inflateInternal(inflater, R.layout.dialog_setting_the_courseware_learning_mode, null, false, component);
  }

  public static DialogSettingTheCoursewareLearningModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingTheCoursewareLearningModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this same layout.
    return (DialogSettingTheCoursewareLearningModeBinding)bind(component, view, R.layout.dialog_setting_the_courseware_learning_mode);
  }
}

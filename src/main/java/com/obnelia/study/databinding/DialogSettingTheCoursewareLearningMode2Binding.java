/*
 * Gives typed access to the views of the dialog_setting_the_courseware_learning_mode2 layout: a
 * close image, a title, a date label and a radio group with two options. A binding is obtained
 * either by inflating that layout or by wrapping an existing tree with bind. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the variants that take
 * one; the protected constructor only stores the views it is handed.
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

public abstract class DialogSettingTheCoursewareLearningMode2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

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
   * Keep arguments in field order: rbOpen and rbTiming are both RadioButton, and tvDate and
   * tvTitle are both SupperTextView, so a swap would compile but bind each to the other's view.
   */
  protected DialogSettingTheCoursewareLearningMode2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RadioButton rbOpen, RadioButton rbTiming,
      RadioGroup rg, SupperTextView tvDate, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rbOpen = rbOpen;
    this.rbTiming = rbTiming;
    this.rg = rg;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSettingTheCoursewareLearningMode2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingTheCoursewareLearningMode2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout by its id through ViewDataBinding and returns the binding typed to this
    // class.
    return ViewDataBinding.<DialogSettingTheCoursewareLearningMode2Binding>inflateInternal(inflater, R.layout.dialog_setting_the_courseware_learning_mode2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingTheCoursewareLearningMode2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingTheCoursewareLearningMode2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false to ViewDataBinding.
    return ViewDataBinding.<DialogSettingTheCoursewareLearningMode2Binding>inflateInternal(inflater, R.layout.dialog_setting_the_courseware_learning_mode2, null, false, component);
  }

  public static DialogSettingTheCoursewareLearningMode2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingTheCoursewareLearningMode2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout for the cast to hold.
    return (DialogSettingTheCoursewareLearningMode2Binding)bind(component, view, R.layout.dialog_setting_the_courseware_learning_mode2);
  }
}

/*
 * Exposes the views of the item_class_name_quick row layout as typed final fields and holds the
 * CoursewareBean bound to that row. The model field is @Bindable and is assigned only through the
 * abstract setModel, which the subclass implements to register observation and schedule a rebind;
 * getModel reads back the stored value. Static inflate and bind methods create the binding from
 * the layout resource or wrap an already inflated view, using the default binding component when
 * none is passed.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemClassNameQuickBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckIsOpen;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ProgressBar exLoad;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLearningSituation;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvListClassName;

  @NonNull
  public final SupperTextView tvClassName;

  @NonNull
  public final SupperTextView tvLearningSituation;

  @NonNull
  public final SupperTextView tvProgress;

  /**
   * Set by the subclass's setModel; it stays null until a model is set, and getModel then returns
   * null.
   */
  @Bindable
  protected CoursewareBean mModel;

  protected ItemClassNameQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckIsOpen, ConstraintLayout clLabel, ProgressBar exLoad, ImageView ivIcon,
      ImageView ivLearningSituation, ImageView ivStatus, RecyclerView rvListClassName,
      SupperTextView tvClassName, SupperTextView tvLearningSituation, SupperTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckIsOpen = ckIsOpen;
    this.clLabel = clLabel;
    this.exLoad = exLoad;
    this.ivIcon = ivIcon;
    this.ivLearningSituation = ivLearningSituation;
    this.ivStatus = ivStatus;
    this.rvListClassName = rvListClassName;
    this.tvClassName = tvClassName;
    this.tvLearningSituation = tvLearningSituation;
    this.tvProgress = tvProgress;
  }

  /**
   * Implementations must store the model in mModel and mark the bindings dirty, so that getModel
   * and the shown text match what was last set.
   */
  public abstract void setModel(@Nullable CoursewareBean Model);

  @Nullable
  public CoursewareBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemClassNameQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassNameQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data-binding path and returns the binding made for this
    // layout.
    return ViewDataBinding.<ItemClassNameQuickBinding>inflateInternal(inflater, R.layout.item_class_name_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassNameQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassNameQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassNameQuickBinding>inflateInternal(inflater, R.layout.item_class_name_quick, null, false, component);
  }

  public static ItemClassNameQuickBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_class_name_quick, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassNameQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view.
    return (ItemClassNameQuickBinding)bind(component, view, R.layout.item_class_name_quick);
  }
}

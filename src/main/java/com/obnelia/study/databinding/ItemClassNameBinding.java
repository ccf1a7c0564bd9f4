/*
 * Gives typed access to eight views of item_class_name (two CheckBox fields, two ImageView fields,
 * a nested RecyclerView and three SupperTextView fields) and holds a CoursewareBean model. The
 * subclass's setModel stores the model in mModel and schedules a pass that fills tvProgress from
 * it. getModel hands back the same reference. Bindings come from the inflate overloads or from
 * bind, and the overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_class_name: the views with ids that ClassNameMoocAdapter, ClassNameSpocAdapter,
 * CoursewareClassNameAdapterT and others use.
 */
public abstract class ItemClassNameBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CheckBox ckIsOpen;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLearningSituation;

  @NonNull
  public final RecyclerView rvListClassName;

  @NonNull
  public final SupperTextView tvClassName;

  @NonNull
  public final SupperTextView tvLearningSituation;

  @NonNull
  public final SupperTextView tvProgress;

  @Bindable
  protected CoursewareBean mModel;

  /**
   * The views are final and are set once from the subclass's lookup. The nested rvListClassName
   * gets no adapter or layout manager here.
   */
  protected ItemClassNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, CheckBox ckIsOpen, ImageView ivIcon, ImageView ivLearningSituation,
      RecyclerView rvListClassName, SupperTextView tvClassName, SupperTextView tvLearningSituation,
      SupperTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ckIsOpen = ckIsOpen;
    this.ivIcon = ivIcon;
    this.ivLearningSituation = ivLearningSituation;
    this.rvListClassName = rvListClassName;
    this.tvClassName = tvClassName;
    this.tvLearningSituation = tvLearningSituation;
    this.tvProgress = tvProgress;
  }

  /**
   * Implementations must store the model and request a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable CoursewareBean model);

  @Nullable
  public CoursewareBean getModel() {
    // Returns the last reference given to setModel, or null before the first call.
    return mModel;
  }

  @NonNull
  public static ItemClassNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only while
    // item_class_name maps to this class.
    return ViewDataBinding.<ItemClassNameBinding>inflateInternal(inflater, R.layout.item_class_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClassNameBinding>inflateInternal(inflater, R.layout.item_class_name, null, false, component);
  }

  public static ItemClassNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassNameBinding)bind(component, view, R.layout.item_class_name);
  }
}

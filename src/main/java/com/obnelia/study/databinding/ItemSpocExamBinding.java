/*
 * Holds typed references to the eight views of the item_spoc_exam layout plus a ClassBodyBean
 * model, and offers static ways to create it from a LayoutInflater or an existing View. Each
 * overload without a component fetches DataBindingUtil's default component and passes it to the
 * deprecated overload, which hands the layout id to ViewDataBinding. A subclass must supply
 * setModel.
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
 * Every view field is final and set once in the constructor, so the views can't be swapped after
 * the binding is built.
 */
public abstract class ItemSpocExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvRequirements;

  @NonNull
  public final SupperTextView tvRequirementsLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  @NonNull
  public final SupperTextView tvTypeLabel;

  @Bindable
  protected ClassBodyBean mModel;

  /**
   * Callers pass views already found in the layout, matched to parameters by name;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ItemSpocExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourseware, ImageView ivStatus, SupperTextView tvDetail,
      SupperTextView tvRequirements, SupperTextView tvRequirementsLabel, SupperTextView tvTitle,
      SupperTextView tvType, SupperTextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseware = ivCourseware;
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
    this.tvRequirements = tvRequirements;
    this.tvRequirementsLabel = tvRequirementsLabel;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemSpocExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, following LayoutInflater's
    // rules.
    return ViewDataBinding.<ItemSpocExamBinding>inflateInternal(inflater, R.layout.item_spoc_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemSpocExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemSpocExamBinding>inflateInternal(inflater, R.layout.item_spoc_exam, null, false, component);
  }

  public static ItemSpocExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemSpocExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_spoc_exam layout, since the cast expects this binding
    // type for that id.
    return (ItemSpocExamBinding)bind(component, view, R.layout.item_spoc_exam);
  }
}

/*
 * Typed handle for item_course_spoc_t, exposing five views and a SpocCourseBeanT model. The static
 * inflate and bind factories pass that layout id to the data binding library, which creates the
 * concrete subclass. That subclass implements setModel, while getModel here returns the stored
 * field, or null before a model is set.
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
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.view.SupperTextView;

@SuppressWarnings("unchecked")
public abstract class ItemCourseSpocTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseType;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SupperTextView tvIsArchive;

  @NonNull
  public final SupperTextView tvTeacher;

  @NonNull
  public final SupperTextView tvTitle;

  @Bindable
  protected SpocCourseBeanT mModel;

  /**
   * Stores the located views in the order ivCourseType, ivCover, tvIsArchive, tvTeacher, tvTitle.
   * A subclass must pass them in exactly this order: with two ImageViews and three
   * SupperTextViews, a swapped argument still compiles.
   */
  protected ItemCourseSpocTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourseType, ImageView ivCover, SupperTextView tvIsArchive,
      SupperTextView tvTeacher, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseType = ivCourseType;
    this.ivCover = ivCover;
    this.tvIsArchive = tvIsArchive;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable SpocCourseBeanT model);

  @Nullable
  public SpocCourseBeanT getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether the inflated row is also added to root. The layout params are
   * resolved against root either way when root is non-null.
   */
  @NonNull
  public static ItemCourseSpocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSpocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSpocTBinding>inflateInternal(inflater, R.layout.item_course_spoc_t, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the row's root view are not applied.
   */
  @NonNull
  public static ItemCourseSpocTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSpocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSpocTBinding>inflateInternal(inflater, R.layout.item_course_spoc_t, null, false, component);
  }

  public static ItemCourseSpocTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that accepts a custom binding component. The cast assumes the view was
   * inflated from item_course_spoc_t.
   */
  @Deprecated
  public static ItemCourseSpocTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseSpocTBinding)bind(component, view, R.layout.item_course_spoc_t);
  }
}

/*
 * Declares the typed binding for the item_course_spoc_commonly_used_text_book_t layout: an
 * ImageView and a SupperTextView supplied by a subclass, a model slot, and static factories. The
 * inflate and bind overloads without a component delegate to deprecated ones with
 * DataBindingUtil's default component, and those hand this layout's id to ViewDataBinding.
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
import com.obnelia.study.bean.CommonlyUsedTextBookBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_course_spoc_commonly_used_text_book_t: the views with ids that
 * CommonlyUsedTextbooksAdapterT uses.
 */
public abstract class ItemCourseSpocCommonlyUsedTextBookTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * The last CommonlyUsedTextBookBean passed to setModel, or null before any call. getModel reads
   * it back without copying.
   */
  @Bindable
  protected CommonlyUsedTextBookBean mModel;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes nothing, along with the two
   * views cast from its mapped array, in this order.
   */
  protected ItemCourseSpocCommonlyUsedTextBookTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass only stores the value and requests a pass, and that pass writes no view.
   */
  public abstract void setModel(@Nullable CommonlyUsedTextBookBean model);

  @Nullable
  public CommonlyUsedTextBookBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseSpocCommonlyUsedTextBookTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the result matches the three-argument deprecated overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSpocCommonlyUsedTextBookTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives layout parameters without adding the view to
    // it.
    return ViewDataBinding.<ItemCourseSpocCommonlyUsedTextBookTBinding>inflateInternal(inflater, R.layout.item_course_spoc_commonly_used_text_book_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSpocCommonlyUsedTextBookTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSpocCommonlyUsedTextBookTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, no attach, no parent layout parameters.
    return ViewDataBinding.<ItemCourseSpocCommonlyUsedTextBookTBinding>inflateInternal(inflater, R.layout.item_course_spoc_commonly_used_text_book_t, null, false, component);
  }

  public static ItemCourseSpocCommonlyUsedTextBookTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseSpocCommonlyUsedTextBookTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (ItemCourseSpocCommonlyUsedTextBookTBinding)bind(component, view, R.layout.item_course_spoc_commonly_used_text_book_t);
  }
}

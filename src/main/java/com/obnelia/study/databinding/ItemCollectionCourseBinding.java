/*
 * Declares the typed view holder for the collection course item layout: nine public views,
 * including a footer ConstraintLayout, a plain View and several SupperTextView fields, plus a
 * CollectionCourseBean model slot. The static inflate and bind factories route through
 * ViewDataBinding with R.layout.item_collection_course, which builds the concrete subclass. That
 * subclass implements setModel and writes the model's values into five of these views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.CollectionCourseBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemCollectionCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * No binding expression writes to this container; the subclass only looks it up by id.
   */
  @NonNull
  public final ConstraintLayout llFoot;

  /**
   * tvDelete and tvDetail get no bound values; the subclass only finds them by id.
   */
  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvLearningProgressLabel;

  @NonNull
  public final SupperTextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * This plain View is also found by id only, with nothing bound to it.
   */
  @NonNull
  public final View view02;

  /**
   * getModel returns this field, and the subclass's setModel assigns it.
   */
  @Bindable
  protected CollectionCourseBean mModel;

  /**
   * _localFieldCount is passed through unchanged. The subclass passes 0 because it does not
   * observe the model.
   */
  protected ItemCollectionCourseBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout llFoot, @NonNull SupperTextView tvDelete,
      @NonNull SupperTextView tvDetail, @NonNull SupperTextView tvLearningProgressLabel,
      @NonNull SupperTextView tvNumberOfClasses, @NonNull SupperTextView tvTime,
      @NonNull SupperTextView tvTitle, @NonNull View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llFoot = llFoot;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvLearningProgressLabel = tvLearningProgressLabel;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view02 = view02;
  }

  public abstract void setModel(@Nullable CollectionCourseBean model);

  @Nullable
  public CollectionCourseBean getModel() {
    return mModel;
  }
  @NonNull
  public static ItemCollectionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ItemCollectionCourseBinding>inflateInternal(inflater, R.layout.item_collection_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ItemCollectionCourseBinding>inflateInternal(inflater, R.layout.item_collection_course, null, false, component);
  }

  @NonNull
  public static ItemCollectionCourseBinding bind(@NonNull View root) {
    // root must be the top view of an item_collection_course layout.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionCourseBinding bind(@NonNull View root, @Nullable Object component) {
    return (ItemCollectionCourseBinding)bind(component, root, R.layout.item_collection_course);
  }

}

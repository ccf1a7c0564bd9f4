/*
 * Exposes the image and text views of the item_new_spoc_exam_t layout as typed fields, together
 * with the ClassBodyBeanT they present. The static inflate and bind methods hand this layout id to
 * ViewDataBinding, which creates the concrete binding; its constructor fills every view field.
 * setModel is left abstract for that subclass, and getModel returns mModel.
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
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemNewSpocExamTBinding extends ViewDataBinding {
  /**
   * The three ImageView fields and nine SupperTextView fields are assigned once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvRequirements;

  @NonNull
  public final SupperTextView tvRequirementsLabel;

  @NonNull
  public final SupperTextView tvSetTime;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  @NonNull
  public final SupperTextView tvTypeLabel;

  @Bindable
  protected ClassBodyBeanT mModel;

  /**
   * Arguments must arrive in field order; because many views share a type, swapping two would
   * still compile but wire the wrong view.
   */
  protected ItemNewSpocExamTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus,
      SupperTextView tvDelete, SupperTextView tvDetail, SupperTextView tvEdit,
      SupperTextView tvRequirements,
      SupperTextView tvRequirementsLabel, SupperTextView tvSetTime, SupperTextView tvTitle,
      SupperTextView tvType,
      SupperTextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.ivStatus = ivStatus;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvRequirements = tvRequirements;
    this.tvRequirementsLabel = tvRequirementsLabel;
    this.tvSetTime = tvSetTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  public abstract void setModel(@Nullable ClassBodyBeanT model);

  @Nullable
  public ClassBodyBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemNewSpocExamTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSpocExamTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemNewSpocExamTBinding>inflateInternal(inflater, R.layout.item_new_spoc_exam_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewSpocExamTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSpocExamTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<ItemNewSpocExamTBinding>inflateInternal(inflater, R.layout.item_new_spoc_exam_t, null, false, component);
  }

  @NonNull
  public static ItemNewSpocExamTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSpocExamTBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_new_spoc_exam_t in this binding type.
    return (ItemNewSpocExamTBinding)bind(component, view, R.layout.item_new_spoc_exam_t);
  }
}

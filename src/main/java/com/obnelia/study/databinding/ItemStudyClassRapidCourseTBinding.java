/*
 * Declares typed handles for the views of the item_study_class_rapid_course_t layout together with
 * a bindable SpocClassBeanT slot, plus static factories that inflate or bind that layout.
 * Overloads without a component argument fetch DataBindingUtil's default component. They then
 * delegate to the deprecated overloads that accept one, which call ViewDataBinding.inflateInternal
 * or bind with this layout's resource id. The constructor only records views a subclass has
 * already found. setModel is abstract, so storing a model and refreshing the views is left to the
 * subclass.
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
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemStudyClassRapidCourseTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final SupperTextView tvClassInvitationCode;

  @NonNull
  public final SupperTextView tvClassInvitationCodeFlag;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvHasClass;

  @NonNull
  public final SupperTextView tvSaveImage;

  @NonNull
  public final SupperTextView tvStudentCount;

  @NonNull
  public final SupperTextView tvStudentCountFlag;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  /**
   * Holds the last model given to setModel; getModel returns it unchanged, and it stays null until
   * then.
   */
  @Bindable
  protected SpocClassBeanT mModel;

  /**
   * Each view argument is stored in a final field, so a binding's view references are fixed for
   * its lifetime.
   */
  protected ItemStudyClassRapidCourseTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, ImageView ivQrCode,
      SupperTextView tvClassInvitationCode, SupperTextView tvClassInvitationCodeFlag,
      SupperTextView tvDetail, SupperTextView tvHasClass, SupperTextView tvSaveImage,
      SupperTextView tvStudentCount, SupperTextView tvStudentCountFlag, SupperTextView tvTitle,
      SupperTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivQrCode = ivQrCode;
    this.tvClassInvitationCode = tvClassInvitationCode;
    this.tvClassInvitationCodeFlag = tvClassInvitationCodeFlag;
    this.tvDetail = tvDetail;
    this.tvHasClass = tvHasClass;
    this.tvSaveImage = tvSaveImage;
    this.tvStudentCount = tvStudentCount;
    this.tvStudentCountFlag = tvStudentCountFlag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable SpocClassBeanT model);

  @Nullable
  public SpocClassBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudyClassRapidCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyClassRapidCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemStudyClassRapidCourseTBinding>inflateInternal(inflater, R.layout.item_study_class_rapid_course_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyClassRapidCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyClassRapidCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached root with no parent layout parameters.
    return ViewDataBinding.<ItemStudyClassRapidCourseTBinding>inflateInternal(inflater, R.layout.item_study_class_rapid_course_t, null, false, component);
  }

  @Nullable
  public static ItemStudyClassRapidCourseTBinding bind(@NonNull View view) {
    // Annotated nullable, so callers should check the result before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemStudyClassRapidCourseTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemStudyClassRapidCourseTBinding)bind(component, view, R.layout.item_study_class_rapid_course_t);
  }
}

/*
 * Holds typed references to the views of the dialog_preview_group_task layout, plus the
 * DiscussionInClassModel variable declared for it. The static inflate and bind factories pass this
 * layout's id to ViewDataBinding. ViewDataBinding returns an instance whose constructor has
 * received every view, so callers reach views through the public final fields instead of looking
 * them up by id. The model is written through the abstract setModel, which the subclass
 * implements, and is read back through getModel. The overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.DiscussionInClassModel;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogPreviewGroupTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llStudentReferToText;

  @NonNull
  public final RecyclerView rvStudentReferToAnswer;

  @NonNull
  public final RecyclerView rvWorkMaterials;

  @NonNull
  public final SupperTextView tvAttachmentFlag;

  @NonNull
  public final SupperTextView tvStudentReferToTextFlag;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvWorkMaterials;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Holds the current model, which stays null until setModel stores one.
   */
  @Bindable
  protected DiscussionInClassModel mModel;

  /**
   * Receives each view already found in the inflated tree and keeps it in a final field.
   * _localFieldCount tells the ViewDataBinding base how many observable fields it tracks.
   */
  protected DialogPreviewGroupTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ImageView close, LinearLayout llStudentReferToText,
      RecyclerView rvStudentReferToAnswer, RecyclerView rvWorkMaterials, SupperTextView tvAttachmentFlag,
      SupperTextView tvStudentReferToTextFlag, SupperTextView tvTitle, SupperTextView tvWorkMaterials, View view01,
      View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.close = close;
    this.llStudentReferToText = llStudentReferToText;
    this.rvStudentReferToAnswer = rvStudentReferToAnswer;
    this.rvWorkMaterials = rvWorkMaterials;
    this.tvAttachmentFlag = tvAttachmentFlag;
    this.tvStudentReferToTextFlag = tvStudentReferToTextFlag;
    this.tvTitle = tvTitle;
    this.tvWorkMaterials = tvWorkMaterials;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * Implemented by the subclass, and the argument may be null.
   */
  public abstract void setModel(@Nullable DiscussionInClassModel model);

  @Nullable
  public DiscussionInClassModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default binding component. root supplies layout params, and it becomes the
   * parent of the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static DialogPreviewGroupTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and passes it, with this layout's id, straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogPreviewGroupTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewGroupTaskBinding>inflateInternal(inflater, R.layout.dialog_preview_group_task, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is attached nowhere and gets no parent layout
   * params.
   */
  @NonNull
  public static DialogPreviewGroupTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewGroupTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewGroupTaskBinding>inflateInternal(inflater, R.layout.dialog_preview_group_task, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from dialog_preview_group_task, using the default
   * component.
   */
  public static DialogPreviewGroupTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static DialogPreviewGroupTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPreviewGroupTaskBinding)bind(component, view, R.layout.dialog_preview_group_task);
  }
}

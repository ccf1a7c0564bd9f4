/*
 * Exposes typed references to the views of the dialog_publish_event layout. The layout has no
 * variables, so the type carries only view fields and factory methods. Inflate and bind pass the
 * layout id to ViewDataBinding, which returns an instance whose constructor received each view.
 * Callers then use the public final fields, such as the radio group and its two buttons, instead
 * of looking views up by id. The overloads without a component argument fill in DataBindingUtil's
 * default component.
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

public abstract class DialogPublishEventBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btPublish;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final RadioButton rbCommonClassroom;

  @NonNull
  public final RadioButton rbQuickClassroom;

  @NonNull
  public final RadioGroup rgSelectClassroomType;

  @NonNull
  public final SupperTextView tvNoteOne;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Stores each view found in the inflated tree. The parameter order fixes which view lands in
   * which field.
   */
  protected DialogPublishEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btCancel, SupperTextView btPublish, ImageView close, ImageView iv01,
      RadioButton rbCommonClassroom, RadioButton rbQuickClassroom, RadioGroup rgSelectClassroomType,
      SupperTextView tvNoteOne, SupperTextView tvTips, SupperTextView tvTitle, View view01,
      View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btPublish = btPublish;
    this.close = close;
    this.iv01 = iv01;
    this.rbCommonClassroom = rbCommonClassroom;
    this.rbQuickClassroom = rbQuickClassroom;
    this.rgSelectClassroomType = rgSelectClassroomType;
    this.tvNoteOne = tvNoteOne;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * root supplies layout params, and it receives the inflated view as a child only if attachToRoot
   * is true.
   */
  @NonNull
  public static DialogPublishEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component and this layout's id straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogPublishEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishEventBinding>inflateInternal(inflater, R.layout.dialog_publish_event, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent, so it is unattached and has no parent layout params.
   */
  @NonNull
  public static DialogPublishEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPublishEventBinding>inflateInternal(inflater, R.layout.dialog_publish_event, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_publish_event, using the default component.
   */
  public static DialogPublishEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-typed result of ViewDataBinding.bind to this binding type.
   */
  @Deprecated
  public static DialogPublishEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPublishEventBinding)bind(component, view, R.layout.dialog_publish_event);
  }
}

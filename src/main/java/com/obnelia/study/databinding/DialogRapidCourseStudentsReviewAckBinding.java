/*
 * Gives typed access to the views of the dialog_rapid_course_students_review_ack layout: a title
 * and close icon, a tips block with a radio group and two radio buttons, a reason input with its
 * label, and two buttons. The constructor assigns each view to a final field exactly once. Each
 * static factory without a component adds DataBindingUtil's default component and forwards to a
 * deprecated overload. For inflation, that overload calls inflateInternal with this layout
 * resource. For an existing view, bind looks up the binding registered for this layout.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogRapidCourseStudentsReviewAckBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  /**
   * This is the only editable field in the dialog. Its text is read directly from the view,
   * because the layout has no bound variable.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout llTips;

  /**
   * rbAgree and rbNoAgree are separate fields from rgTip, so a caller can check either button
   * directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final RadioButton rbNoAgree;

  @NonNull
  public final RadioGroup rgTip;

  @NonNull
  public final SupperTextView tvReasonFlag;

  @NonNull
  public final SupperTextView tvTipsFlag;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * The parameters follow the order of the fields, not the order of the layout slots. The subclass
   * passes btCancel from slot 13 and btOk from slot 12.
   */
  protected DialogRapidCourseStudentsReviewAckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btCancel, SupperTextView btOk, ImageView close,
      EditText etReason, LinearLayout llTips, RadioButton rbAgree, RadioButton rbNoAgree,
      RadioGroup rgTip, SupperTextView tvReasonFlag, SupperTextView tvTipsFlag, SupperTextView tvTitle,
      View view01, View view02) {
    // The parent is set up with the component, the root and the number of observed fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.etReason = etReason;
    this.llTips = llTips;
    this.rbAgree = rbAgree;
    this.rbNoAgree = rbNoAgree;
    this.rgTip = rgTip;
    this.tvReasonFlag = tvReasonFlag;
    this.tvTipsFlag = tvTipsFlag;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogRapidCourseStudentsReviewAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRapidCourseStudentsReviewAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding cast to this
    // class.
    return ViewDataBinding.<DialogRapidCourseStudentsReviewAckBinding>inflateInternal(inflater, R.layout.dialog_rapid_course_students_review_ack, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRapidCourseStudentsReviewAckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRapidCourseStudentsReviewAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root's layout_ attributes have no parent parameters to
    // resolve against until the view is added to a container.
    return ViewDataBinding.<DialogRapidCourseStudentsReviewAckBinding>inflateInternal(inflater, R.layout.dialog_rapid_course_students_review_ack, null, false, component);
  }

  public static DialogRapidCourseStudentsReviewAckBinding bind(@NonNull View view) {
    // Binds with the same default component that the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRapidCourseStudentsReviewAckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (DialogRapidCourseStudentsReviewAckBinding)bind(component, view, R.layout.dialog_rapid_course_students_review_ack);
  }
}

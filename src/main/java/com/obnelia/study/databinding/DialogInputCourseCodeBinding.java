/*
 * Holds typed references to the views of the dialog_input_course_code layout and gives static ways
 * to obtain that holder. It can inflate the layout fresh or wrap a view already inflated from it.
 * Overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. The nine view fields are
 * final and are filled only by the protected constructor that a subclass calls.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogInputCourseCodeBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final SupperTextView tvCodeLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Stores each view the subclass found in the field of the same name; the first three arguments
   * are forwarded untouched to ViewDataBinding.
   */
  protected DialogInputCourseCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btCancel, SupperTextView btOk, ImageView close, EditText etValue,
      LinearLayout llTips, SupperTextView tvCodeLabel, SupperTextView tvTitle, View view01,
      View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.etValue = etValue;
    this.llTips = llTips;
    this.tvCodeLabel = tvCodeLabel;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogInputCourseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCourseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<DialogInputCourseCodeBinding>inflateInternal(inflater, R.layout.dialog_input_course_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputCourseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCourseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no layout parameters taken from a
    // container.
    return ViewDataBinding.<DialogInputCourseCodeBinding>inflateInternal(inflater, R.layout.dialog_input_course_code, null, false, component);
  }

  public static DialogInputCourseCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputCourseCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here selects the binding type, so the cast only holds for a view
    // inflated from dialog_input_course_code.
    return (DialogInputCourseCodeBinding)bind(component, view, R.layout.dialog_input_course_code);
  }
}

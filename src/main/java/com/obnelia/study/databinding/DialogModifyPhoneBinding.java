/*
 * Declares typed, final handles for thirteen views of the dialog_modify_phone layout, plus static
 * entry points that inflate that layout or attach to an existing view. Among the handles are a
 * SwipeEditText, a RequireTextView, two ConstraintLayouts and three plain Views. The layout
 * declares no variables, so the type offers view lookup only, with no model getter or setter.
 * Every handle is filled once by the protected constructor from views a subclass has already
 * located and cast.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwipeEditText;

public abstract class DialogModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ConstraintLayout clNewPhone;

  @NonNull
  public final ConstraintLayout clOldPhone;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SwipeEditText etNewBody;

  @NonNull
  public final RequireTextView tvNewPhoneFlag;

  @NonNull
  public final SupperTextView tvOldPhone;

  @NonNull
  public final SupperTextView tvOldPhoneFlag;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Takes the thirteen views in exactly this order. A subclass that passes them in a different
   * order still compiles wherever the types match, but then the fields point at the wrong views.
   */
  protected DialogModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btCancel, SupperTextView btOk, ConstraintLayout clNewPhone,
      ConstraintLayout clOldPhone, ImageView close, SwipeEditText etNewBody,
      RequireTextView tvNewPhoneFlag, SupperTextView tvOldPhone, SupperTextView tvOldPhoneFlag,
      SupperTextView tvTitle, View view01, View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.clNewPhone = clNewPhone;
    this.clOldPhone = clOldPhone;
    this.close = close;
    this.etNewBody = etNewBody;
    this.tvNewPhoneFlag = tvNewPhoneFlag;
    this.tvOldPhone = tvOldPhone;
    this.tvOldPhoneFlag = tvOldPhoneFlag;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @NonNull
  public static DialogModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null root, attachToRoot false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params. attachToRoot true also adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.dialog_modify_phone and the chosen component.
    return ViewDataBinding.<DialogModifyPhoneBinding>inflateInternal(inflater, R.layout.dialog_modify_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogModifyPhoneBinding>inflateInternal(inflater, R.layout.dialog_modify_phone, null, false, component);
  }

  public static DialogModifyPhoneBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding registered for R.layout.dialog_modify_phone, and the cast
    // narrows it to this type.
    return (DialogModifyPhoneBinding)bind(component, view, R.layout.dialog_modify_phone);
  }
}

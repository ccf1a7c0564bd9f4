/*
 * Holds the two text buttons, the close image, the LinearLayout list and the user name text view
 * of dialog_sign_in_edit, and offers the static factories for that layout. Callers either inflate
 * a new tree through one of the inflate overloads or wrap an existing tree with bind. The
 * component-free overloads forward DataBindingUtil's default component to the deprecated ones,
 * which do the work. The subclass fills the fields once through the constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_sign_in_edit: the views with ids that SignInEditDialog uses.
 */
public abstract class DialogSignInEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final SupperTextView tvUserName;

  /**
   * The view arguments must come in the same order as the subclass passes its slots: btCancel,
   * btOk, close, list, tvUserName.
   */
  protected DialogSignInEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btOk, ImageView close, LinearLayout list,
      SupperTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.list = list;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogSignInEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot true the tree is also added to root.
    return ViewDataBinding.<DialogSignInEditBinding>inflateInternal(inflater, R.layout.dialog_sign_in_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignInEditBinding>inflateInternal(inflater, R.layout.dialog_sign_in_edit, null, false, component);
  }

  public static DialogSignInEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignInEditBinding)bind(component, view, R.layout.dialog_sign_in_edit);
  }
}

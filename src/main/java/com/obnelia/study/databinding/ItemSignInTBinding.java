/*
 * Declares the binding for the item_sign_in_t layout: final references to a checkbox, a photo view
 * and seven SupperTextView fields, plus a bindable SignInStudentBean model. Subclasses implement
 * setModel and decide how the bean is written into the views. The static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, while bind wraps a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.SignInStudentBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSignInTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvRating;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSignTime;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvType;

  @NonNull
  public final SupperTextView tvUserName;

  /**
   * Written by the subclass's setModel; getModel returns it as is and gives null before any model
   * is set.
   */
  @Bindable
  protected SignInStudentBean mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast, in the order they are stored below.
   */
  protected ItemSignInTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivPhoto, SupperTextView tvEdit, SupperTextView tvRating,
      SupperTextView tvScore, SupperTextView tvSignTime, SupperTextView tvStudentNumber,
      SupperTextView tvType, SupperTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivPhoto = ivPhoto;
    this.tvEdit = tvEdit;
    this.tvRating = tvRating;
    this.tvScore = tvScore;
    this.tvSignTime = tvSignTime;
    this.tvStudentNumber = tvStudentNumber;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  public abstract void setModel(@Nullable SignInStudentBean Model);

  @Nullable
  public SignInStudentBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSignInTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInTBinding>inflateInternal(inflater, R.layout.item_sign_in_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<ItemSignInTBinding>inflateInternal(inflater, R.layout.item_sign_in_t, null, false, component);
  }

  public static ItemSignInTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInTBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view must be the root of an
    // item_sign_in_t layout for the cast to hold.
    return (ItemSignInTBinding)bind(component, view, R.layout.item_sign_in_t);
  }
}

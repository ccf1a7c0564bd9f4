/*
 * Declares the binding for the dialog_zhjys_user_detail layout: ten view references plus a
 * bindable UserBean model. Callers get an instance from an inflate or bind overload, each routed
 * to ViewDataBinding with R.layout.dialog_zhjys_user_detail, and then call setModel. The subclass
 * DialogZhjysUserDetailBindingImpl stores the bean in mModel and fills the text views from it on
 * the next bind pass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.bean.UserBean;

public abstract class DialogZhjysUserDetailBinding extends ViewDataBinding {
  public final android.widget.ImageView close;

  public final android.widget.ImageView ivPhoto;

  public final android.widget.TextView title;

  public final android.widget.TextView tvEmail;

  public final android.widget.TextView tvGender;

  public final android.widget.TextView tvName;

  public final android.widget.TextView tvPhone;

  public final android.widget.TextView tvUnit;

  public final android.widget.TextView tvUserName;

  public final android.view.View viewLine;

  /**
   * Holds the last bean passed to setModel and stays null until then; while it is null the text
   * views show only their labels followed by null.
   */
  @Bindable
  protected UserBean mModel;

  /**
   * The view arguments arrive already resolved; the concrete subclass takes them from its bindings
   * array and passes 1 as _localFieldCount for the observed model.
   */
  protected DialogZhjysUserDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView close, android.widget.ImageView ivPhoto,
      android.widget.TextView title, android.widget.TextView tvEmail,
      android.widget.TextView tvGender, android.widget.TextView tvName,
      android.widget.TextView tvPhone, android.widget.TextView tvUnit,
      android.widget.TextView tvUserName, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivPhoto = ivPhoto;
    this.title = title;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUnit = tvUnit;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the bean in mModel and requests a rebind, so the text views change
   * on a later bind pass, not during this call.
   */
  public abstract void setModel(@Nullable UserBean Model);

  @Nullable
  public UserBean getModel() {
    return mModel;
  }

  @NonNull
  public static DialogZhjysUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZhjysUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZhjysUserDetailBinding>inflateInternal(inflater, R.layout.dialog_zhjys_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZhjysUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZhjysUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogZhjysUserDetailBinding>inflateInternal(inflater, R.layout.dialog_zhjys_user_detail, null, false, component);
  }

  public static DialogZhjysUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZhjysUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding builds for this layout id is a
    // DialogZhjysUserDetailBinding.
    return (DialogZhjysUserDetailBinding)bind(component, view, R.layout.dialog_zhjys_user_detail);
  }
}

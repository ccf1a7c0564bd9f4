/*
 * Holds the five id views of the user row (check, ivCheck, ivPhoto, tvName and tvSchool) and binds
 * no model. The binding is built by inflating R.layout.item_zhjys_user or by wrapping a view
 * already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that take it, which call inflateInternal or
 * bind with this layout id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_zhjys_user: the views with ids that UserAdapter uses.
 */
public abstract class ItemZhjysUserBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View check;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SupperTextView tvSchool;

  /**
   * Takes the views the subclass has already cast; with no model, nothing in this class writes to
   * them.
   */
  protected ItemZhjysUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View check, ImageView ivCheck, ImageView ivPhoto, TextView tvName, SupperTextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.ivCheck = ivCheck;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
  }

  @NonNull
  public static ItemZhjysUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhjysUserBinding>inflateInternal(inflater, R.layout.item_zhjys_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhjysUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemZhjysUserBinding>inflateInternal(inflater, R.layout.item_zhjys_user, null, false, component);
  }

  public static ItemZhjysUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhjysUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZhjysUserBinding)bind(component, view, R.layout.item_zhjys_user);
  }
}

/*
 * Declares the typed handle for item_student_sign_in_image_show, which exposes a single ImageView
 * and declares no model variable. The static inflate and bind factories return the binding for
 * that layout through the data binding runtime. Callers reach the image through ivImg and set its
 * content themselves.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Binding for item_student_sign_in_image_show: the views with ids that
 * StudentSignInImageShowAdapter uses.
 */
public abstract class ItemStudentSignInImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Stores the image view the subclass located. _localFieldCount is passed on to size the base
   * class's observer table.
   */
  protected ItemStudentSignInImageShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * Forwards with the default component from DataBindingUtil. The overloads that take a component
   * are deprecated.
   */
  @NonNull
  public static ItemStudentSignInImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentSignInImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ItemStudentSignInImageShowBinding>inflateInternal(inflater, R.layout.item_student_sign_in_image_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentSignInImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentSignInImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemStudentSignInImageShowBinding>inflateInternal(inflater, R.layout.item_student_sign_in_image_show, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  public static ItemStudentSignInImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentSignInImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_student_sign_in_image_show.
    return (ItemStudentSignInImageShowBinding)bind(component, view, R.layout.item_student_sign_in_image_show);
  }
}

/*
 * Gives typed access to the ivHeadPortrait, llSignIn and tvUerName views of item_class_in_student,
 * with static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those hand R.layout.item_class_in_student to ViewDataBinding's
 * inflateInternal or bind, so each path returns the subclass the library maps to this layout. No
 * model is held, so callers fill the views directly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_class_in_student: the views with ids that SignInStudentAdapter and
 * VotingParticipationTAdapter use.
 */
public abstract class ItemClassInStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final SupperTextView tvUerName;

  /**
   * All three views are fixed here and never replaced; _localFieldCount passes to the base to size
   * its observed-field tracking.
   */
  protected ItemClassInStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPortrait, LinearLayout llSignIn, SupperTextView tvUerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.llSignIn = llSignIn;
    this.tvUerName = tvUerName;
  }

  @NonNull
  public static ItemClassInStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassInStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<ItemClassInStudentBinding>inflateInternal(inflater, R.layout.item_class_in_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassInStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassInStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and its root's XML layout parameters are
    // not applied yet.
    return ViewDataBinding.<ItemClassInStudentBinding>inflateInternal(inflater, R.layout.item_class_in_student, null, false, component);
  }

  public static ItemClassInStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassInStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_class_in_student, since that layout id chooses which binding
    // is made for it.
    return (ItemClassInStudentBinding)bind(component, view, R.layout.item_class_in_student);
  }
}

/*
 * Declares a binding for R.layout.item_group_peer_evaluation_student_info that exposes one text
 * view, tvLabel, and has no model variable. The static inflate and bind methods create the binding
 * or attach it to a view, with the shorter forms supplying the default binding component. The
 * concrete subclass provides the flag bookkeeping.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupPeerEvaluationStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvLabel;

  protected ItemGroupPeerEvaluationStudentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvLabel) {
    // _localFieldCount comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemGroupPeerEvaluationStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPeerEvaluationStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<ItemGroupPeerEvaluationStudentInfoBinding>inflateInternal(inflater, R.layout.item_group_peer_evaluation_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupPeerEvaluationStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPeerEvaluationStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row is not attached anywhere.
    return ViewDataBinding.<ItemGroupPeerEvaluationStudentInfoBinding>inflateInternal(inflater, R.layout.item_group_peer_evaluation_student_info, null, false, component);
  }

  public static ItemGroupPeerEvaluationStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupPeerEvaluationStudentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a view inflated from item_group_peer_evaluation_student_info for the cast to
    // succeed.
    return (ItemGroupPeerEvaluationStudentInfoBinding)bind(component, view, R.layout.item_group_peer_evaluation_student_info);
  }
}

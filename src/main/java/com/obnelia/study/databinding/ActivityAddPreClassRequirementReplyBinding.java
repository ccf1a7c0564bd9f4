/*
 * Holds typed references to the views of the pre-class requirement reply layout, plus the
 * PreClassPreViewModelT bound to it. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_add_pre_class_requirement_reply. When no component is given, the default
 * DataBindingComponent from DataBindingUtil is used. A concrete subclass fills the view fields
 * through the protected constructor and implements setModel, and getModel returns whatever that
 * implementation last stored in mModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.PreClassPreViewModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAddPreClassRequirementReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBodyValue;

  /**
   * Typed as the included layout's own binding rather than a plain view, so callers reach its
   * views through it and the subclass can forward lifecycle owner and rebinds to it.
   */
  @NonNull
  public final IncludeUploadBinding includeUpload;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancle;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvPreClassContent;

  @NonNull
  public final SupperTextView tvSave;

  /**
   * Protected so the subclass's setModel can store into it; getModel reads it back without any
   * copying or checks.
   */
  @Bindable
  protected PreClassPreViewModelT mModel;

  /**
   * _localFieldCount is how many observable slots the subclass will track; the views arrive
   * already resolved from the inflated layout, and each is stored unchanged.
   */
  protected ActivityAddPreClassRequirementReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBodyValue, IncludeUploadBinding includeUpload,
      NestedScrollView nsl, TitleBar title, SupperTextView tvCancle, SupperTextView tvNum,
      SupperTextView tvPreClassContent, SupperTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBodyValue = etBodyValue;
    this.includeUpload = includeUpload;
    this.nsl = nsl;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvNum = tvNum;
    this.tvPreClassContent = tvPreClassContent;
    this.tvSave = tvSave;
  }

  /**
   * Implementations are expected to store the model, mark it dirty and schedule a rebind rather
   * than touching views directly.
   */
  public abstract void setModel(@Nullable PreClassPreViewModelT model);

  @Nullable
  public PreClassPreViewModelT getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddPreClassRequirementReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPreClassRequirementReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater meaning: a non-null root with attachToRoot false
    // only supplies layout params, and nothing is added to it.
    return ViewDataBinding.<ActivityAddPreClassRequirementReplyBinding>inflateInternal(inflater, R.layout.activity_add_pre_class_requirement_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPreClassRequirementReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPreClassRequirementReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityAddPreClassRequirementReplyBinding>inflateInternal(inflater, R.layout.activity_add_pre_class_requirement_reply, null, false, component);
  }

  public static ActivityAddPreClassRequirementReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPreClassRequirementReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityAddPreClassRequirementReplyBinding)bind(component, view, R.layout.activity_add_pre_class_requirement_reply);
  }
}

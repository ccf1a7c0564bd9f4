/*
 * Declares the handles for a peer evaluation row: two image buttons, five text views and a model
 * slot. It also provides the static ways to create a row for R.layout.item_group_peer_evaluation
 * or attach to one. The plain inflate and bind overloads route through the deprecated variants
 * with the default binding component. How the model reaches the views is left to the subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupPeerEvaluationAllEvaluationInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupPeerEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibEditor;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDisplay;

  @NonNull
  public final SupperTextView tvDisplayContent;

  /**
   * Typed as an ImageButton, like ibEditor.
   */
  @NonNull
  public final ImageButton tvLike;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvTime;

  @Bindable
  protected GroupPeerEvaluationAllEvaluationInfoBean mModel;

  protected ItemGroupPeerEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibEditor, SupperTextView tvDelete,
      SupperTextView tvDisplay, SupperTextView tvDisplayContent, ImageButton tvLike,
      SupperTextView tvStudentName, SupperTextView tvTime) {
    // The view arguments are stored as given; the subclass takes them from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibEditor = ibEditor;
    this.tvDelete = tvDelete;
    this.tvDisplay = tvDisplay;
    this.tvDisplayContent = tvDisplayContent;
    this.tvLike = tvLike;
    this.tvStudentName = tvStudentName;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable GroupPeerEvaluationAllEvaluationInfoBean model);

  @Nullable
  public GroupPeerEvaluationAllEvaluationInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupPeerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPeerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<ItemGroupPeerEvaluationBinding>inflateInternal(inflater, R.layout.item_group_peer_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupPeerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPeerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<ItemGroupPeerEvaluationBinding>inflateInternal(inflater, R.layout.item_group_peer_evaluation, null, false, component);
  }

  public static ItemGroupPeerEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupPeerEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_group_peer_evaluation for this cast to hold.
    return (ItemGroupPeerEvaluationBinding)bind(component, view, R.layout.item_group_peer_evaluation);
  }
}

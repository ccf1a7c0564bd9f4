/*
 * Declares view handles and a bindable DiscussionInClassModel for the
 * dialog_modify_back_to_back_discussion layout, plus factory methods keyed to that layout id.
 * getModel reads the shared mModel field. The abstract setModel leaves storing the model, marking
 * it dirty and scheduling the rebind to the subclass. The inflate and bind overloads route through
 * the library and use the default component when none is given.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.DiscussionInClassModel;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogModifyBackToBackDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etBodyValue;

  @NonNull
  public final RecyclerView rvPictureList;

  @NonNull
  public final SupperTextView tvSubmit;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @Bindable
  protected DiscussionInClassModel mModel;

  /**
   * Views arrive already cast by the subclass, in exactly this parameter order. The subclass
   * passes 1 as _localFieldCount, so the parent can track one observed field.
   */
  protected DialogModifyBackToBackDiscussionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, EditText etBodyValue, RecyclerView rvPictureList,
      SupperTextView tvSubmit, SupperTextView tvTitle, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etBodyValue = etBodyValue;
    this.rvPictureList = rvPictureList;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  /**
   * An implementation must store the model in mModel and request a rebind, or the bound text keeps
   * showing the previous model.
   */
  public abstract void setModel(@Nullable DiscussionInClassModel model);

  @Nullable
  public DiscussionInClassModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogModifyBackToBackDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null root, attachToRoot false) through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogModifyBackToBackDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyBackToBackDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.dialog_modify_back_to_back_discussion, whatever
    // root and attach flag the caller chose.
    return ViewDataBinding.<DialogModifyBackToBackDiscussionBinding>inflateInternal(inflater, R.layout.dialog_modify_back_to_back_discussion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogModifyBackToBackDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogModifyBackToBackDiscussionBinding>inflateInternal(inflater, R.layout.dialog_modify_back_to_back_discussion, null, false, component);
  }

  public static DialogModifyBackToBackDiscussionBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyBackToBackDiscussionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogModifyBackToBackDiscussionBinding)bind(component, view, R.layout.dialog_modify_back_to_back_discussion);
  }
}

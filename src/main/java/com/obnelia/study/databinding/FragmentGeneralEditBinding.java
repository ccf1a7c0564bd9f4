/*
 * Declares the view fields of the fragment_general_edit layout and a bindable
 * GeneralEditorFragment.GeneralEditorBean model, plus static factories for that layout. The
 * subclass implements setModel, which stores the model in mModel, and getModel returns whatever
 * was last stored there. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. Those overloads then call
 * inflateInternal or bind with this layout's id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.fragment.GeneralEditorFragment;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentGeneralEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvAttachmentList;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvContentLabel;

  @NonNull
  public final SupperTextView tvFileLabel;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvUpload;

  /**
   * This is written only by the subclass's setModel, and it stays null until a model is set.
   */
  @Bindable
  protected GeneralEditorFragment.GeneralEditorBean mModel;

  /**
   * etContent and the SupperTextView holding the count are not both here: the count view is
   * private to the subclass, and only etContent is exposed.
   */
  protected FragmentGeneralEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etContent, RecyclerView rvAttachmentList,
      SupperTextView tvCancel, SupperTextView tvContentLabel, SupperTextView tvFileLabel,
      SupperTextView tvSave, SupperTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etContent = etContent;
    this.rvAttachmentList = rvAttachmentList;
    this.tvCancel = tvCancel;
    this.tvContentLabel = tvContentLabel;
    this.tvFileLabel = tvFileLabel;
    this.tvSave = tvSave;
    this.tvUpload = tvUpload;
  }

  /**
   * The implementation registers the model for observation, marks it dirty, and requests a rebind.
   * A null model clears the bound text.
   */
  public abstract void setModel(@Nullable GeneralEditorFragment.GeneralEditorBean model);

  @Nullable
  public GeneralEditorFragment.GeneralEditorBean getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGeneralEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot leave the returned root detached.
    return ViewDataBinding.<FragmentGeneralEditBinding>inflateInternal(inflater, R.layout.fragment_general_edit, null, false, component);
  }

  @NonNull
  public static FragmentGeneralEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller supplies the parent and the attach choice, and the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated layout is added to root.
    return ViewDataBinding.<FragmentGeneralEditBinding>inflateInternal(inflater, R.layout.fragment_general_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralEditBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_general_edit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout id resolves to this binding type.
    return (FragmentGeneralEditBinding)bind(component, view, R.layout.fragment_general_edit);
  }
}

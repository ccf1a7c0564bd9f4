/*
 * Declares the typed holder for the item_notes layout: three public view fields, a bindable
 * NotesBean model with an abstract setter, and static factories. Each inflate overload without a
 * component passes the default DataBindingComponent to its deprecated twin. That twin inflates
 * R.layout.item_notes through inflateInternal. bind returns the binding for a view already
 * inflated from that layout.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.NotesBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final SupperTextView tvContent;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Written only through the subclass's setModel; getModel returns it as stored, and it is null
   * until then.
   */
  @Bindable
  protected NotesBean mModel;

  protected ItemNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPortrait, SupperTextView tvContent, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable NotesBean model);

  @Nullable
  public NotesBean getModel() {
    return mModel;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true, the inflated view is added to root as a
   * child.
   */
  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotesBinding>inflateInternal(inflater, R.layout.item_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent-derived layout
    // params.
    return ViewDataBinding.<ItemNotesBinding>inflateInternal(inflater, R.layout.item_notes, null, false, component);
  }

  public static ItemNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_notes.
    return (ItemNotesBinding)bind(component, view, R.layout.item_notes);
  }
}

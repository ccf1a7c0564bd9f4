/*
 * Declares typed handles for nine views of the dialog_insert_note_history layout, plus static
 * entry points that create a binding for it or attach one to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_insert_note_history; the shorter overloads
 * fill in the default binding component. Both bind overloads end in the library's bind for a view
 * that is already inflated. The views themselves come from a subclass that finds them and passes
 * them to the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogInsertNoteHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckAll;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvInsertNotes;

  @NonNull
  public final SupperTextView tvBatchDelete;

  @NonNull
  public final SupperTextView tvClose;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Receives views that the subclass has already cast. The parameter order is the contract the
   * subclass call must match one for one. _localFieldCount goes straight to the parent and sizes
   * its observer table.
   */
  protected DialogInsertNoteHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckAll, ImageView close, ImageView ivNoData,
      RecyclerView rvInsertNotes, SupperTextView tvBatchDelete, SupperTextView tvClose,
      SupperTextView tvTitle, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAll = ckAll;
    this.close = close;
    this.ivNoData = ivNoData;
    this.rvInsertNotes = rvInsertNotes;
    this.tvBatchDelete = tvBatchDelete;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogInsertNoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: it goes through the (inflater, component) overload with a null
    // root and attachToRoot false. The caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInsertNoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the layout params come from root. attachToRoot true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInsertNoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_insert_note_history and returns the binding the
    // library maps to that layout id.
    return ViewDataBinding.<DialogInsertNoteHistoryBinding>inflateInternal(inflater, R.layout.dialog_insert_note_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInsertNoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInsertNoteHistoryBinding>inflateInternal(inflater, R.layout.dialog_insert_note_history, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static DialogInsertNoteHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsertNoteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for R.layout.dialog_insert_note_history, and the cast
    // narrows it to this type.
    return (DialogInsertNoteHistoryBinding)bind(component, view, R.layout.dialog_insert_note_history);
  }
}

/*
 * Holds the views of the item_insert_note_time_active_t layout, including a CheckBox, six
 * SupperTextViews and a plain View, together with the ActiveInsertNoteInfoBean they present.
 * Static factories inflate the layout or bind an existing view by passing
 * R.layout.item_insert_note_time_active_t to ViewDataBinding, which returns the concrete subclass.
 * The caller then supplies the bean through setModel, and the subclass keeps the checkbox and a
 * time label in step with it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ActiveInsertNoteInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemInsertNoteTimeActiveTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final SupperTextView ivDeleteNote;

  @NonNull
  public final SupperTextView ivEditor;

  @NonNull
  public final SupperTextView ivReview;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvVideoTime;

  @NonNull
  public final View view01;

  @Bindable
  protected ActiveInsertNoteInfoBean mModel;

  /**
   * The subclass passes 1 for _localFieldCount because it observes the bean for changes; the views
   * arrive already resolved from the inflated tree.
   */
  protected ItemInsertNoteTimeActiveTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckBox, SupperTextView ivDeleteNote, SupperTextView ivEditor,
      SupperTextView ivReview, SupperTextView tvPosition, SupperTextView tvTime,
      SupperTextView tvVideoTime, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBox = ckBox;
    this.ivDeleteNote = ivDeleteNote;
    this.ivEditor = ivEditor;
    this.ivReview = ivReview;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
    this.view01 = view01;
  }

  /**
   * The implementation also subscribes to change notifications from the new bean, so later edits
   * to it can refresh the views without another setModel call.
   */
  public abstract void setModel(@Nullable ActiveInsertNoteInfoBean model);

  @Nullable
  public ActiveInsertNoteInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInsertNoteTimeActiveTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, the caller must
    // add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsertNoteTimeActiveTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsertNoteTimeActiveTBinding>inflateInternal(inflater, R.layout.item_insert_note_time_active_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsertNoteTimeActiveTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsertNoteTimeActiveTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemInsertNoteTimeActiveTBinding>inflateInternal(inflater, R.layout.item_insert_note_time_active_t, null, false, component);
  }

  @NonNull
  public static ItemInsertNoteTimeActiveTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsertNoteTimeActiveTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding belonging to a view inflated from item_insert_note_time_active_t, found
    // by that layout id.
    return (ItemInsertNoteTimeActiveTBinding)bind(component, view, R.layout.item_insert_note_time_active_t);
  }
}

/*
 * Exposes the views of the item_insert_note_time_t layout as typed fields and keeps the
 * InsertNoteInfoBean currently shown, leaving setModel to a subclass that pushes the model into
 * those views. A caller gets an instance in one of two ways: the inflate overloads, which all end
 * in inflateInternal with the same layout id, or bind on a view that is already inflated. It then
 * supplies data through setModel.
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
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemInsertNoteTimeTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final SupperTextView ivDeleteNote;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvVideoTime;

  @NonNull
  public final View view01;

  /**
   * Holds the bean last passed to setModel. getModel returns it, and it is null until a model has
   * been set.
   */
  @Bindable
  protected InsertNoteInfoBean mModel;

  /**
   * The subclass hands in each view already cast from its binding array. _localFieldCount sizes
   * the parent's table of observable objects that this binding can watch.
   */
  protected ItemInsertNoteTimeTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckBox, SupperTextView ivDeleteNote, SupperTextView tvPosition,
      SupperTextView tvTime, SupperTextView tvVideoTime, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBox = ckBox;
    this.ivDeleteNote = ivDeleteNote;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
    this.view01 = view01;
  }

  public abstract void setModel(@Nullable InsertNoteInfoBean model);

  @Nullable
  public InsertNoteInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInsertNoteTimeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsertNoteTimeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing component lets a caller choose a DataBindingComponent other than the default used by
    // the three-argument overload.
    return ViewDataBinding.<ItemInsertNoteTimeTBinding>inflateInternal(inflater, R.layout.item_insert_note_time_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsertNoteTimeTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsertNoteTimeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to its
    // container itself.
    return ViewDataBinding.<ItemInsertNoteTimeTBinding>inflateInternal(inflater, R.layout.item_insert_note_time_t, null, false, component);
  }

  public static ItemInsertNoteTimeTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsertNoteTimeTBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for this layout id on an existing view instead of inflating a new one.
    return (ItemInsertNoteTimeTBinding)bind(component, view, R.layout.item_insert_note_time_t);
  }
}

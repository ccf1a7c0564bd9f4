/*
 * Declares the view handles and the NotesBean model variable for the item_share_notes layout.
 * Static factories either inflate the layout or bind an existing view through the data binding
 * library. Only the head-portrait image and the title get public fields here; the remaining bound
 * views are kept privately by the concrete subclass, which also implements setModel.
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

public abstract class ItemShareNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Set only through the subclass's setModel; getModel returns null before that.
   */
  @Bindable
  protected NotesBean mModel;

  /**
   * _localFieldCount sizes the observer slots; the subclass passes 1 so it can watch the model
   * bean.
   */
  protected ItemShareNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPortrait, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable NotesBean model);

  @Nullable
  public NotesBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemShareNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, always with
    // R.layout.item_share_notes.
    return ViewDataBinding.<ItemShareNotesBinding>inflateInternal(inflater, R.layout.item_share_notes, parent, attachToParent, component);
  }

  @NonNull
  public static ItemShareNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareNotesBinding>inflateInternal(inflater, R.layout.item_share_notes, null, false, component);
  }

  public static ItemShareNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated item_share_notes view instead of inflating a new one.
    return (ItemShareNotesBinding)bind(component, view, R.layout.item_share_notes);
  }
}

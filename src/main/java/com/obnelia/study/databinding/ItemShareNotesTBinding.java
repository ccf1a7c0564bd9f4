/*
 * Declares the view handles and the NotesBean model for the item_share_notes_t layout, exposing
 * its text views, the RecyclerView rvImage and the plain View view01 as public final fields. The
 * static inflate and bind overloads all reach ViewDataBinding with R.layout.item_share_notes_t.
 * The no-component overloads first fetch DataBindingUtil.getDefaultComponent(). The concrete
 * subclass passes the located views to the constructor and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.NotesBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemShareNotesTBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView author;

  /**
   * executeBindings never touches rvImage, so any adapter or items for it come from code outside
   * this binding.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SupperTextView tvContent;

  @NonNull
  public final SupperTextView tvLike;

  @NonNull
  public final SupperTextView tvNoteType;

  @NonNull
  public final SupperTextView tvRecommend;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Held as a plain View; no binding expression ever changes it.
   */
  @NonNull
  public final View view01;

  /**
   * Null until setModel runs, and getModel returns it unchanged.
   */
  @Bindable
  protected NotesBean mModel;

  /**
   * The subclass passes 1 for _localFieldCount so it can observe the model bean.
   */
  protected ItemShareNotesTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView author, RecyclerView rvImage, SupperTextView tvContent, SupperTextView tvLike,
      SupperTextView tvNoteType, SupperTextView tvRecommend, SupperTextView tvTitle, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNoteType = tvNoteType;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  public abstract void setModel(@Nullable NotesBean model);

  @Nullable
  public NotesBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemShareNotesTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareNotesTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent false, the parent only supplies layout parameters
    // and adding the root is left to the caller.
    return ViewDataBinding.<ItemShareNotesTBinding>inflateInternal(inflater, R.layout.item_share_notes_t, parent, attachToParent, component);
  }

  @NonNull
  public static ItemShareNotesTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareNotesTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: nothing to attach to, so attachToParent is always false here.
    return ViewDataBinding.<ItemShareNotesTBinding>inflateInternal(inflater, R.layout.item_share_notes_t, null, false, component);
  }

  public static ItemShareNotesTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareNotesTBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_share_notes_t instead of inflating a new one.
    return (ItemShareNotesTBinding)bind(component, view, R.layout.item_share_notes_t);
  }
}

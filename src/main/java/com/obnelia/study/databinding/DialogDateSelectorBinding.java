/*
 * Base type for the date selector dialog binding. It exposes eight views from the
 * dialog_date_selector layout and holds a DateViewModel. The model is written through the abstract
 * setModel, which a subclass implements to flag and schedule a rebind, and it is read back through
 * getModel. The static inflate overloads create the layout with or without a parent and with a
 * given or default component, and bind wraps a view that already exists.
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

import com.obnelia.study.R;
import com.obnelia.study.model.DateViewModel;

public abstract class DialogDateSelectorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDate;

  @NonNull
  public final android.widget.ImageView ivFolding;

  @NonNull
  public final android.widget.ImageView ivLast;

  @NonNull
  public final android.widget.ImageView ivNext;

  @NonNull
  public final android.widget.LinearLayout llWeek;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDate;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvTitle;

  @NonNull
  public final android.view.View viewTop;

  /**
   * Marked Bindable so that it has a property id that setModel can notify. It stays null until a
   * model is set.
   */
  @Bindable
  protected DateViewModel mModel;

  protected DialogDateSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clDate, android.widget.ImageView ivFolding,
      android.widget.ImageView ivLast, android.widget.ImageView ivNext,
      android.widget.LinearLayout llWeek, androidx.recyclerview.widget.RecyclerView rvDate,
      com.obnelia.study.view.SupperTextView tvTitle, android.view.View viewTop) {
    // The local field count is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.ivFolding = ivFolding;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.llWeek = llWeek;
    this.rvDate = rvDate;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  /**
   * The subclass stores the model and requests a rebind, and null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable DateViewModel Model);

  @Nullable
  public DateViewModel getModel() {
    // Returns whatever was last passed to setModel, possibly null.
    return mModel;
  }

  @NonNull
  public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view takes layout parameters from root but is not added to
    // it.
    return ViewDataBinding.<DialogDateSelectorBinding>inflateInternal(inflater, R.layout.dialog_date_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<DialogDateSelectorBinding>inflateInternal(inflater, R.layout.dialog_date_selector, null, false, component);
  }

  public static DialogDateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_date_selector, and the result is cast to this
    // type.
    return (DialogDateSelectorBinding)bind(component, view, R.layout.dialog_date_selector);
  }
}

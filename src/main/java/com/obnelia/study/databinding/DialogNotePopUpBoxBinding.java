/*
 * Exposes the views of the dialog_note_pop_up_box layout as typed fields and holds the bindable
 * CoursewareDetailSpocActivityModel that the layout's expressions read. A binding is obtained
 * through the inflate overloads, which inflate R.layout.dialog_note_pop_up_box, or through the
 * bind overloads, which wrap a view already inflated from it. Callers then pass a model to
 * setModel. The subclass's setModel stores mModel, marks the binding dirty and schedules a rebind,
 * and getModel reads that field back.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract so that setModel and the binding pass live in a subclass; this type fixes the public
 * view fields and the model accessor.
 */
public abstract class DialogNotePopUpBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShare;

  @NonNull
  public final EditText etBodyValue;

  @NonNull
  public final EditText etTitleValue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPictureList;

  @NonNull
  public final RequireTextView tvContentLabel;

  @NonNull
  public final SupperTextView tvSubmissionDiscussion;

  @NonNull
  public final RequireTextView tvTitleLabel;

  @NonNull
  public final SupperTextView tvTopTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass's setModel, and null until a model is set. Both the binding pass
   * and the inverse listeners read it.
   */
  @Bindable
  protected CoursewareDetailSpocActivityModel mModel;

  /**
   * Stores each view reference once. _localFieldCount reaches the base class; the subclass passes
   * 1, for its single observed object, the model's discussionPostBean.
   */
  protected DialogNotePopUpBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShare, EditText etBodyValue, EditText etTitleValue, ImageView ivClose,
      RecyclerView rvPictureList, RequireTextView tvContentLabel,
      SupperTextView tvSubmissionDiscussion, RequireTextView tvTitleLabel,
      SupperTextView tvTopTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShare = cbShare;
    this.etBodyValue = etBodyValue;
    this.etTitleValue = etTitleValue;
    this.ivClose = ivClose;
    this.rvPictureList = rvPictureList;
    this.tvContentLabel = tvContentLabel;
    this.tvSubmissionDiscussion = tvSubmissionDiscussion;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTopTitle = tvTopTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass so that setting a model also marks the model bit dirty and
   * requests a rebind; assigning mModel alone would not refresh the views.
   */
  public abstract void setModel(@Nullable CoursewareDetailSpocActivityModel model);

  /**
   * Returns whatever setModel last stored, which may be null.
   */
  @Nullable
  public CoursewareDetailSpocActivityModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters for
   * the inflated root view.
   */
  @NonNull
  public static DialogNotePopUpBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotePopUpBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotePopUpBoxBinding>inflateInternal(inflater, R.layout.dialog_note_pop_up_box, root, attachToRoot, component);
  }

  /**
   * Creates the views with no parent and leaves the root unattached for the caller to place, for
   * example in a dialog.
   */
  @NonNull
  public static DialogNotePopUpBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotePopUpBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotePopUpBoxBinding>inflateInternal(inflater, R.layout.dialog_note_pop_up_box, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_note_pop_up_box; the overload below casts the
   * library's result to this type.
   */
  public static DialogNotePopUpBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotePopUpBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotePopUpBoxBinding)bind(component, view, R.layout.dialog_note_pop_up_box);
  }
}

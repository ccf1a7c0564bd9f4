/*
 * Exposes the views of the dialog_note_pop_up_box_review layout as typed fields. It has the same
 * view set and CoursewareDetailSpocActivityModel variable as DialogNotePopUpBoxBinding but is tied
 * to its own layout resource. Instances come from the inflate overloads, which inflate that
 * layout, or from the bind overloads, which wrap a view already inflated from it. setModel is left
 * abstract for a subclass, and getModel reads mModel back.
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
 * Kept as a separate type from DialogNotePopUpBoxBinding so that each layout resource maps to its
 * own binding class, even though both expose the same fields.
 */
public abstract class DialogNotePopUpBoxReviewBinding extends ViewDataBinding {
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
   * Read back by getModel; nothing in this class assigns it, so its value depends on the
   * subclass's setModel.
   */
  @Bindable
  protected CoursewareDetailSpocActivityModel mModel;

  /**
   * Stores each view reference once; _localFieldCount tells the base class how many objects the
   * subclass will observe.
   */
  protected DialogNotePopUpBoxReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbShare, EditText etBodyValue, EditText etTitleValue,
      ImageView ivClose, RecyclerView rvPictureList, RequireTextView tvContentLabel,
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
   * Callers set the model through this method, not the protected field, so the subclass can do its
   * own rebind bookkeeping.
   */
  public abstract void setModel(@Nullable CoursewareDetailSpocActivityModel model);

  @Nullable
  public CoursewareDetailSpocActivityModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters for
   * the inflated root view.
   */
  @NonNull
  public static DialogNotePopUpBoxReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_note_pop_up_box_review; the non-review layout is reached only through
   * DialogNotePopUpBoxBinding.
   */
  @NonNull
  @Deprecated
  public static DialogNotePopUpBoxReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotePopUpBoxReviewBinding>inflateInternal(inflater, R.layout.dialog_note_pop_up_box_review, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the root unattached for the caller to place.
   */
  @NonNull
  public static DialogNotePopUpBoxReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotePopUpBoxReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotePopUpBoxReviewBinding>inflateInternal(inflater, R.layout.dialog_note_pop_up_box_review, null, false, component);
  }

  /**
   * For a view already inflated from the review layout; the overload below casts the library's
   * result to this type.
   */
  public static DialogNotePopUpBoxReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotePopUpBoxReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNotePopUpBoxReviewBinding)bind(component, view, R.layout.dialog_note_pop_up_box_review);
  }
}

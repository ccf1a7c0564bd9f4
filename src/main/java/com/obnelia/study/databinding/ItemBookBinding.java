/*
 * Abstract view holder for R.layout.item_book. It holds thirty-five public final view references,
 * assigned once in the constructor: three ConstraintLayouts, one ImageView, two ProgressBars and
 * twenty-nine TextViews, each supplied by ItemBookBindingImpl from its bindings array. The static
 * factories without a component argument look up DataBindingUtil.getDefaultComponent() and forward
 * to their deprecated overloads, which call into ViewDataBinding with the layout id. No model
 * variable is declared, so the binding exposes views only.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemBookBinding extends ViewDataBinding {
  /**
   * ItemBookBindingImpl fills clBookmarks, clNote and clWork from bindings[16], [20] and [24],
   * which are not consecutive slots.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout clBookmarks;

  public final androidx.constraintlayout.widget.ConstraintLayout clNote;

  public final androidx.constraintlayout.widget.ConstraintLayout clWork;

  public final android.widget.ImageView ivCover;

  /**
   * pbRead and pbRead2 are filled from bindings[31] and [34], each one slot before tvReadTimeValue
   * at [32] and tvReadTimeValue2 at [35].
   */
  public final android.widget.ProgressBar pbRead;

  public final android.widget.ProgressBar pbRead2;

  public final TextView tvAddToMainPain;

  public final TextView tvAuthor;

  public final TextView tvAuthor2;

  public final TextView tvAuthorValue;

  public final TextView tvBookmarksLabel;

  /**
   * tvBookmarksNum takes bindings[19] while tvBookmarksNumValue takes [18], the reverse of field
   * order. The same holds for tvNoteNum [23] with tvNoteValue [22], and tvWorkNum [27] with
   * tvWorkNumValue [26].
   */
  public final TextView tvBookmarksNum;

  public final TextView tvBookmarksNumValue;

  public final TextView tvDetail;

  public final TextView tvISBN;

  public final TextView tvISBNValue;

  public final TextView tvLastProgress;

  public final TextView tvNoteLabel;

  public final TextView tvNoteNum;

  public final TextView tvNoteValue;

  public final TextView tvPricing;

  public final TextView tvPricingValue;

  public final TextView tvReadTime;

  public final TextView tvReadTimeLabel;

  public final TextView tvReadTimeLabel2;

  public final TextView tvReadTimeValue;

  public final TextView tvReadTimeValue2;

  public final TextView tvResponsibleEditor;

  public final TextView tvResponsibleEditorValue;

  public final TextView tvTimeOfPublication;

  public final TextView tvTimeOfPublicationValue;

  public final TextView tvTitle;

  public final TextView tvWorkLabel;

  public final TextView tvWorkNum;

  public final TextView tvWorkNumValue;

  /**
   * Parameters come in alphabetical name order, and each is stored in the same-named field. A
   * caller passing views by position, as the Impl does, must keep this order: when types match, a
   * swap compiles and silently puts views in the wrong fields.
   */
  protected ItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBookmarks,
      androidx.constraintlayout.widget.ConstraintLayout clNote,
      androidx.constraintlayout.widget.ConstraintLayout clWork,
      android.widget.ImageView ivCover, android.widget.ProgressBar pbRead,
      android.widget.ProgressBar pbRead2, TextView tvAddToMainPain, TextView tvAuthor,
      TextView tvAuthor2, TextView tvAuthorValue, TextView tvBookmarksLabel, TextView tvBookmarksNum,
      TextView tvBookmarksNumValue, TextView tvDetail, TextView tvISBN, TextView tvISBNValue,
      TextView tvLastProgress, TextView tvNoteLabel, TextView tvNoteNum, TextView tvNoteValue,
      TextView tvPricing, TextView tvPricingValue, TextView tvReadTime, TextView tvReadTimeLabel,
      TextView tvReadTimeLabel2, TextView tvReadTimeValue, TextView tvReadTimeValue2,
      TextView tvResponsibleEditor, TextView tvResponsibleEditorValue, TextView tvTimeOfPublication,
      TextView tvTimeOfPublicationValue, TextView tvTitle, TextView tvWorkLabel,
      TextView tvWorkNum, TextView tvWorkNumValue) {
    // The local field count passes through unchanged, and ItemBookBindingImpl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookmarks = clBookmarks;
    this.clNote = clNote;
    this.clWork = clWork;
    this.ivCover = ivCover;
    this.pbRead = pbRead;
    this.pbRead2 = pbRead2;
    this.tvAddToMainPain = tvAddToMainPain;
    this.tvAuthor = tvAuthor;
    this.tvAuthor2 = tvAuthor2;
    this.tvAuthorValue = tvAuthorValue;
    this.tvBookmarksLabel = tvBookmarksLabel;
    this.tvBookmarksNum = tvBookmarksNum;
    this.tvBookmarksNumValue = tvBookmarksNumValue;
    this.tvDetail = tvDetail;
    this.tvISBN = tvISBN;
    this.tvISBNValue = tvISBNValue;
    this.tvLastProgress = tvLastProgress;
    this.tvNoteLabel = tvNoteLabel;
    this.tvNoteNum = tvNoteNum;
    this.tvNoteValue = tvNoteValue;
    this.tvPricing = tvPricing;
    this.tvPricingValue = tvPricingValue;
    this.tvReadTime = tvReadTime;
    this.tvReadTimeLabel = tvReadTimeLabel;
    this.tvReadTimeLabel2 = tvReadTimeLabel2;
    this.tvReadTimeValue = tvReadTimeValue;
    this.tvReadTimeValue2 = tvReadTimeValue2;
    this.tvResponsibleEditor = tvResponsibleEditor;
    this.tvResponsibleEditorValue = tvResponsibleEditorValue;
    this.tvTimeOfPublication = tvTimeOfPublication;
    this.tvTimeOfPublicationValue = tvTimeOfPublicationValue;
    this.tvTitle = tvTitle;
    this.tvWorkLabel = tvWorkLabel;
    this.tvWorkNum = tvWorkNum;
    this.tvWorkNumValue = tvWorkNumValue;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemBookBinding>inflateInternal(inflater, R.layout.item_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<ItemBookBinding>inflateInternal(inflater, R.layout.item_book, null, false, component);
  }

  public static ItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view. R.layout.item_book tells the library which binding class to
    // build, and the result is cast to this type.
    return (ItemBookBinding)bind(component, view, R.layout.item_book);
  }
}

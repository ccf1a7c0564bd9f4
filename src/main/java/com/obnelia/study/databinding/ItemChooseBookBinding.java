/*
 * Exposes every named view of the item_choose_book row layout as a typed final field: a cover
 * image, title, author, editor, publication-time and ISBN labels with their value labels, two
 * constraint-layout areas each paired with a check box, and four further text labels. The
 * constructor fills the fields once and they are never reassigned, so callers reach views directly
 * instead of searching by id. Static inflate and bind methods create a binding from the layout
 * resource or wrap an already inflated view; the overloads without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Declares no bound variable and no model field, so instances only give access to views.
 */
public abstract class ItemChooseBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChooseChapter;

  @NonNull
  public final ConstraintLayout clTheWholeBook;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CheckBox rbChooseChapter;

  @NonNull
  public final CheckBox rbTheWholeBook;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthor2;

  @NonNull
  public final TextView tvAuthorValue;

  @NonNull
  public final TextView tvISBN;

  @NonNull
  public final TextView tvISBNValue;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvResponsibleEditor;

  @NonNull
  public final TextView tvResponsibleEditorValue;

  @NonNull
  public final TextView tvTimeOfPublication;

  @NonNull
  public final TextView tvTimeOfPublicationValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWordCount;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the view arguments
   * must be passed in exactly this order, which the subclass matches slot by slot.
   */
  protected ItemChooseBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChooseChapter, ConstraintLayout clTheWholeBook, ImageView ivCover,
      CheckBox rbChooseChapter, CheckBox rbTheWholeBook, TextView tvAudio, TextView tvAuthor,
      TextView tvAuthor2, TextView tvAuthorValue, TextView tvISBN, TextView tvISBNValue,
      TextView tvPicture, TextView tvResponsibleEditor, TextView tvResponsibleEditorValue,
      TextView tvTimeOfPublication, TextView tvTimeOfPublicationValue, TextView tvTitle,
      TextView tvVideo, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChooseChapter = clChooseChapter;
    this.clTheWholeBook = clTheWholeBook;
    this.ivCover = ivCover;
    this.rbChooseChapter = rbChooseChapter;
    this.rbTheWholeBook = rbTheWholeBook;
    this.tvAudio = tvAudio;
    this.tvAuthor = tvAuthor;
    this.tvAuthor2 = tvAuthor2;
    this.tvAuthorValue = tvAuthorValue;
    this.tvISBN = tvISBN;
    this.tvISBNValue = tvISBNValue;
    this.tvPicture = tvPicture;
    this.tvResponsibleEditor = tvResponsibleEditor;
    this.tvResponsibleEditorValue = tvResponsibleEditorValue;
    this.tvTimeOfPublication = tvTimeOfPublication;
    this.tvTimeOfPublicationValue = tvTimeOfPublicationValue;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.tvWordCount = tvWordCount;
  }

  @NonNull
  public static ItemChooseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding path and returns the binding
    // created for it.
    return ViewDataBinding.<ItemChooseBookBinding>inflateInternal(inflater, R.layout.item_choose_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and no attaching.
    return ViewDataBinding.<ItemChooseBookBinding>inflateInternal(inflater, R.layout.item_choose_book, null, false, component);
  }

  public static ItemChooseBookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_choose_book, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view.
    return (ItemChooseBookBinding)bind(component, view, R.layout.item_choose_book);
  }
}

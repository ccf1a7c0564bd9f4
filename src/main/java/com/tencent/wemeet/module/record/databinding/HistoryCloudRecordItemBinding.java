/*
 * Collects typed references to the eight child views of an item layout whose root must be a
 * ConstraintLayout. Only bind creates instances. It looks each view up under the given root in a
 * fixed order and stops at the first one missing with a NullPointerException naming it. The root
 * is cast only after all eight are found. There is no inflate, so the caller supplies a tree that
 * is already inflated.
 */
package com.tencent.wemeet.module.record.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.record.R;

public final class HistoryCloudRecordItemBinding implements ViewBinding {
  /**
   * getRoot returns this field with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View, so it is found by ID like any
   * other child and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier arrowLeft;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar loadMoreLoading;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final AppCompatImageView uiState;

  private HistoryCloudRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier arrowLeft, @NonNull AppCompatTextView content,
      @NonNull LinearLayout llContent, @NonNull ProgressBar loadMoreLoading,
      @NonNull TextView theme, @NonNull TextView time, @NonNull TextView tvArrow,
      @NonNull AppCompatImageView uiState) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.content = content;
    this.llContent = llContent;
    this.loadMoreLoading = loadMoreLoading;
    this.theme = theme;
    this.time = time;
    this.tvArrow = tvArrow;
    this.uiState = uiState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCloudRecordItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order this block lists them, and the first null leaves id set to that
      // view's ID. With arrow_left present and content absent, the message names content and the
      // six later views are skipped.
      id = R.id.arrow_left;
      Barrier arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loadMoreLoading;
      ProgressBar loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.uiState;
      AppCompatImageView uiState = ViewBindings.findChildViewById(rootView, id);
      if (uiState == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root that is not a ConstraintLayout therefore passes
      // every check above and fails here with a ClassCastException rather than the missing-view
      // error.
      return new HistoryCloudRecordItemBinding((ConstraintLayout) rootView, arrowLeft, content,
          llContent, loadMoreLoading, theme, time, tvArrow, uiState);
    }
    // Maps the ID saved before the break back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

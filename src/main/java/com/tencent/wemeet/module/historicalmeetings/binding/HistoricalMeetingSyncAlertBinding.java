/*
 * Gives typed access to an alert under a ConstraintLayout root, made of a background image, a
 * close icon, a title, a content text and a sync text. bind finds all five by id in order and has
 * no nested bindings, so every failure comes from this method and names the first missing id.
 * Nothing here sets text or listeners; it only returns the views for callers to use.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;

public final class HistoricalMeetingSyncAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvTitle;

  private HistoricalMeetingSyncAlertBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvSync, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvSync = tvSync;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static HistoricalMeetingSyncAlertBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so the message after a break names the one that failed;
    // e.g. with ivBg and ivClose found but tvContent absent, it names R.id.tvContent.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new HistoricalMeetingSyncAlertBinding((ConstraintLayout) rootView, ivBg, ivClose,
          tvContent, tvSync, tvTitle);
    }
    // getResourceName gives the full name of the id, so the message shows a readable name instead
    // of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

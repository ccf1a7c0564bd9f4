/*
 * Binds a live item layout to typed fields. bind finds the cellHeader view and wraps it in a
 * HeaderBinding, then finds the divider, cover image, description and title. It builds the binding
 * with the root cast to ConstraintLayout. Lookups run in that fixed order and stop at the first
 * null, whose id is named in the thrown exception.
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

public final class LiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final HeaderBinding cellHeader;

  /**
   * Typed as a plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView liveCover;

  @NonNull
  public final TextView liveDesc;

  @NonNull
  public final TextView liveTitle;

  private LiveItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull HeaderBinding cellHeader,
      @NonNull View divider, @NonNull ImageView liveCover, @NonNull TextView liveDesc,
      @NonNull TextView liveTitle) {
    this.rootLayout = rootLayout;
    this.cellHeader = cellHeader;
    this.divider = divider;
    this.liveCover = liveCover;
    this.liveDesc = liveDesc;
    this.liveTitle = liveTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static LiveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cellHeader;
      View cellHeader = ViewBindings.findChildViewById(rootView, id);
      if (cellHeader == null) {
        break missingId;
      }
      // Bound before the remaining four lookups, so a later missing view still throws after this
      // header binding was built, and the header binding is then dropped.
      HeaderBinding binding_cellHeader = HeaderBinding.bind(cellHeader);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.liveCover;
      ImageView liveCover = ViewBindings.findChildViewById(rootView, id);
      if (liveCover == null) {
        break missingId;
      }

      id = R.id.liveDesc;
      TextView liveDesc = ViewBindings.findChildViewById(rootView, id);
      if (liveDesc == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, even when
      // every child was found.
      return new LiveItemBinding((ConstraintLayout) rootView, binding_cellHeader, divider,
          liveCover, liveDesc, liveTitle);
    }
    // If id has no resource entry, getResourceName throws Resources.NotFoundException and the
    // message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

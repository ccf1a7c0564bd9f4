/*
 * Holds typed references to one channel row: a ConstraintLayout root with two image views and a
 * name text view. An instance comes only from bind, which looks up each child by id under a root
 * that already exists. It checks them in a fixed order and either builds the holder or throws;
 * getRoot then returns that same root.
 */
package com.tencent.wemeet.module.siminterpret.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.siminterpret.R;

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelCheckImage;

  @NonNull
  public final ImageView channelIsCustom;

  @NonNull
  public final TextView channelName;

  private ChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelCheckImage, @NonNull ImageView channelIsCustom,
      @NonNull TextView channelName) {
    this.rootView = rootView;
    this.channelCheckImage = channelCheckImage;
    this.channelIsCustom = channelIsCustom;
    this.channelName = channelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first lookup that returns null, so id still names that view
    // when the exception below is built. If several are missing, only the earliest in this order
    // is reported.
    missingId: {
      id = R.id.channelCheckImage;
      ImageView channelCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (channelCheckImage == null) {
        break missingId;
      }

      id = R.id.channelIsCustom;
      ImageView channelIsCustom = ViewBindings.findChildViewById(rootView, id);
      if (channelIsCustom == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, so any other root type throws
      // ClassCastException here even when all three children were found.
      return new ChannelItemBinding((ConstraintLayout) rootView, channelCheckImage, channelIsCustom,
          channelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

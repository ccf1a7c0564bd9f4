/*
 * Wraps the channel picking screen: a ConstraintLayout root holding a back button, a title and a
 * RecyclerView for the channels. bind resolves the children by id beneath a root that is already
 * inflated, in the order back button, list, title. It throws on the first one it cannot find.
 */
package com.tencent.wemeet.module.siminterpret.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.siminterpret.R;

public final class ChannelSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final ConstraintLayout channelSelectLayout;

  @NonNull
  public final TextView channelSelectTitle;

  private ChannelSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView channelList, @NonNull ConstraintLayout channelSelectLayout,
      @NonNull TextView channelSelectTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.channelList = channelList;
    this.channelSelectLayout = channelSelectLayout;
    this.channelSelectTitle = channelSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.channelList;
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      // There is no lookup here because ViewBindings.findChildViewById searches only below the
      // root and never matches the root itself. The layout's own id is therefore served by casting
      // the root, so channelSelectLayout and getRoot are the same object. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout channelSelectLayout = (ConstraintLayout) rootView;

      id = R.id.channelSelectTitle;
      TextView channelSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelSelectTitle == null) {
        break missingId;
      }

      return new ChannelSelectBinding((ConstraintLayout) rootView, btnBack, channelList,
          channelSelectLayout, channelSelectTitle);
    }
    // Reached only through a break, with id holding the first missing view in lookup order. For
    // example, it holds channelList when btnBack was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

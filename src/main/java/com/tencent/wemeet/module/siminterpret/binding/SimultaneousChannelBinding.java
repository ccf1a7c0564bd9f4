/*
 * Binds the channel list view, whose root is a SimultaneousChannelView holding a RecyclerView and
 * a HeaderView. bind looks them up by id in that order beneath the root, so a missing list is
 * reported even when the header is also absent.
 */
package com.tencent.wemeet.module.siminterpret.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.siminterpret.R;
import com.tencent.wemeet.module.siminterpret.activity.SimultaneousChannelView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class SimultaneousChannelBinding implements ViewBinding {
  @NonNull
  private final SimultaneousChannelView rootView;

  @NonNull
  public final RecyclerView channelRecyclerView;

  @NonNull
  public final HeaderView headerView;

  private SimultaneousChannelBinding(@NonNull SimultaneousChannelView rootView,
      @NonNull RecyclerView channelRecyclerView, @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.channelRecyclerView = channelRecyclerView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public SimultaneousChannelView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimultaneousChannelBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it keeps its value after the break and can
    // be turned into a readable name for the exception.
    int id;
    missingId: {
      id = R.id.channelRecyclerView;
      RecyclerView channelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new SimultaneousChannelBinding((SimultaneousChannelView) rootView, channelRecyclerView,
          headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

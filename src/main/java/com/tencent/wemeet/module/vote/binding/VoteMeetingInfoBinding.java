/*
 * Wraps a VoteMeetingInfoView so that its single table item, id vote, is available as a typed
 * field. The bind method does the one lookup and the constructor only stores the result.
 */
package com.tencent.wemeet.module.vote.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.vote.R;
import com.tencent.wemeet.module.vote.view.VoteMeetingInfoView;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

public final class VoteMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final VoteMeetingInfoView rootView;

  @NonNull
  public final WMTableItem voteItem;

  private VoteMeetingInfoBinding(@NonNull VoteMeetingInfoView rootView,
      @NonNull WMTableItem voteItem) {
    this.rootView = rootView;
    this.voteItem = voteItem;
  }

  @Override
  @NonNull
  public VoteMeetingInfoView getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming vote when that child is absent. The root is cast to
   * VoteMeetingInfoView only after the child is found, so any other root type then fails with
   * ClassCastException.
   */
  @NonNull
  public static VoteMeetingInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.vote;
      WMTableItem voteItem = ViewBindings.findChildViewById(rootView, id);
      if (voteItem == null) {
        break missingId;
      }

      return new VoteMeetingInfoBinding((VoteMeetingInfoView) rootView, voteItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

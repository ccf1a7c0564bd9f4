/*
 * Exposes the table item with id vote inside a VoteScheduleSettingView as a typed field. It
 * follows the same pattern as the meeting-info binding and differs only in the root type it casts
 * to.
 */
package com.tencent.wemeet.module.vote.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.vote.R;
import com.tencent.wemeet.module.vote.view.VoteScheduleSettingView;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

public final class VoteScheduleSettingBinding implements ViewBinding {
  @NonNull
  private final VoteScheduleSettingView rootView;

  @NonNull
  public final WMTableItem voteItem;

  private VoteScheduleSettingBinding(@NonNull VoteScheduleSettingView rootView,
      @NonNull WMTableItem voteItem) {
    this.rootView = rootView;
    this.voteItem = voteItem;
  }

  @Override
  @NonNull
  public VoteScheduleSettingView getRoot() {
    return rootView;
  }

  /**
   * The child lookup runs before the cast, so a missing vote item is reported by name even when
   * rootView is not a VoteScheduleSettingView. When the item is present, a wrong root type raises
   * ClassCastException.
   */
  @NonNull
  public static VoteScheduleSettingBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.vote;
      WMTableItem voteItem = ViewBindings.findChildViewById(rootView, id);
      if (voteItem == null) {
        break missingId;
      }

      return new VoteScheduleSettingBinding((VoteScheduleSettingView) rootView, voteItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

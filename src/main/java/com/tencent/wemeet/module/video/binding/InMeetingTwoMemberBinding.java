/*
 * Wraps an inflated InMeetingTwoMemberLayout and its one required InMeetingVideosSpeakerView
 * child, so callers reach that child without repeated lookups. Instances come only from bind,
 * which finds the child beneath the given root, casts the root, and stores both in final fields.
 * getRoot and getTwoMemberLayout return the same object.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.InMeetingTwoMemberLayout;
import com.tencent.wemeet.module.video.view.InMeetingVideosSpeakerView;

public final class InMeetingTwoMemberBinding implements ViewBinding {
  @NonNull
  private final InMeetingTwoMemberLayout rootView;

  @NonNull
  public final InMeetingVideosSpeakerView bigSmallView;

  private InMeetingTwoMemberBinding(@NonNull InMeetingTwoMemberLayout rootView,
      @NonNull InMeetingVideosSpeakerView bigSmallView) {
    this.rootView = rootView;
    this.bigSmallView = bigSmallView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getTwoMemberLayout();
  }

  @NonNull
  public InMeetingTwoMemberLayout getTwoMemberLayout() {
    return rootView;
  }

  @NonNull
  public static InMeetingTwoMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still set to the missing view, so
    // the message below names that child.
    missingId: {
      id = R.id.bigSmallView;
      InMeetingVideosSpeakerView bigSmallView = ViewBindings.findChildViewById(rootView, id);
      if (bigSmallView == null) {
        break missingId;
      }

      return new InMeetingTwoMemberBinding((InMeetingTwoMemberLayout) rootView, bigSmallView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

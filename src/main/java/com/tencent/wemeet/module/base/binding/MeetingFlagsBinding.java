/*
 * Binds a row of two flag text views inside a LinearLayout root, which is also exposed as
 * flagsContainer. bind casts the root before any lookup, then finds both text views, and throws a
 * NullPointerException naming the first missing id.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class MeetingFlagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flagsContainer;

  @NonNull
  public final TextView meetingFlags;

  @NonNull
  public final TextView weworkFlags;

  private MeetingFlagsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flagsContainer, @NonNull TextView meetingFlags,
      @NonNull TextView weworkFlags) {
    this.rootView = rootView;
    this.flagsContainer = flagsContainer;
    this.meetingFlags = meetingFlags;
    this.weworkFlags = weworkFlags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFlagsBinding bind(@NonNull View rootView) {
    // The cast happens first, so a root that is not a LinearLayout fails with ClassCastException
    // before any id is checked. flagsContainer and rootView end up as the same object.
    LinearLayout flagsContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.meetingFlags;
      TextView meetingFlags = ViewBindings.findChildViewById(rootView, id);
      if (meetingFlags == null) {
        break missingId;
      }

      id = R.id.weworkFlags;
      TextView weworkFlags = ViewBindings.findChildViewById(rootView, id);
      if (weworkFlags == null) {
        break missingId;
      }

      return new MeetingFlagsBinding((LinearLayout) rootView, flagsContainer, meetingFlags,
          weworkFlags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

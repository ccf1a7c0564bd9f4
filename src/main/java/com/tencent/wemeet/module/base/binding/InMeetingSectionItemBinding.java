package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.memberitemview.InMeetingSectionItemView;

/**
 * Binding whose root is itself the custom section item view, which is why getRoot returns that
 * type.
 */
public final class InMeetingSectionItemBinding implements ViewBinding {
  @NonNull
  private final InMeetingSectionItemView rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreDesc;

  @NonNull
  public final TextView sectionName;

  private InMeetingSectionItemBinding(@NonNull InMeetingSectionItemView rootView,
      @NonNull ImageView moreIcon, @NonNull TextView moreDesc, @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.moreDesc = moreDesc;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public InMeetingSectionItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id; that id is the one reported below.
    missingId: {
      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.tvMoreDesc;
      TextView moreDesc = ViewBindings.findChildViewById(rootView, id);
      if (moreDesc == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if rootView is not an
      // InMeetingSectionItemView, and it runs only after all three children are found.
      return new InMeetingSectionItemBinding((InMeetingSectionItemView) rootView, moreIcon, moreDesc,
          sectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

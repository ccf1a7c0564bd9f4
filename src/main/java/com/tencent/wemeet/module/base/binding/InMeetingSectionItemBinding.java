package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

/**
 * Binds a member list section header: its title and the "more" hint with its icon. No inflate
 * method is given; the section item view binds itself once inflated.
 */
public final class InMeetingSectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView moreDesc;

  @NonNull
  public final ImageView moreIcon;

  private InMeetingSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sectionName, @NonNull TextView moreDesc, @NonNull ImageView moreIcon) {
    this.rootView = rootView;
    this.sectionName = sectionName;
    this.moreDesc = moreDesc;
    this.moreIcon = moreIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingSectionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sectionName;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.moreDesc;
      TextView moreDesc = ViewBindings.findChildViewById(rootView, id);
      if (moreDesc == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      return new InMeetingSectionItemBinding((RelativeLayout) rootView, sectionName, moreDesc,
          moreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

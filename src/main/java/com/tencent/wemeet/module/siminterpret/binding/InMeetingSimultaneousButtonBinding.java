/*
 * Binds the in-meeting interpretation button, a channel name label plus an icon. inflate attaches
 * the layout's views directly to the caller's parent and then binds that parent. getRoot therefore
 * returns the parent rather than a new view, and both children are found beneath it.
 */
package com.tencent.wemeet.module.siminterpret.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.siminterpret.R;

import java.util.Objects;

public final class InMeetingSimultaneousButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView siIcon;

  private InMeetingSimultaneousButtonBinding(@NonNull View rootView,
      @NonNull TextView channelName, @NonNull ImageView siIcon) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.siIcon = siIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingSimultaneousButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message parent here, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the new views to it, so each call
    // adds another copy of the layout to parent.
    inflater.inflate(R.layout.wm_in_meeting_simultaneous_listener_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InMeetingSimultaneousButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.siIcon;
      ImageView siIcon = ViewBindings.findChildViewById(rootView, id);
      if (siIcon == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains both ids is accepted as root.
      return new InMeetingSimultaneousButtonBinding(rootView, channelName, siIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

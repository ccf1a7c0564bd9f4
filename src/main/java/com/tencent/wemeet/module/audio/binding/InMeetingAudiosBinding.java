/*
 * Binds a page indicator and a list of in-meeting audio members from a layout whose views are
 * inflated straight into a caller-given parent. inflate attaches the views, then bind looks up
 * both ids under that same parent. It either returns a binding holding both views or throws,
 * naming the first one missing.
 */
package com.tencent.wemeet.module.audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.audio.R;
import com.tencent.wemeet.module.audio.view.InMeetingAudiosRecyclerView;
import com.tencent.wemeet.sdk.base.widget.PageIndicatorView;

import java.util.Objects;

public final class InMeetingAudiosBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final InMeetingAudiosRecyclerView audioMembersList;

  private InMeetingAudiosBinding(@NonNull View rootView, @NonNull PageIndicatorView pageIndicator,
      @NonNull InMeetingAudiosRecyclerView audioMembersList) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.audioMembersList = audioMembersList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected immediately, since the parent is both the attach target and the root that
    // bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_in_meeting_audios_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InMeetingAudiosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // pageIndicator is checked first, so if both views are absent the error names pageIndicator
    // and rvAudioMembers is never searched.
    missingId: {
      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rvAudioMembers;
      InMeetingAudiosRecyclerView audioMembersList = ViewBindings.findChildViewById(rootView, id);
      if (audioMembersList == null) {
        break missingId;
      }

      return new InMeetingAudiosBinding(rootView, pageIndicator, audioMembersList);
    }
    // getResourceName maps the stored id to its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

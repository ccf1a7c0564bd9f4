/*
 * Binds an InMeetingVideoContainer root to three required children: a frame that wraps custom
 * content, the InMeetingVideosRecyclerView holding video cells, and a PageIndicatorView. bind
 * checks them in that order, casts the root, and throws naming the first missing child. getRoot
 * and getVideoContainer return the same container.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.InMeetingVideoContainer;
import com.tencent.wemeet.module.video.view.InMeetingVideosRecyclerView;
import com.tencent.wemeet.sdk.base.widget.PageIndicatorView;

public final class VideoBinding implements ViewBinding {
  @NonNull
  private final InMeetingVideoContainer rootView;

  /**
   * Public final view fields are set once by the private constructor and stay tied to the views
   * found in bind.
   */
  @NonNull
  public final FrameLayout inMeetingVideosCustomContainerWrap;

  @NonNull
  public final InMeetingVideosRecyclerView inMeetingVideosRecyclerView;

  @NonNull
  public final PageIndicatorView pageCircleIndicator;

  private VideoBinding(@NonNull InMeetingVideoContainer rootView,
      @NonNull FrameLayout inMeetingVideosCustomContainerWrap,
      @NonNull InMeetingVideosRecyclerView inMeetingVideosRecyclerView,
      @NonNull PageIndicatorView pageCircleIndicator) {
    this.rootView = rootView;
    this.inMeetingVideosCustomContainerWrap = inMeetingVideosCustomContainerWrap;
    this.inMeetingVideosRecyclerView = inMeetingVideosRecyclerView;
    this.pageCircleIndicator = pageCircleIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getVideoContainer();
  }

  @NonNull
  public InMeetingVideoContainer getVideoContainer() {
    return rootView;
  }

  /**
   * The root must be an InMeetingVideoContainer; a different root type that still has all three
   * children passes the lookups and then fails at the cast with a ClassCastException.
   */
  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inMeetingVideosCustomContainerWrap;
      FrameLayout inMeetingVideosCustomContainerWrap = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingVideosCustomContainerWrap == null) {
        break missingId;
      }

      id = R.id.inMeetingVideosRecyclerView;
      InMeetingVideosRecyclerView inMeetingVideosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingVideosRecyclerView == null) {
        break missingId;
      }

      id = R.id.pageCircleIndicator;
      PageIndicatorView pageCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageCircleIndicator == null) {
        break missingId;
      }

      return new VideoBinding((InMeetingVideoContainer) rootView, inMeetingVideosCustomContainerWrap, inMeetingVideosRecyclerView,
          pageCircleIndicator);
    }
    // Only reached through a break, when id holds the first lookup that returned null; for
    // instance, a layout without the indicator leaves id at pageCircleIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

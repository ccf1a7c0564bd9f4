/*
 * Binds a RelativeLayout root to four children used for watermarked video: a multi-row watermark
 * text, a PortraitVideoView, an InMeetingVideoCooperationView and a WaterMarkTextView. inflate
 * creates the layout, optionally adds it to a parent, and passes the new root to bind, which looks
 * up the four children in order and throws naming the first one missing. getRoot and getRootLayout
 * return the same layout.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.InMeetingVideoCooperationView;
import com.tencent.wemeet.sdk.base.widget.PortraitVideoView;
import com.tencent.wemeet.sdk.base.widget.WaterMarkTextView;

public final class WaterMarkVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView multRowsWatermark;

  @NonNull
  public final PortraitVideoView portraitVideoView;

  @NonNull
  public final InMeetingVideoCooperationView videoCooperationView;

  @NonNull
  public final WaterMarkTextView watermark;

  private WaterMarkVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView multRowsWatermark, @NonNull PortraitVideoView portraitVideoView,
      @NonNull InMeetingVideoCooperationView videoCooperationView,
      @NonNull WaterMarkTextView watermark) {
    this.rootView = rootView;
    this.multRowsWatermark = multRowsWatermark;
    this.portraitVideoView = portraitVideoView;
    this.videoCooperationView = videoCooperationView;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns a binding for a fresh layout instance on each call; attachToParent decides whether
   * that instance joins parent.
   */
  @NonNull
  public static WaterMarkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the new root
    // but does not add it, so the view returned is the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.wm_in_meeting_water_mark_video_view, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a bind failure still leaves the inflated view inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterMarkVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inMeetingMultRowsWatermark;
      TextView multRowsWatermark = ViewBindings.findChildViewById(rootView, id);
      if (multRowsWatermark == null) {
        break missingId;
      }

      id = R.id.inMeetingPortraitVideoView;
      PortraitVideoView portraitVideoView = ViewBindings.findChildViewById(rootView, id);
      if (portraitVideoView == null) {
        break missingId;
      }

      id = R.id.inMeetingVideoCooperationView;
      InMeetingVideoCooperationView videoCooperationView =
          ViewBindings.findChildViewById(rootView, id);
      if (videoCooperationView == null) {
        break missingId;
      }

      id = R.id.inMeetingWatermark;
      WaterMarkTextView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast fails with a ClassCastException otherwise,
      // even when all four children were found.
      return new WaterMarkVideoBinding((RelativeLayout) rootView, multRowsWatermark,
          portraitVideoView, videoCooperationView, watermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

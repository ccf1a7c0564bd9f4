/*
 * Binds the top-level warm-up screen layout. It covers a header, a tips text, an invite button, a
 * bottom line, a default view, and three custom views for the image, the video player and the
 * meeting information. inflate attaches the layout to the caller's parent and binds that parent,
 * which becomes the root. bind finds the eight children in order and fails on the first absent
 * one, naming its resource.
 */
package com.tencent.wemeet.module.warmupmedia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.warmupmedia.R;
import com.tencent.wemeet.module.warmupmedia.view.WarmUpImageView;
import com.tencent.wemeet.module.warmupmedia.view.WarmUpMeetingInfoView;
import com.tencent.wemeet.module.warmupmedia.view.WarmUpTXVodPlayerView;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class WarmUpModeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so its concrete class is not checked; any view with id defaultView
   * satisfies bind.
   */
  @NonNull
  public final View defaultView;

  @NonNull
  public final View infoBottomLine;

  /**
   * The field warmUpTitle is read from id tvTipsText, not from an id named after the field.
   */
  @NonNull
  public final AppCompatTextView warmUpTitle;

  @NonNull
  public final HeaderView warmUpHeadView;

  @NonNull
  public final WarmUpImageView warmUpImageView;

  @NonNull
  public final CommonProgressButton warmUpInviteBtn;

  @NonNull
  public final WarmUpTXVodPlayerView warmUpMediaPlayerView;

  /**
   * The field copyCodeView holds the WarmUpMeetingInfoView found under id warmUpMeetingInfoView.
   */
  @NonNull
  public final WarmUpMeetingInfoView copyCodeView;

  private WarmUpModeBinding(@NonNull View rootView, @NonNull View defaultView,
      @NonNull View infoBottomLine, @NonNull AppCompatTextView warmUpTitle,
      @NonNull HeaderView warmUpHeadView, @NonNull WarmUpImageView warmUpImageView,
      @NonNull CommonProgressButton warmUpInviteBtn,
      @NonNull WarmUpTXVodPlayerView warmUpMediaPlayerView,
      @NonNull WarmUpMeetingInfoView copyCodeView) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.infoBottomLine = infoBottomLine;
    this.warmUpTitle = warmUpTitle;
    this.warmUpHeadView = warmUpHeadView;
    this.warmUpImageView = warmUpImageView;
    this.warmUpInviteBtn = warmUpInviteBtn;
    this.warmUpMediaPlayerView = warmUpMediaPlayerView;
    this.copyCodeView = copyCodeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The check throws with the message parent before inflation. After inflating, the layout's views
   * are children of parent, so repeating the call on the same parent attaches a second copy.
   */
  @NonNull
  public static WarmUpModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_layout_warm_up_mode_view, parent);
    return bind(parent);
  }

  /**
   * findChildViewById is generic, so each result's type comes from the variable it is assigned to.
   * A view with the right id but a different class therefore surfaces as a ClassCastException at
   * that assignment, not as the missing-view NullPointerException.
   */
  @NonNull
  public static WarmUpModeBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.defaultView;
      View defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.infoBottomLine;
      View infoBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomLine == null) {
        break missingId;
      }

      id = R.id.tvTipsText;
      AppCompatTextView warmUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (warmUpTitle == null) {
        break missingId;
      }

      id = R.id.warmUpHeadView;
      HeaderView warmUpHeadView = ViewBindings.findChildViewById(rootView, id);
      if (warmUpHeadView == null) {
        break missingId;
      }

      id = R.id.warmUpImageView;
      WarmUpImageView warmUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (warmUpImageView == null) {
        break missingId;
      }

      id = R.id.warmUpInviteBtn;
      CommonProgressButton warmUpInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (warmUpInviteBtn == null) {
        break missingId;
      }

      id = R.id.warmUpMediaPlayerView;
      WarmUpTXVodPlayerView warmUpMediaPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (warmUpMediaPlayerView == null) {
        break missingId;
      }

      id = R.id.warmUpMeetingInfoView;
      WarmUpMeetingInfoView copyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeView == null) {
        break missingId;
      }

      return new WarmUpModeBinding(rootView, defaultView, infoBottomLine, warmUpTitle, warmUpHeadView,
          warmUpImageView, warmUpInviteBtn, warmUpMediaPlayerView, copyCodeView);
    }
    // For example, if every view is present except warmUpInviteBtn, the block exits after the
    // sixth lookup and the message names the warmUpInviteBtn resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

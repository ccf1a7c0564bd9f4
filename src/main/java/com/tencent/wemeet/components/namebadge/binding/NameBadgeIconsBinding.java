/*
 * Holds the views of one member's name badge icon row: a NameBadgeItemView background, three text
 * views (language label, nickname, corporate suffix), the icons view stored as
 * iconsBeforeNickname, the host icon image, and the audio icon with the frame around it. This
 * layout has its own LinearLayout root, unlike the badge bindings whose root is the parent.
 * inflate creates that root under the given parent and attaches it only when asked. bind checks
 * all eight children before building the binding and fails on the first one that is absent.
 */
package com.tencent.wemeet.components.namebadge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.namebadge.NameBadgeItemView;
import com.tencent.wemeet.components.namebadge.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.audio.MicAnimatorView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.video.IconsAfterNickName;

/**
 * Binds the icons row of a member's name badge: labels, host icon, audio icon and the icons next to the nickname.
 */
public final class NameBadgeIconsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot needs no cast. bind casts the given view to this type, and a
   * root of any other type throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final NameBadgeItemView badgeBackground;

  public final TextView simLanguageLabel;

  public final TextView inMeetingNickname;

  public final TextView corpSuffixName;

  public final IconsAfterNickName iconsBeforeNickname;

  public final ImageView tvInMeetingHostIcon;

  public final FrameLayout audioIconLayout;

  public final MicAnimatorView audioIcon;

  private NameBadgeIconsBinding(LinearLayout rootView, NameBadgeItemView badgeBackground, TextView simLanguageLabel, TextView inMeetingNickname, TextView corpSuffixName, IconsAfterNickName iconsBeforeNickname, ImageView tvInMeetingHostIcon, FrameLayout audioIconLayout, MicAnimatorView audioIcon) {
    this.rootView = rootView;
    this.badgeBackground = badgeBackground;
    this.simLanguageLabel = simLanguageLabel;
    this.inMeetingNickname = inMeetingNickname;
    this.corpSuffixName = corpSuffixName;
    this.iconsBeforeNickname = iconsBeforeNickname;
    this.tvInMeetingHostIcon = tvInMeetingHostIcon;
    this.audioIconLayout = audioIconLayout;
    this.audioIcon = audioIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params, so
   * whoever adds the row later must supply them.
   */
  public static NameBadgeIconsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NameBadgeIconsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params, then
    // adds the view by hand. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.wm_name_badge_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NameBadgeIconsBinding bind(View rootView) {
    int id;
    // The eight lookups run from badgeBackground to audioIcon, and id keeps the last one tried.
    // The exception therefore names the first missing view: for example, audioIconLayout when the
    // background, texts and icons exist but it does not.
    missingId: {
      id = R.id.badgeBackground;
      NameBadgeItemView badgeBackground = ViewBindings.findChildViewById(rootView, id);
      if (badgeBackground == null) {
        break missingId;
      }

      id = R.id.simLanguageLabel;
      TextView simLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (simLanguageLabel == null) {
        break missingId;
      }

      id = R.id.inMeetingNickname;
      TextView inMeetingNickname = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingNickname == null) {
        break missingId;
      }

      id = R.id.corpSuffixName;
      TextView corpSuffixName = ViewBindings.findChildViewById(rootView, id);
      if (corpSuffixName == null) {
        break missingId;
      }

      id = R.id.iconsBeforeNickname;
      IconsAfterNickName iconsBeforeNickname = ViewBindings.findChildViewById(rootView, id);
      if (iconsBeforeNickname == null) {
        break missingId;
      }

      id = R.id.tvInMeetingHostIcon;
      ImageView tvInMeetingHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvInMeetingHostIcon == null) {
        break missingId;
      }

      id = R.id.audioIconLayout;
      FrameLayout audioIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioIconLayout == null) {
        break missingId;
      }

      id = R.id.audioIcon;
      MicAnimatorView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      return new NameBadgeIconsBinding((LinearLayout) rootView, badgeBackground, simLanguageLabel, inMeetingNickname, corpSuffixName, iconsBeforeNickname, tvInMeetingHostIcon, audioIconLayout, audioIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

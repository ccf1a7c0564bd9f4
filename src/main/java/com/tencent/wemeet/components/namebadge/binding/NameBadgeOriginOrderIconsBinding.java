/*
 * Holds the nine child views of the original-order icons layout, found once by ID, together with
 * the layout's LinearLayout root. Both inflate overloads build a fresh view tree and pass it to
 * bind. bind checks the children in a fixed order and throws, naming the first one it cannot find.
 * Attaching to a parent is a separate, optional addView after inflation.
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
 * Binds the icons row in the original order: host icon and audio icon before the nickname, the other icons after it.
 */
public final class NameBadgeOriginOrderIconsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, so getRoot hands callers that type
   * without a cast.
   */
  private final LinearLayout rootView;

  public final NameBadgeItemView nameBadgeItem;

  public final TextView simLanguage;

  public final ImageView inMeetingIcon;

  public final ImageView tvInMeetingHostIcon;

  public final FrameLayout iconsBefore;

  public final MicAnimatorView iconsBeforeNickName;

  public final TextView inMeetingNickname;

  public final TextView corpSuffix;

  public final IconsAfterNickName iconsAfter;

  private NameBadgeOriginOrderIconsBinding(LinearLayout rootView, NameBadgeItemView nameBadgeItem, TextView simLanguage, ImageView inMeetingIcon, ImageView tvInMeetingHostIcon, FrameLayout iconsBefore, MicAnimatorView iconsBeforeNickName, TextView inMeetingNickname, TextView corpSuffix, IconsAfterNickName iconsAfter) {
    this.rootView = rootView;
    this.nameBadgeItem = nameBadgeItem;
    this.simLanguage = simLanguage;
    this.inMeetingIcon = inMeetingIcon;
    this.tvInMeetingHostIcon = tvInMeetingHostIcon;
    this.iconsBefore = iconsBefore;
    this.iconsBeforeNickName = iconsBeforeNickName;
    this.inMeetingNickname = inMeetingNickname;
    this.corpSuffix = corpSuffix;
    this.iconsAfter = iconsAfter;
  }

  /**
   * Overrides with the narrower LinearLayout return type, which Java allows for an overriding
   * method.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and stays detached.
   */
  public static NameBadgeOriginOrderIconsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to inflate only so the root gets layout params made for that
   * parent. With attachToParent true, the root is then added with addView, which needs parent to
   * be non-null.
   */
  public static NameBadgeOriginOrderIconsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_name_badge_origin_order_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NameBadgeOriginOrderIconsBinding bind(View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves id on the missing view. For
    // example, with nameBadgeItem through iconsBefore found and iconsBeforeNickName absent, the
    // error names iconsBeforeNickName and the last three are never looked up.
    missingId: {
      id = R.id.nameBadgeItem;
      NameBadgeItemView nameBadgeItem = ViewBindings.findChildViewById(rootView, id);
      if (nameBadgeItem == null) {
        break missingId;
      }

      id = R.id.simLanguage;
      TextView simLanguage = ViewBindings.findChildViewById(rootView, id);
      if (simLanguage == null) {
        break missingId;
      }

      id = R.id.inMeetingIcon;
      ImageView inMeetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingIcon == null) {
        break missingId;
      }

      id = R.id.tvInMeetingHostIcon;
      ImageView tvInMeetingHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvInMeetingHostIcon == null) {
        break missingId;
      }

      id = R.id.iconsBefore;
      FrameLayout iconsBefore = ViewBindings.findChildViewById(rootView, id);
      if (iconsBefore == null) {
        break missingId;
      }

      id = R.id.iconsBeforeNickName;
      MicAnimatorView iconsBeforeNickName = ViewBindings.findChildViewById(rootView, id);
      if (iconsBeforeNickName == null) {
        break missingId;
      }

      id = R.id.inMeetingNickname;
      TextView inMeetingNickname = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingNickname == null) {
        break missingId;
      }

      id = R.id.corpSuffix;
      TextView corpSuffix = ViewBindings.findChildViewById(rootView, id);
      if (corpSuffix == null) {
        break missingId;
      }

      id = R.id.iconsAfter;
      IconsAfterNickName iconsAfter = ViewBindings.findChildViewById(rootView, id);
      if (iconsAfter == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new NameBadgeOriginOrderIconsBinding((LinearLayout) rootView, nameBadgeItem, simLanguage, inMeetingIcon, tvInMeetingHostIcon, iconsBefore, iconsBeforeNickName, inMeetingNickname, corpSuffix, iconsAfter);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

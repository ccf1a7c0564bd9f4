/*
 * Binds the webinar settings panel, whose root is a WebinarSettingMeetingInfoView, to fourteen
 * child views. They form an enroll row and a guest row, each with a ConstraintLayout, an icon, an
 * action image and a title, plus a state text for enroll and a count text for guests. A
 * WMTableItem and a tips area with description text and a link button complete the set. There is
 * only bind, so callers supply an already built view. bind resolves the ids in a fixed order,
 * throws on the first absent one, and otherwise casts the root.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.view.WebinarSettingMeetingInfoView;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

public final class WebinarSettingBinding implements ViewBinding {
  /**
   * Typed as the panel's own view class, so getMeetingInfoView returns it without a caller-side
   * cast.
   */
  @NonNull
  private final WebinarSettingMeetingInfoView rootView;

  @NonNull
  public final ConstraintLayout enrollLayout;

  @NonNull
  public final ConstraintLayout guestLayout;

  @NonNull
  public final ImageView enrollAction;

  @NonNull
  public final ImageView enrollIcon;

  @NonNull
  public final ImageView guestAction;

  @NonNull
  public final ImageView guestIcon;

  @NonNull
  public final RelativeLayout tipsLayout;

  @NonNull
  public final WMTableItem tableItem;

  @NonNull
  public final TextView enrollState;

  @NonNull
  public final TextView enrollTitle;

  @NonNull
  public final TextView guestCount;

  @NonNull
  public final TextView guestTitle;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final Button tipsLink;

  /**
   * Private; bind passes views that are all already checked for null.
   */
  private WebinarSettingBinding(@NonNull WebinarSettingMeetingInfoView rootView,
      @NonNull ConstraintLayout enrollLayout, @NonNull ConstraintLayout guestLayout,
      @NonNull ImageView enrollAction, @NonNull ImageView enrollIcon,
      @NonNull ImageView guestAction, @NonNull ImageView guestIcon,
      @NonNull RelativeLayout tipsLayout, @NonNull WMTableItem tableItem,
      @NonNull TextView enrollState, @NonNull TextView enrollTitle, @NonNull TextView guestCount,
      @NonNull TextView guestTitle, @NonNull TextView tipsDesc, @NonNull Button tipsLink) {
    this.rootView = rootView;
    this.enrollLayout = enrollLayout;
    this.guestLayout = guestLayout;
    this.enrollAction = enrollAction;
    this.enrollIcon = enrollIcon;
    this.guestAction = guestAction;
    this.guestIcon = guestIcon;
    this.tipsLayout = tipsLayout;
    this.tableItem = tableItem;
    this.enrollState = enrollState;
    this.enrollTitle = enrollTitle;
    this.guestCount = guestCount;
    this.guestTitle = guestTitle;
    this.tipsDesc = tipsDesc;
    this.tipsLink = tipsLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so that getRoot and getMeetingInfoView always return the same object.
    return getMeetingInfoView();
  }

  @NonNull
  public WebinarSettingMeetingInfoView getMeetingInfoView() {
    return rootView;
  }

  /**
   * The cast of rootView to WebinarSettingMeetingInfoView happens only after all fourteen lookups
   * succeed. A missing id is therefore reported before a wrong root type, which throws
   * ClassCastException.
   */
  @NonNull
  public static WebinarSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks here to the throw, with id naming it. For example, if both
    // tvWebinarSettingGuestCount and tvWebinarSettingTipsLink are missing, only the guest count id
    // appears in the message.
    missingId: {
      id = R.id.clWebinarSettingEnroll;
      ConstraintLayout enrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollLayout == null) {
        break missingId;
      }

      id = R.id.clWebinarSettingGuest;
      ConstraintLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.ivWebinarSettingEnrollAction;
      ImageView enrollAction = ViewBindings.findChildViewById(rootView, id);
      if (enrollAction == null) {
        break missingId;
      }

      id = R.id.ivWebinarSettingEnrollIcon;
      ImageView enrollIcon = ViewBindings.findChildViewById(rootView, id);
      if (enrollIcon == null) {
        break missingId;
      }

      id = R.id.ivWebinarSettingGuestAction;
      ImageView guestAction = ViewBindings.findChildViewById(rootView, id);
      if (guestAction == null) {
        break missingId;
      }

      id = R.id.ivWebinarSettingGuestIcon;
      ImageView guestIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestIcon == null) {
        break missingId;
      }

      // tipsLayout reads llWebinarSettingTips and must be a RelativeLayout or a subclass, or the
      // generic lookup's cast fails.
      id = R.id.llWebinarSettingTips;
      RelativeLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      // This is the only id here without the WebinarSetting prefix. It must resolve beneath
      // rootView to a WMTableItem.
      id = R.id.tableItem;
      WMTableItem tableItem = ViewBindings.findChildViewById(rootView, id);
      if (tableItem == null) {
        break missingId;
      }

      id = R.id.tvWebinarSettingEnrollState;
      TextView enrollState = ViewBindings.findChildViewById(rootView, id);
      if (enrollState == null) {
        break missingId;
      }

      id = R.id.tvWebinarSettingEnrollTitle;
      TextView enrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrollTitle == null) {
        break missingId;
      }

      id = R.id.tvWebinarSettingGuestCount;
      TextView guestCount = ViewBindings.findChildViewById(rootView, id);
      if (guestCount == null) {
        break missingId;
      }

      id = R.id.tvWebinarSettingGuestTitle;
      TextView guestTitle = ViewBindings.findChildViewById(rootView, id);
      if (guestTitle == null) {
        break missingId;
      }

      id = R.id.tvWebinarSettingTipsDesc;
      TextView tipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc == null) {
        break missingId;
      }

      // tipsLink must be a Button even though its id begins with tv like the text views above it.
      id = R.id.tvWebinarSettingTipsLink;
      Button tipsLink = ViewBindings.findChildViewById(rootView, id);
      if (tipsLink == null) {
        break missingId;
      }

      // Argument order must match the constructor. There are two ConstraintLayouts, four
      // ImageViews and five TextViews in a row, so a swap would compile silently.
      return new WebinarSettingBinding((WebinarSettingMeetingInfoView) rootView, enrollLayout,
          guestLayout, enrollAction, enrollIcon, guestAction, guestIcon, tipsLayout, tableItem,
          enrollState, enrollTitle, guestCount, guestTitle, tipsDesc, tipsLink);
    }
    // The full resource name of the first failed id becomes the exception message. An unknown id
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

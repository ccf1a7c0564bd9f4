/*
 * Resolves the thirteen child views of the wm_meeting_info_fragment_view layout, from the QR code
 * button and network quality indicators to the encryption tips, containers, subject text and a
 * WMTabBar, and keeps them in public final fields. inflateMeetingInfo inflates the layout into the
 * caller's parent and binds that parent. bindMeetingInfo can also be called directly on a view
 * that is already inflated. Both paths check the ids in one order and throw a NullPointerException
 * naming the first id that is missing.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.uikit.widget.WMTabBar;

import java.util.Objects;

public final class MeetingInfoBinding implements ViewBinding {
  /**
   * The view that was searched; after inflateMeetingInfo this is the parent the layout was
   * attached to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView qrCodeBtn;

  @NonNull
  public final ImageView networkQualityIcon;

  /**
   * Bound from the imNetworkQualityProgress id; the layout view there must be a ProgressBar, or
   * the generic lookup in bindMeetingInfo fails with a ClassCastException.
   */
  @NonNull
  public final ProgressBar networkQualityProgress;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView encryptTips;

  @NonNull
  public final RelativeLayout encryptTipsGroup;

  @NonNull
  public final ImageView safetyIcon;

  @NonNull
  public final FrameLayout msgInfoContainer;

  @NonNull
  public final FrameLayout networkInfoContainer;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView networkQualityText;

  /**
   * tabBar comes from the uikit widget package. The cast happens inside bindMeetingInfo, so the
   * layout view with the wmTabBar id must be a WMTabBar or a subclass of it.
   */
  @NonNull
  public final WMTabBar tabBar;

  /**
   * Arguments come in the same order as the fields and the lookups. msgInfoContainer and
   * networkInfoContainer are both FrameLayout, and encryptTips, subject and networkQualityText are
   * all TextView, so swapping two of them in the factory call would still compile.
   */
  private MeetingInfoBinding(@NonNull View rootView, @NonNull ImageView qrCodeBtn,
      @NonNull ImageView networkQualityIcon, @NonNull ProgressBar networkQualityProgress,
      @NonNull RelativeLayout infoContainer, @NonNull LinearLayout linearContainer,
      @NonNull TextView encryptTips, @NonNull RelativeLayout encryptTipsGroup,
      @NonNull ImageView safetyIcon, @NonNull FrameLayout msgInfoContainer,
      @NonNull FrameLayout networkInfoContainer, @NonNull TextView subject,
      @NonNull TextView networkQualityText, @NonNull WMTabBar tabBar) {
    this.rootView = rootView;
    this.qrCodeBtn = qrCodeBtn;
    this.networkQualityIcon = networkQualityIcon;
    this.networkQualityProgress = networkQualityProgress;
    this.infoContainer = infoContainer;
    this.linearContainer = linearContainer;
    this.encryptTips = encryptTips;
    this.encryptTipsGroup = encryptTipsGroup;
    this.safetyIcon = safetyIcon;
    this.msgInfoContainer = msgInfoContainer;
    this.networkInfoContainer = networkInfoContainer;
    this.subject = subject;
    this.networkQualityText = networkQualityText;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout to parent, and that parent is then bound as the
   * root. A null parent is rejected by requireNonNull before inflation starts.
   */
  @NonNull
  public static MeetingInfoBinding inflateMeetingInfo(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_meeting_info_fragment_view, parent);
    return bindMeetingInfo(parent);
  }

  public static MeetingInfoBinding bindMeetingInfo(View rootView) {
    int id;
    // id is set before each lookup and survives the labelled break, so it identifies the first
    // view that is absent. Example: if the first seven lookups succeed and metting_safety is
    // missing, control leaves the block with id set to R.id.metting_safety, and the remaining five
    // ids are never searched.
    missingId: {
      id = R.id.btnQrCode;
      ImageView qrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBtn == null) {
        break missingId;
      }

      id = R.id.imNetworkQuality;
      ImageView networkQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkQualityIcon == null) {
        break missingId;
      }

      id = R.id.imNetworkQualityProgress;
      ProgressBar networkQualityProgress = ViewBindings.findChildViewById(rootView, id);
      if (networkQualityProgress == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.meetingEncryptTips;
      TextView encryptTips = ViewBindings.findChildViewById(rootView, id);
      if (encryptTips == null) {
        break missingId;
      }

      id = R.id.meetingEncryptTipsGroup;
      RelativeLayout encryptTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (encryptTipsGroup == null) {
        break missingId;
      }

      id = R.id.metting_safety;
      ImageView safetyIcon = ViewBindings.findChildViewById(rootView, id);
      if (safetyIcon == null) {
        break missingId;
      }

      id = R.id.msginfoContainer;
      FrameLayout msgInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgInfoContainer == null) {
        break missingId;
      }

      id = R.id.networkinfoContainer;
      FrameLayout networkInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkInfoContainer == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.tvNetworkQualityText;
      TextView networkQualityText = ViewBindings.findChildViewById(rootView, id);
      if (networkQualityText == null) {
        break missingId;
      }

      id = R.id.wmTabBar;
      WMTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      return new MeetingInfoBinding(rootView, qrCodeBtn, networkQualityIcon, networkQualityProgress,
          infoContainer, linearContainer, encryptTips, encryptTipsGroup, safetyIcon,
          msgInfoContainer, networkInfoContainer, subject, networkQualityText, tabBar);
    }
    // The resource name, in the form package:id/entry, is appended to the message so the failing
    // id is readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

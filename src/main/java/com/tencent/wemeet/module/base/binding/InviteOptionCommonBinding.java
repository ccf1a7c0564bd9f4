/*
 * Gives typed access to an invite option row: an add-member button, a spacer, help, main and
 * new-tip icons, and count and label text views. inflate places the layout's views directly into
 * the caller's parent and binds against that parent, so the binding's root is the parent itself.
 * bind searches for the seven ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.uikit.widget.button.WMIconImageButton;

import java.util.Objects;

public final class InviteOptionCommonBinding implements ViewBinding {
  /**
   * Held as a plain View because, through inflate, it is whatever ViewGroup the caller passed in.
   * bind performs no cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WMIconImageButton addMemberButton;

  @NonNull
  public final Space descSpace;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView newTipIcon;

  @NonNull
  public final TextView inviteCount;

  @NonNull
  public final TextView labelMember;

  private InviteOptionCommonBinding(@NonNull View rootView,
      @NonNull WMIconImageButton addMemberButton, @NonNull Space descSpace,
      @NonNull ImageView helpIcon, @NonNull ImageView icon, @NonNull ImageView newTipIcon,
      @NonNull TextView inviteCount, @NonNull TextView labelMember) {
    this.rootView = rootView;
    this.addMemberButton = addMemberButton;
    this.descSpace = descSpace;
    this.helpIcon = helpIcon;
    this.icon = icon;
    this.newTipIcon = newTipIcon;
    this.inviteCount = inviteCount;
    this.labelMember = labelMember;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteOptionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent". The layout must be attached into parent for bind to
    // find its views there.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_invite_option_common, parent);
    return bind(parent);
  }

  @NonNull
  public static InviteOptionCommonBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id naming the first absent view. For
    // example, a missing ivHelp stops the search before ivIcon is ever checked.
    missingId: {
      id = R.id.btAddMember;
      WMIconImageButton addMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (addMemberButton == null) {
        break missingId;
      }

      id = R.id.descSpace;
      Space descSpace = ViewBindings.findChildViewById(rootView, id);
      if (descSpace == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivNewTip;
      ImageView newTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (newTipIcon == null) {
        break missingId;
      }

      id = R.id.tvInviteCount;
      TextView inviteCount = ViewBindings.findChildViewById(rootView, id);
      if (inviteCount == null) {
        break missingId;
      }

      id = R.id.tvLabelMember;
      TextView labelMember = ViewBindings.findChildViewById(rootView, id);
      if (labelMember == null) {
        break missingId;
      }

      return new InviteOptionCommonBinding(rootView, addMemberButton, descSpace, helpIcon, icon,
          newTipIcon, inviteCount, labelMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

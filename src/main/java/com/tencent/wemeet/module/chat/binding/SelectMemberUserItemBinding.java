/*
 * Binds one row of the private chat member picker, whose root is a
 * PrivateChatSelectMemberUserItemView, exposing its check icon, divider, avatar, name, host and
 * corpSuffixName labels and the name container as typed fields. bind finds the seven children by
 * id in a fixed order and throws, naming the first one missing. It casts the root only after all
 * seven are found.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.PrivateChatSelectMemberUserItemView;
import com.tencent.wemeet.sdk.meeting.AvatarView;

public final class SelectMemberUserItemBinding implements ViewBinding {
  @NonNull
  private final PrivateChatSelectMemberUserItemView rootView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView settingDivider;

  @NonNull
  public final TextView corpSuffixName;

  /**
   * Declared as AvatarView, so the view under tvMeetingMemberHeadIcon must be an AvatarView,
   * despite the tv prefix in its id; otherwise the typed lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AvatarView headIcon;

  @NonNull
  public final TextView hostLabel;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final ConstraintLayout userNameLayout;

  private SelectMemberUserItemBinding(@NonNull PrivateChatSelectMemberUserItemView rootView,
      @NonNull ImageView checkedIcon, @NonNull ImageView settingDivider,
      @NonNull TextView corpSuffixName, @NonNull AvatarView headIcon, @NonNull TextView hostLabel,
      @NonNull TextView memberName, @NonNull ConstraintLayout userNameLayout) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.settingDivider = settingDivider;
    this.corpSuffixName = corpSuffixName;
    this.headIcon = headIcon;
    this.hostLabel = hostLabel;
    this.memberName = memberName;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getSelectMemberItemRoot, widened to View.
    return getSelectMemberItemRoot();
  }

  @NonNull
  public PrivateChatSelectMemberUserItemView getSelectMemberItemRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMemberUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the shared throw, leaving id at the view that
    // failed; the lookups after it never run.
    missingId: {
      id = R.id.itemChecked;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.itemSettingDividerLong;
      ImageView settingDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider == null) {
        break missingId;
      }

      id = R.id.tvCorpSuffixName;
      TextView corpSuffixName = ViewBindings.findChildViewById(rootView, id);
      if (corpSuffixName == null) {
        break missingId;
      }

      id = R.id.tvMeetingMemberHeadIcon;
      AvatarView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.tvMeetingMemberHost;
      TextView hostLabel = ViewBindings.findChildViewById(rootView, id);
      if (hostLabel == null) {
        break missingId;
      }

      id = R.id.tvMeetingMemberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      ConstraintLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another class clears all seven child checks
      // before failing here with ClassCastException.
      return new SelectMemberUserItemBinding((PrivateChatSelectMemberUserItemView) rootView,
          checkedIcon, settingDivider, corpSuffixName, headIcon, hostLabel, memberName,
          userNameLayout);
    }
    // Example: if itemChecked and itemSettingDividerLong are found but tvCorpSuffixName is
    // missing, id holds R.id.tvCorpSuffixName and the four later ids are not searched.
    // getResourceName then gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

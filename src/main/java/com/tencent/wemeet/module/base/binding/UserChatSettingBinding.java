/*
 * Gives typed access to an in-meeting chat settings panel. It covers a header with back, close and
 * title views, a host settings group with membership and mute-on-join selectors, a view switcher,
 * and three ViewStub placeholders for content inflated on demand. inflate adds the layout into the
 * caller's parent and binds against that parent, so getRoot returns the parent. bind looks up the
 * eleven ids in a fixed order and throws a NullPointerException naming the first one missing. The
 * stubs can only be found while they are still in the hierarchy.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.MembershipMenuView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.MuteOnJoinSelectView;

import java.util.Objects;

public final class UserChatSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final ConstraintLayout hostSettingGroup;

  @NonNull
  public final MembershipMenuView membershipSettingView;

  @NonNull
  public final MuteOnJoinSelectView muteOnJoinSettingView;

  /**
   * A ViewStub replaces itself in its parent when inflated. After that this reference is detached,
   * and calling inflate on it a second time throws IllegalStateException. The inflated content has
   * to be reached through the view that inflate returns.
   */
  @NonNull
  public final ViewStub hostSettingStub;

  @NonNull
  public final ViewSwitcher chatModeSettingSwitcher;

  @NonNull
  public final ViewStub chatModeSettingStub;

  @NonNull
  public final ImageView headViewBack;

  @NonNull
  public final ImageView headViewClose;

  @NonNull
  public final TextView headViewTitle;

  @NonNull
  public final ViewStub recordModeSettingStub;

  private UserChatSettingBinding(@NonNull View rootView, @NonNull RelativeLayout headView,
      @NonNull ConstraintLayout hostSettingGroup,
      @NonNull MembershipMenuView membershipSettingView,
      @NonNull MuteOnJoinSelectView muteOnJoinSettingView, @NonNull ViewStub hostSettingStub,
      @NonNull ViewSwitcher chatModeSettingSwitcher, @NonNull ViewStub chatModeSettingStub,
      @NonNull ImageView headViewBack, @NonNull ImageView headViewClose,
      @NonNull TextView headViewTitle, @NonNull ViewStub recordModeSettingStub) {
    this.rootView = rootView;
    this.headView = headView;
    this.hostSettingGroup = hostSettingGroup;
    this.membershipSettingView = membershipSettingView;
    this.muteOnJoinSettingView = muteOnJoinSettingView;
    this.hostSettingStub = hostSettingStub;
    this.chatModeSettingSwitcher = chatModeSettingSwitcher;
    this.chatModeSettingStub = chatModeSettingStub;
    this.headViewBack = headViewBack;
    this.headViewClose = headViewClose;
    this.headViewTitle = headViewTitle;
    this.recordModeSettingStub = recordModeSettingStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_in_meeting_user_chat_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static UserChatSettingBinding bind(@NonNull View rootView) {
    int id;
    // Stubs leave the hierarchy once inflated, so bind must run before any of the three stubs is
    // inflated. Otherwise the matching lookup breaks out here and bind throws.
    missingId: {
      id = R.id.headView;
      RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hostSettingGroup;
      ConstraintLayout hostSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostSettingGroup == null) {
        break missingId;
      }

      id = R.id.membershipSettingView;
      MembershipMenuView membershipSettingView = ViewBindings.findChildViewById(rootView, id);
      if (membershipSettingView == null) {
        break missingId;
      }

      id = R.id.muteonjoinSettingView;
      MuteOnJoinSelectView muteOnJoinSettingView = ViewBindings.findChildViewById(rootView, id);
      if (muteOnJoinSettingView == null) {
        break missingId;
      }

      // This finds the stub by its own id, not by the id of the view it will later inflate, so it
      // succeeds only while the stub is still in place.
      id = R.id.rvHostSettingStub;
      ViewStub hostSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (hostSettingStub == null) {
        break missingId;
      }

      id = R.id.userChatModeSettingSwitcher;
      ViewSwitcher chatModeSettingSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (chatModeSettingSwitcher == null) {
        break missingId;
      }

      id = R.id.userChatModeSettingViewStub;
      ViewStub chatModeSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (chatModeSettingStub == null) {
        break missingId;
      }

      id = R.id.userHeadViewBack;
      ImageView headViewBack = ViewBindings.findChildViewById(rootView, id);
      if (headViewBack == null) {
        break missingId;
      }

      id = R.id.userHeadViewClose;
      ImageView headViewClose = ViewBindings.findChildViewById(rootView, id);
      if (headViewClose == null) {
        break missingId;
      }

      id = R.id.userHeadViewTitle;
      TextView headViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (headViewTitle == null) {
        break missingId;
      }

      id = R.id.userRecordModeSettingViewStub;
      ViewStub recordModeSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (recordModeSettingStub == null) {
        break missingId;
      }

      return new UserChatSettingBinding(rootView, headView, hostSettingGroup, membershipSettingView,
          muteOnJoinSettingView, hostSettingStub, chatModeSettingSwitcher, chatModeSettingStub,
          headViewBack, headViewClose, headViewTitle, recordModeSettingStub);
    }
    // The id left by the break is turned into its resource name, so the exception says which of
    // the eleven views was absent, for example userRecordModeSettingViewStub once that stub has
    // been inflated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
